package unnamed;

import android.content.Context;

/**
 * The app's identity towards its services.
 */
public final class AppInfo {
    private AppInfo() {
    }

    /**
     * The app key is the package name, so renaming the package changes it.
     */
    public static String getAppKey(Context context) {
        return context.getPackageName();
    }
}
