/*
 * Forwards each event of a meteor ad page to the show listener it wraps, choosing callbacks by
 * testing the target against the reward, full-video and interstitial listener types. The checks
 * are independent ifs. A target implementing several of these interfaces gets every matching
 * callback, and a target implementing none gets nothing. Each interface names its events
 * differently, so each method maps one page event to up to three differently named callbacks.
 */
package unnamed;

import android.os.Bundle;

/**
 * What a meteor ad page tells its listener, handed on to the reward, full-screen or interstitial
 * ad's own show listener.
 */
final class AdPageBridge implements InteractionListener {
    /**
     * Held as Object so one bridge serves all three listener types; its kind is found only by
     * instanceof at each event.
     */
    private final Object target;

    AdPageBridge(Object target) {
        this.target = target;
    }

    @Override
    public void onAdShowed() {
        if (target instanceof RewardAdListener) ((RewardAdListener) target).onShow();
        if (target instanceof FullVideoShowListener) ((FullVideoShowListener) target).onAdShowed();
        if (target instanceof InteractionAdCallback) ((InteractionAdCallback) target).onAdDisplayed();
    }

    @Override
    public void onAdError(int code, String message) {
        // Show errors reach each type's render or display failure callback with the code and
        // message unchanged.
        if (target instanceof RewardAdListener) ((RewardAdListener) target).onRenderFail(code, message);
        if (target instanceof FullVideoShowListener) ((FullVideoShowListener) target).onAdShowError(code, message);
        if (target instanceof InteractionAdCallback) ((InteractionAdCallback) target).onDisplayFailed(code, message);
    }

    @Override
    public void onVideoError(int code, String message) {
        if (target instanceof RewardAdListener) ((RewardAdListener) target).onVideoError(code, message);
        if (target instanceof FullVideoShowListener) ((FullVideoShowListener) target).onVideoError(code, message);
        // For an interstitial target, a video error is passed through onListenerFailed.
        if (target instanceof InteractionAdCallback) ((InteractionAdCallback) target).onListenerFailed(code, message);
    }

    @Override
    public void onVideoStart() {
        if (target instanceof RewardAdListener) ((RewardAdListener) target).onVideoStart();
        if (target instanceof FullVideoShowListener) ((FullVideoShowListener) target).onVideoStart();
        if (target instanceof InteractionAdCallback) ((InteractionAdCallback) target).onVideoStart();
    }

    @Override
    public void onVideoComplete() {
        if (target instanceof RewardAdListener) ((RewardAdListener) target).onVideoComplete();
        if (target instanceof FullVideoShowListener) ((FullVideoShowListener) target).onVideoComplete();
        if (target instanceof InteractionAdCallback) ((InteractionAdCallback) target).onVideoComplete();
    }

    @Override
    public void onSkippedVideo() {
        if (target instanceof RewardAdListener) ((RewardAdListener) target).onSkip();
        if (target instanceof FullVideoShowListener) ((FullVideoShowListener) target).onSkipped();
        if (target instanceof InteractionAdCallback) ((InteractionAdCallback) target).onVideoSkipped();
    }

    @Override
    public void onRewardFinish(boolean verified, Bundle extra) {
        // Only reward listeners receive the reward result; full-screen and interstitial targets
        // get nothing for this event.
        if (target instanceof RewardAdListener) ((RewardAdListener) target).onReward(verified, extra);
    }

    @Override
    public void onAdClicked() {
        if (target instanceof RewardAdListener) ((RewardAdListener) target).onAdClicked();
        if (target instanceof FullVideoShowListener) ((FullVideoShowListener) target).onAdClicked();
        if (target instanceof InteractionAdCallback) ((InteractionAdCallback) target).onAdClicked();
    }

    @Override
    public void onAdClosed() {
        if (target instanceof RewardAdListener) ((RewardAdListener) target).onAdClosed();
        if (target instanceof FullVideoShowListener) ((FullVideoShowListener) target).onAdClosed();
        if (target instanceof InteractionAdCallback) ((InteractionAdCallback) target).onAdClosed();
    }

    /**
     * Generic page events are dropped for every target type.
     */
    @Override
    public void onEvent(int eventType, Bundle extra) {
    }
}
