package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.FileUtils;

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
        openPage(activity, "privacy.html");
    }

    public static void openUserProtocol(Activity activity) {
        openPage(activity, "user_protocol.html");
    }

    // the pages ship with the app: their server cannot be had
    private static void openPage(Activity activity, String page) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("file:///android_asset/" + page)));
    }
}
