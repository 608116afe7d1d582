package unnamed;

/** The filler routine that TimeAndGreetingChecks.runStartupChecks runs first; there is nothing for it to do. */
public final class StartupHelper {
    private StartupHelper() {
    }

    /**
     * Empty, so calling it any number of times has no effect.
     */
    public static void run() {
    }
}
