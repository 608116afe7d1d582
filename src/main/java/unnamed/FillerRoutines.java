package unnamed;

/** The filler routine that TimeAndBuildLogger.launchCheckAfterFiller runs first; there is nothing for it to do. */
public final class FillerRoutines {
    private FillerRoutines() {
    }

    /**
     * Empty: calling it has no effect.
     */
    public static void run() {
    }
}
