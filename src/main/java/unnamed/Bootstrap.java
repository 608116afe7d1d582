package unnamed;

/** The filler routine that TimeChecks.checkNoahBrand runs first; there is nothing for it to do. */
public final class Bootstrap {
    private Bootstrap() {
    }

    /**
     * Empty: calling it has no effect.
     */
    public static void run() {
    }
}
