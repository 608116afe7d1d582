package unnamed;

/** The filler routine that DebugTimeChecks.runStarterAndCinema runs first; there is nothing for it to do. */
public final class Starter {
    private Starter() {
    }

    /**
     * Empty: args is ignored, so null or any array is accepted.
     */
    public static void runWithArgs(String[] args) {
    }
}
