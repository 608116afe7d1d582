package unnamed;

/**
 * Interstitial load progress: loading, loaded, or failed with code and message.
 */
public interface InteractionAdLoadCallback {
    void onLoaded(InteractionAd ad);

    void onLoading(InteractionAd ad);

    void onFail(int code, String msg);
}
