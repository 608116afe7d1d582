package unnamed;

/**
 * Full-screen video load results: loaded, video cached, or failed with code and message.
 */
public interface FullVideoLoadListener {
    void onLoaded(FullScreenVideoAd ad);

    void onVideoCached(FullScreenVideoAd ad);

    void onFail(int errorCode, String errorMessage);
}
