package unnamed;

/**
 * Events of a shown full-screen video: display and display error, video start, completion and
 * error, skip, click, and close.
 */
public interface FullVideoShowListener {
    void onAdShowError(int errorCode, String errorMessage);

    void onAdShowed();

    void onVideoStart();

    void onAdClosed();

    void onVideoComplete();

    void onVideoError(int errorCode, String errorMessage);

    void onSkipped();

    void onAdClicked();
}
