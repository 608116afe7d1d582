package unnamed;

import android.os.Bundle;

/**
 * What a meteor video ad page tells its listener (found in AdServiceRegistry).
 */
public interface AdPageListener extends AdCloseListener {
    void onSkippedVideo();

    void onVideoError(int code, String message);

    void onVideoComplete();

    void onAdShowed();

    void onVideoStart();

    /**
     * Carries whether the reward was verified, along with the page's extra values.
     */
    void onRewardFinish(boolean verified, Bundle extra);

    void onAdClicked();

    void onEvent(int eventType, Bundle extra);
}
