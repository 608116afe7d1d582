package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;

public final class AppVersion {
    private AppVersion() {
    }

    /**
     * The app's version name, read when the ad SDK asks for it.
     */
    public static String getName(Context context) {
        // Looked up by this app's own package name, so it reports this app's version.
        return AppUtils.getAppVersionName(context.getPackageName());
    }
}
