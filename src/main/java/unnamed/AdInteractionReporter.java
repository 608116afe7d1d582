package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

/**
 * Reports what the user does with a meteor ad.
 */
public final class AdInteractionReporter {
    private AdInteractionReporter() {
    }

    public interface ExtraInfoProvider {
        Bundle getExtraInfo();
    }

    /**
     * A click on the ad, then its landing: the app's WeChat mini program, the app itself when it is
     * installed, else its deep link or its download.
     */
    public static void report(AdPageListener listener, AdItem item, String adId, ExtraInfoProvider provider) {
        // The listener hears of the click even when the item has no appInfo and nothing is
        // launched.
        if (listener != null) {
            listener.onAdClicked();
        }
        AdTaskInfo info = item == null ? null : item.getTaskInfo();
        if (info == null) {
            return;
        }
        Context context = AdAppUtils.getContext();
        // The order is the mini program first, then the installed app, and only then the task.
        if (!TextUtils.isEmpty(info.getMiniProgramName())) {
            AdAppUtils.launchMiniProgram(context, info.getAdAppId(), info.getMiniProgramName(), info.getMiniProgramPath());
        } else if (AdAppUtils.isPackageInstalled(context, info.getPackageName())) {
            AdAppUtils.launchApp(context, info.getPackageName());
        } else {
            AdAppUtils.processTask(new AdTask(item), SystemClock.elapsedRealtime(), item.getInteractionType());
        }
    }

    /** An ad event (1000 shown, 1001 ended) with its extra info. */
    public static void report(int event, AdPageListener listener, ExtraInfoProvider provider) {
        // Without a listener nothing is reported. Without a provider the extra info is an empty
        // Bundle.
        if (listener != null) {
            listener.onEvent(event, provider == null ? new Bundle() : provider.getExtraInfo());
        }
    }

    public static ExtraInfoBuilder builder() {
        return new ExtraInfoBuilder();
    }
}
