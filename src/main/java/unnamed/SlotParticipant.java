/*
 * Contract for one bidder in an ad slot: it holds an AdLoader, reports its readiness and load
 * state, takes its slot index and eCPM, and is told of dispatch and load results.
 */
package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

/**
 * A participant of a bidding slot.
 */
public interface SlotParticipant {
    boolean isReady();

    String getName();

    void setAdLoader(AdLoader loader);

    void notifyLoaded();

    void notifyFailed();

    void onDispatch();

    void applySlotInfo(int index, double ecpm);

    void onLoadResult(AdLoader loader);

    LoadState getLoadState();
}
