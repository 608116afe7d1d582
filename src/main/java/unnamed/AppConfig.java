package unnamed;

/**
 * The version code that the manifest gives.
 */
public final class AppConfig {
    /**
     * A compile-time constant, so code that uses it keeps the value it was compiled with.
     */
    public static final int versionCode = 1;

    private AppConfig() {
    }
}
