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
    public static void report(InteractionListener listener, AdItem item, String adId, ExtraInfoProvider provider) {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    public static ExtraInfoBuilder builder() {
        return new ExtraInfoBuilder();
    }
}
