package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;

/**
 * Whether the user sees the app.
 */
public final class AppVisibilityUtils {
    private AppVisibilityUtils() {
    }

    public static boolean isVisible(Context context) {
        return AppUtils.isAppForeground();
    }
}
