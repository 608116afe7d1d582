/*
 * Clears the app's cache folder and opens the bundled privacy and user agreement pages in the
 * in-app web page, titled from string resources.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.FileUtils;
import com.camera.template.R;

public final class AppHelper {
    private AppHelper() {
    }

    /**
     * Empties the app's cache folder.
     */
    public static void clearCache(Context context) {
        FileUtils.deleteAllInDir(context.getCacheDir());
    }

    public static void openPrivacy(Activity activity) {
        openPage(activity, "privacy.html", R.string.privacy);
    }

    public static void openUserProtocol(Activity activity) {
        openPage(activity, "user_protocol.html", R.string.user_protocol);
    }

    // the pages ship with the app: their server cannot be had
    private static void openPage(Activity activity, String page, int title) {
        // The URL is the asset folder prefix plus the page file name, and the title is resolved
        // through the activity's resources.
        WebPageLauncher.start(activity, "file:///android_asset/" + page, true, false, activity.getString(title));
    }
}
