package unnamed;

/**
 * Events of a shown interstitial: video start, completion, skip, display, failures, click, and
 * close.
 */
public interface InteractionAdCallback {
    void onVideoStart();

    void onVideoComplete();

    void onVideoSkipped();

    void onListenerFailed(int code, String msg);

    void onAdDisplayed();

    void onDisplayFailed(int code, String msg);

    void onAdClicked();

    void onAdClosed();
}
