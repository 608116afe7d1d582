package unnamed;

/** The filler routine that TimeChecks2.checkNoahBrand runs first; there is nothing for it to do. */
public final class Bootstrap {
    private Bootstrap() {
    }

    public static void run() {
    }
}
