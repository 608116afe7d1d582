package unnamed;

import android.os.Bundle;

/**
 * Reports what the user does with a meteor ad.
 */
public final class AdReporter2 {
    private AdReporter2() {
    }

    public interface ExtraInfoProvider {
        Bundle getExtraInfo();
    }

    /** A click on the ad; its landing (page, deep link or download) is the ad pages' part. */
    public static void report(RewardAdListener2 listener, AdItem item, String adId, ExtraInfoProvider provider) {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    /** An ad event (1000 shown, 1001 ended) with its extra info. */
    public static void report(int event, RewardAdListener2 listener, ExtraInfoProvider provider) {
        if (listener != null) {
            listener.onEvent(event, provider == null ? new Bundle() : provider.getExtraInfo());
        }
    }

    public static ExtraInfoBuilder builder() {
        return new ExtraInfoBuilder();
    }
}
