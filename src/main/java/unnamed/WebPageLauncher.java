/*
 * Starts the shared web activity for a url. The header choice, the full-screen choice and the
 * title travel as extras under XYWebActivity's keys.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.cyridor.yun.major.adcore.web.XYWebActivity;
import com.tools.base.web.CameraCommonWebActivity;

/**
 * Opens a url in the app's web page.
 */
public final class WebPageLauncher {
    private WebPageLauncher() {
    }

    public static void start(Context context, String url, boolean withHead, boolean fullScreen, String title) {
        Intent intent = new Intent(context, CameraCommonWebActivity.class)
                .putExtra(XYWebActivity.KEY_URL, url)
                .putExtra(XYWebActivity.KEY_WITH_HEAD, withHead)
                .putExtra(XYWebActivity.KEY_FULL_SCREEN, fullScreen)
                .putExtra(XYWebActivity.KEY_TITLE, title);
        // The intent has no FLAG_ACTIVITY_NEW_TASK, so the caller should pass an activity context
        // rather than the application context.
        context.startActivity(intent);
    }
}
