package unnamed;

/**
 * What loading a native ad tells its caller.
 */
public interface NativeAdLoadListener {
    void onAdLoaded(NativeAd ad);

    void onAdRendered(NativeAd ad);

    /**
     * A failure carries only a code and its message; no ad is passed.
     */
    void onFail(int code, String errorMsg);
}
