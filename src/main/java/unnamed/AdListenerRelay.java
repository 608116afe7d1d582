/*
 * Forwards every show-side callback to the target when there is one; subclasses supply the load
 * callbacks themselves.
 */
package unnamed;

/**
 * Hands what a shown ad does on to a position's listener; the load result is the relay's own.
 */
public abstract class AdListenerRelay implements AdErrorListener {
    /**
     * May be null, so every forward checks it first.
     */
    protected AdListener target;

    protected AdListenerRelay(AdListener target) {
        this.target = target;
    }

    @Override
    public void onShowFailed(AdError error) {
        // A target that also implements AdShowListener gets the AdError; a plain AdListener gets
        // onAdShowFailed() without it.
        if (target instanceof AdShowListener) {
            ((AdShowListener) target).onShowFailed(error);
        } else if (target != null) {
            target.onAdShowFailed();
        }
    }

    @Override
    public void onAdClicked() {
        if (target != null) target.onAdClicked();
    }

    @Override
    public void onAdShowed() {
        // Called without a target, this does nothing.
        if (target != null) target.onAdShowed();
    }

    @Override
    public void onAdShowFailed() {
        if (target != null) target.onAdShowFailed();
    }

    @Override
    public void onAdClosed() {
        if (target != null) target.onAdClosed();
    }

    @Override
    public void onRewardFinish() {
        if (target != null) target.onRewardFinish();
    }

    @Override
    public void onSkippedVideo() {
        if (target != null) target.onSkippedVideo();
    }

    @Override
    public void onVideoFinish() {
        if (target != null) target.onVideoFinish();
    }

    @Override
    public void onRewarded() {
        if (target != null) target.onRewarded();
    }
}
