/*
 * Finds this process in the ActivityManager's list of running processes by matching the current
 * process name. From that entry it answers whether the app is running and whether the system ranks
 * it foreground.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Whether the user sees the app: the system ranks its process in the foreground.
 */
public final class AppVisibilityUtils {
    private AppVisibilityUtils() {
    }

    /** Whether the app's process is among the running ones. */
    public static boolean isAppRunning(Context context) {
        return findProcess(context) != null;
    }

    public static boolean isVisible(Context context) {
        ActivityManager.RunningAppProcessInfo process = findProcess(context);
        // Only IMPORTANCE_FOREGROUND counts. Any lower importance, such as visible, gives false.
        return process != null && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }

    private static ActivityManager.RunningAppProcessInfo findProcess(Context context) {
        // A missing ActivityManager or process list leads to null. Both callers read that as not
        // running and not visible.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // Each process in the list is compared by name with the current process name, and
                // the first match is returned.
                if (process.processName.equals(ProcessUtil.getCurrentProcessName())) {
                    return process;
                }
            }
        }
        return null;
    }
}
