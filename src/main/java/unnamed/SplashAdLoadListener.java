/*
 * Result of loading a splash ad: the slot, or a failure.
 */
package unnamed;

public interface SplashAdLoadListener {
    void onLoaded(SplashAdSlot slot);

    void onFail(int code, String msg);
}
