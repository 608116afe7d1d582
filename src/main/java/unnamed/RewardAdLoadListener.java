/*
 * Reports a reward ad's load: loaded, prepared, or failed.
 */
package unnamed;

public interface RewardAdLoadListener {
    void onAdLoaded(RewardAd ad);

    void onAdPrepared(RewardAd ad);

    void onFail(int code, String msg);
}
