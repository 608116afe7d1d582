/*
 * tryLaunch returns false and does nothing when the task has no deep link or no installed activity
 * resolves it. Otherwise it starts that activity and returns true.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Opens a meteor ad's deep link when an installed app takes it.
 */
public final class IntentLauncher {
    private IntentLauncher() {
    }

    public static boolean tryLaunch(AdTask task) {
        String deepLink = task.getAdData().getTaskInfo().getDeepLink();
        if (TextUtils.isEmpty(deepLink)) {
            return false;
        }
        Context context = AdAppUtils.getContext();
        // Starting an activity from a context that may not be an activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Checking resolution first keeps startActivity from throwing ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return false;
        }
        context.startActivity(intent);
        return true;
    }
}
