package unnamed;

/**
 * The version code that the manifest gives.
 */
public final class AppConfig2 {
    public static final int versionCode = 1;

    private AppConfig2() {
    }
}
