package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;

public final class AppUtils2 {
    private AppUtils2() {
    }

    /**
     * The app's version name, read when the ad SDK asks for it.
     */
    public static String load(Context context) {
        return AppUtils.getAppVersionName(context.getPackageName());
    }
}
