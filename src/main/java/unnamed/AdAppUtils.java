/*
 * Static helpers for an ad module: activity window styling, launching installed apps and mini
 * programs on a background thread, dp/px conversion, pass-through lookups on AppContextHolder, and
 * an APK download-and-install flow. processTask first tries a deep link through IntentLauncher and
 * falls back to startDownload. startDownload records the URL and its install flag in the shared
 * runningTasks map, downloads with FileDownloader to a path derived from the URL's MD5, and on
 * completion either opens the installer through installApk or reports the task as pending. The
 * completion and error callbacks read the flag and then remove the URL entry.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.cyridor.yun.major.adunit.meteorcore.R;
import com.cyridor.yun.meteor.util.MeteorTrack;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

public class AdAppUtils {
    // Download URL -> whether the APK should be installed once the download finishes
    private static final ConcurrentHashMap<String, Boolean> runningTasks = new ConcurrentHashMap();

    /**
     * Ignores a null activity. Requesting a window feature only takes effect before content is
     * set, so callers should invoke this before setContentView; the theme is applied after the
     * no-title request.
     */
    public static void applyDialogTheme(AppCompatActivity activity) {
        if (activity == null) {
            return;
        }
        activity.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.setTheme(R.style.DialogTheme);
    }

    /**
     * Ignores a null activity; like applyDialogTheme it must run before setContentView. It removes
     * the title, sets the window fullscreen flag, hides the support action bar when one exists,
     * and then sets immersive system UI flags on the decor view.
     */
    public static void hideActionBarFullscreen(AppCompatActivity activity) {
        if (activity == null) {
            return;
        }
        activity.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().hide();
        }
        // Immersive sticky mode with hidden navigation and status bars
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * A null or empty package name only shows a toast. Otherwise the lookup and start run through
     * ThreadUtils.execute, and a null context falls back to the application context.
     */
    public static void launchApp(final Context context, final String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            ToastUtils.showShort(StringDecoder.decode(""));
        } else {
            ThreadUtils.execute(new Runnable() {
                @Override
                public final void run() {
                    Context contextOrDefault = AdAppUtils.getContextOrDefault(context);
                    try {
                        // getLaunchIntentForPackage returns null when the package is missing or
                        // has no launcher activity; the resulting NullPointerException on setFlags
                        // is caught below and shown as a toast.
                        Intent launchIntent = contextOrDefault.getPackageManager().getLaunchIntentForPackage(packageName);
                        // NEW_TASK is required because the context may be the application context
                        // rather than an activity; REORDER_TO_FRONT brings an existing instance
                        // forward instead of stacking a new one.
                        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        contextOrDefault.startActivity(launchIntent);
                    } catch (Throwable th) {
                        th.printStackTrace();
                        ToastUtils.showShort(StringDecoder.decode(""));
                    }
                }
            });
        }
    }

    /**
     * Adding 0.5 before truncation rounds positive results to the nearest pixel, e.g. 10dp at
     * density 2.75 gives 27.5 + 0.5 = 28.0, so 28.
     */
    public static int dpToPx(float dp) {
        return (int) ((dp * AppContextHolder.getContext().getResources().getDisplayMetrics().density) + 0.5f);
    }

    public static Context getContext() {
        return AppContextHolder.getContext();
    }

    public static String getAppVersion() {
        return AppUtils.getAppVersionName(AppContextHolder.getContext().getPackageName());
    }

    public static String getAppChannel() {
        return AppContextHolder.getAppChannel();
    }

    public static String getMd5(String text) {
        return EncryptUtils.encryptMD5ToString(text);
    }

    /**
     * Returns total device memory in bytes from ActivityManager.MemoryInfo. Any failure, such as a
     * null service, is swallowed and leaves the result at 0.
     */
    public static long getTotalMemory() {
        long totalMemory = 0L;
        try {
            ActivityManager activityManager = (ActivityManager) AppContextHolder.getContext().getSystemService(StringDecoder.decode(""));
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            totalMemory = memoryInfo.totalMem;
            long availableMemory = memoryInfo.availMem;
            StringDecoder.decode("");
            String message = StringDecoder.decode("") + totalMemory + StringDecoder.decode("") + availableMemory;
        } catch (Throwable ignored) {
        }
        return totalMemory;
    }

    public static String getProcessName() {
        return ProcessUtil.getCurrentProcessName();
    }

    /**
     * Many methods here route their context through this, so callers may pass null and get the
     * application context from AppContextHolder.
     */
    public static Context getContextOrDefault(Context context) {
        if (context != null) {
            return context;
        }
        return AppContextHolder.getContext();
    }

    public static long getServerTime() {
        return TimeUtils.now();
    }

    public static String getAppKey() {
        return AppContextHolder.getAppKey();
    }

    public static int getVersionCode() {
        return AppContextHolder.getVersionCode();
    }

    public static String getChannelId() {
        return AppContextHolder.getChannelId();
    }

    public static String getModuleName() {
        return StringDecoder.decode("");
    }

    public static Activity getTopActivity() {
        return AppContextHolder.getTopActivity();
    }

    /**
     * The context must be non-null. getExternalCacheDir can return null, and a File built with a
     * null parent resolves the child as a relative path.
     */
    public static File getCacheFile(Context context) {
        return new File(context.getExternalCacheDir(), StringDecoder.decode(""));
    }

    public static String getWeChatAppId() {
        return AppContextHolder.getWeChatAppId();
    }

    /**
     * Builds a content URI through FileProvider with an authority of the package name plus a
     * suffix. getUriForFile throws IllegalArgumentException when the file lies outside the
     * provider's configured paths; that and any start failure are caught and only printed, so
     * callers get no signal.
     */
    public static void installApk(final Context context, final String apkPath) {
        try {
            StringDecoder.decode("");
            String message = StringDecoder.decode("") + apkPath;
            Context contextOrDefault = getContextOrDefault(context);
            Intent intent = new Intent(StringDecoder.decode(""));
            intent.setDataAndType(FileProvider.getUriForFile(contextOrDefault, contextOrDefault.getPackageName() + StringDecoder.decode(""), new File(apkPath)), StringDecoder.decode(""));
            // New task plus read permission on the content URI
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The read-grant flag lets the receiving installer open the content URI; NEW_TASK
            // allows starting from a non-activity context.
            contextOrDefault.startActivity(intent);
        } catch (Throwable th) {
            th.printStackTrace();
            StringDecoder.decode("");
            String message = StringDecoder.decode("") + th.toString();
        }
    }

    public static boolean isAppForeground() {
        return AppUtils.isAppForeground();
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        return ProcessUtil.isInstalled(getContextOrDefault(context), packageName);
    }

    public static boolean isDebugMode() {
        return AppContextHolder.isDebugMode();
    }

    public static boolean isAppRunning(Context context) {
        return AppVisibilityUtils.isAppRunning(getContextOrDefault(context));
    }

    /**
     * A non-positive density is treated as 1 to avoid dividing by zero or flipping the sign; e.g.
     * 90px at density 3 gives 30 + 0.5, truncated to 30.
     */
    public static int pxToDp(float px) {
        float density = AppContextHolder.getContext().getResources().getDisplayMetrics().density;
        if (density <= 0.0f) {
            density = 1.0f;
        }
        return (int) ((px / density) + 0.5f);
    }

    public static int getApiVersion() {
        return 30103;
    }

    /**
     * Returns without touching runningTasks when task info is missing or the URL is empty. The
     * action type is set to ACTION_DOWNLOAD whenever task info exists, even if the URL then turns
     * out empty.
     */
    public static void startDownload(final AdTask adTask, final long startTime, final boolean launchAfterDownload, final int type) {
        final String packageName;
        String downloadUrl;
        if (adTask != null && adTask.getAdData() != null && adTask.getAdData().getTaskInfo() != null) {
            AdTaskInfo taskInfo = adTask.getAdData().getTaskInfo();
            String url = taskInfo.getDownloadUrl();
            packageName = taskInfo.getPackageName();
            downloadUrl = url;
            adTask.setActionType(ProgressThresholds.ACTION_DOWNLOAD);
        } else {
            packageName = "";
            downloadUrl = packageName;
        }
        if (TextUtils.isEmpty(downloadUrl)) {
            return;
        }
        // put overwrites any earlier flag for the same URL, so the most recent call decides
        // whether an in-flight download of that URL opens the installer when it finishes.
        runningTasks.put(downloadUrl, Boolean.valueOf(launchAfterDownload));
        // The file name is the MD5 hex of the URL plus a suffix, so every call for one URL targets
        // the same file path.
        String fileName = getMd5(downloadUrl) + StringDecoder.decode("");
        String filePath = PathUtils.getInternalAppFilesPath() + File.separator + StringDecoder.decode("") + File.separator + fileName;
        final String taskKey = downloadUrl;
        StringDecoder.decode("");
        String startMessage = StringDecoder.decode("") + filePath + StringDecoder.decode("") + downloadUrl + StringDecoder.decode("") + launchAfterDownload + StringDecoder.decode("") + packageName;
        // elapsedRealtime is monotonic and unaffected by wall-clock changes; this value is the
        // start point for the completion timing below.
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        MeteorTrack.trackPlayError(adTask, startTime, elapsedRealtime, type);
        FileDownloader.getImpl().create(downloadUrl).setPath(filePath).setListener(new FileDownloadListener() {
            @Override
            public void completed(BaseDownloadTask downloadTask) {
                final long completedTime = SystemClock.elapsedRealtime();
                MeteorTrack.trackPlayStop(adTask, elapsedRealtime, completedTime, type);
                // Install when the URL has no entry or its flag is TRUE. For example,
                // processTask's deep-link branch passes false, so that download finishes without
                // opening the installer.
                boolean shouldInstall = !AdAppUtils.getRunningTasks().containsKey(taskKey) || Boolean.TRUE.equals(AdAppUtils.getRunningTasks().get(taskKey));
                StringDecoder.decode("");
                String completeMessage = StringDecoder.decode("") + packageName + StringDecoder.decode("") + downloadTask.getPath() + StringDecoder.decode("") + shouldInstall;
                if (shouldInstall) {
                    // Returning here also skips the map cleanup further down, so the URL entry
                    // stays in runningTasks.
                    if (AdAppUtils.isPackageInstalled(AdAppUtils.getContext(), packageName)) {
                        StringDecoder.decode("");
                        String installedMessage = StringDecoder.decode("") + packageName + StringDecoder.decode("");
                        return;
                    }
                    // The installer is started only while the app is in the foreground; in the
                    // background the task is reported as pending through AdReporter instead.
                    if (AdAppUtils.isAppForeground()) {
                        AdAppUtils.installApk(AdAppUtils.getContextOrDefault(null), filePath);
                        // The install timestamp closes the completed-to-install interval passed to
                        // MeteorTrack and is also handed to reportAction.
                        long installTime = SystemClock.elapsedRealtime();
                        MeteorTrack.trackPlayReplay(adTask, completedTime, installTime, type);
                        AdReporter.reportAction(ProgressThresholds.ACTION_DOWNLOAD, ProgressThresholds.EVENT_TYPE, ProgressThresholds.EVENT_SOURCE, ProgressThresholds.EVENT_SCENE, packageName, adTask, installTime, type);
                    } else {
                        StringDecoder.decode("");
                        String backgroundMessage = StringDecoder.decode("") + packageName + StringDecoder.decode("");
                        AdReporter.reportPending(ProgressThresholds.ACTION_DOWNLOAD, packageName, adTask, type);
                    }
                }
                // Removing the entry means a later startDownload for the same URL starts with its
                // own flag.
                if (AdAppUtils.getRunningTasks().containsKey(taskKey)) {
                    AdAppUtils.getRunningTasks().put(taskKey, true);
                    AdAppUtils.getRunningTasks().remove(taskKey);
                }
                StringDecoder.decode("");
                String tasksMessage = StringDecoder.decode("") + AdAppUtils.getRunningTasks();
            }

            @Override
            public void error(BaseDownloadTask downloadTask, Throwable th) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                ToastUtils.showShort(StringDecoder.decode(""));
                if (AdAppUtils.getRunningTasks().containsKey(taskKey)) {
                    AdAppUtils.getRunningTasks().put(taskKey, true);
                    AdAppUtils.getRunningTasks().remove(taskKey);
                }
            }

            @Override
            public void pending(BaseDownloadTask downloadTask, int soFarBytes, int totalBytes) {
                StringDecoder.decode("");
                StringDecoder.decode("");
            }

            @Override
            public void progress(BaseDownloadTask downloadTask, int soFarBytes, int totalBytes) {
                // Multiplying by the float 100.0f avoids int overflow for large files, and an
                // unknown or zero total yields 0; e.g. 512 of 2048 bytes gives 25.
                int percent = totalBytes > 0 ? (int) ((soFarBytes * 100.0f) / totalBytes) : 0;
                StringDecoder.decode("");
                String progressMessage = StringDecoder.decode("") + packageName + StringDecoder.decode("") + percent + StringDecoder.decode("") + soFarBytes + StringDecoder.decode("") + totalBytes;
            }

            @Override
            public void paused(BaseDownloadTask downloadTask, int soFarBytes, int totalBytes) {
            }

            @Override
            public void warn(BaseDownloadTask downloadTask) {
            }
        }).start();
    }

    /**
     * Only the deep-link action types try IntentLauncher; any other type, or a failed launch,
     * falls through to startDownload with installation enabled. Null task data does nothing.
     */
    public static void processTask(AdTask adTask, long startTime, int type) {
        if (adTask != null && adTask.getAdData() != null && adTask.getAdData().getTaskInfo() != null) {
            AdTaskInfo taskInfo = adTask.getAdData().getTaskInfo();
            boolean launched = false;
            if (taskInfo.getActionType() == ProgressThresholds.ACTION_DEEP_LINK || taskInfo.getActionType() == ProgressThresholds.ACTION_DEEP_LINK_WITH_DOWNLOAD) {
                launched = IntentLauncher.tryLaunch(adTask);
            }
            StringDecoder.decode("");
            new StringBuilder().append(StringDecoder.decode("")).append(taskInfo.getPackageName()).append(StringDecoder.decode(launched ? "" : "")).toString();
            // Fallback path: download and open the installer on completion, reusing the caller's
            // start time and type.
            if (!launched) {
                startDownload(adTask, startTime, true, type);
                return;
            }
            // Successful launch: report it, and for ACTION_DEEP_LINK_WITH_DOWNLOAD also report
            // pending and download with the install flag false.
            AdReporter.reportAction(ProgressThresholds.ACTION_DEEP_LINK, ProgressThresholds.EVENT_TYPE, ProgressThresholds.EVENT_SOURCE, ProgressThresholds.EVENT_SCENE, taskInfo.getPackageName(), adTask, SystemClock.elapsedRealtime(), type);
            if (taskInfo.getActionType() == ProgressThresholds.ACTION_DEEP_LINK_WITH_DOWNLOAD) {
                AdReporter.reportPending(ProgressThresholds.ACTION_DEEP_LINK, taskInfo.getPackageName(), adTask, type);
            }
            if (taskInfo.getActionType() == ProgressThresholds.ACTION_DEEP_LINK_WITH_DOWNLOAD) {
                startDownload(adTask, startTime, false, type);
            }
            // startDownload sets ACTION_DOWNLOAD on the task, so this assignment must come last
            // for the task to end up marked as a deep link.
            adTask.setActionType(ProgressThresholds.ACTION_DEEP_LINK);
        }
    }

    /**
     * Runs on ThreadUtils.execute. The configured app id wins over fallbackAppId; an empty app id
     * or an empty userName only shows a toast.
     */
    public static void launchMiniProgram(final Context context, final String fallbackAppId, final String userName, final String path) {
        ThreadUtils.execute(new Runnable() {
            @Override
            public final void run() {
                String weChatAppId = AdAppUtils.getWeChatAppId();
                if (TextUtils.isEmpty(weChatAppId)) {
                    weChatAppId = fallbackAppId;
                }
                if (TextUtils.isEmpty(weChatAppId)) {
                    ToastUtils.showShort(StringDecoder.decode(""));
                } else if (TextUtils.isEmpty(userName)) {
                    ToastUtils.showShort(StringDecoder.decode(""));
                } else {
                    try {
                        IWXAPI wxApi = WXAPIFactory.createWXAPI(AdAppUtils.getContextOrDefault(context), weChatAppId);
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = userName;
                        // String concatenation turns a null path into the text null after the
                        // prefix.
                        req.path = StringDecoder.decode("") + path;
                        // Always targets the release build of the mini program.
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                        // Any exception from creating the API or sending the request is caught and
                        // shown as a toast; the boolean returned by sendReq is not checked.
                        wxApi.sendReq(req);
                        StringDecoder.decode("");
                        String message = StringDecoder.decode("") + weChatAppId + StringDecoder.decode("") + fallbackAppId + StringDecoder.decode("") + userName + StringDecoder.decode("") + req.path;
                    } catch (Throwable ignored) {
                        ToastUtils.showShort(StringDecoder.decode(""));
                    }
                }
            }
        });
    }

    /**
     * Returns the live shared map, not a copy, and the download listener reads and mutates it
     * through this accessor.
     */
    public static ConcurrentHashMap getRunningTasks() {
        return runningTasks;
    }
}
