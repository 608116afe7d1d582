/*
 * Callbacks a reward ad sends while it shows: display, video start, completion, skip and error,
 * click, close, render failure and the reward.
 */
package unnamed;

import android.os.Bundle;

public interface RewardAdListener {
    void onSkip();

    void onVideoError(int code, String msg);

    void onShow();

    void onRenderFail(int code, String error);

    void onReward(boolean rewardVerify, Bundle extraInfo);

    void onAdClicked();

    void onAdClosed();

    void onVideoComplete();

    void onVideoStart();
}
