package unnamed;

/**
 * A position's listener: load result and what the shown ad does.
 */
public interface AdListener extends AdLoadListener {
    /**
     * XYAdHandler calls onAdLoaded and onAdFailed on this listener. Without a listener its load is
     * a preload.
     */
    void onAdClicked();

    void onAdShowed();

    void onAdShowFailed();

    void onAdClosed();

    void onRewardFinish();

    void onSkippedVideo();

    void onVideoFinish();

    void onRewarded();
}
