package unnamed;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.HashMap;
import java.util.Map;

/**
 * A position request's part in a bidding slot: the slot tells it to load (dispatch 1), it reports
 * its own load, and it is given the slot's best loaded ad or the failure. When another takes an ad
 * (dispatch 3), each waiting participant asks again, without its own ad if that was the one taken.
 */
public class BiddingParticipant implements SlotParticipant {
    /**
     * One SlotLoader per placement, shared by all participants of that placement; this class never
     * removes entries.
     */
    private static final Map<String, SlotLoader> SLOTS = new HashMap<>();

    private final XYAdHandler handler;
    private final BaseAdController chain;
    private final SlotLoader slot;
    private final LoadState loadState = new LoadState();
    private boolean started;
    private boolean ready;
    private AdLoader adLoader;

    public BiddingParticipant(XYAdHandler handler, BaseAdController chain, String placement) {
        this.handler = handler;
        this.chain = chain;
        synchronized (SLOTS) {
            SlotLoader found = SLOTS.get(placement);
            if (found == null) {
                found = new SlotLoader(placement);
                found.setSlotName(placement);
                SLOTS.put(placement, found);
            }
            slot = found;
        }
    }

    /** Joins the slot, which starts the load of each participant that has not started. */
    public void join() {
        slot.addLoader(this);
        // Dispatched after adding, so this participant is among those told to load.
        slot.dispatchLogged(1, null, null);
    }

    /** Its own chain finished loading. */
    public void finish(boolean success, AdLoader loader) {
        loadState.finish(success, loader);
        ready = true;
        slot.requestLoad(this);
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public String getName() {
        return handler.getPositionId();
    }

    @Override
    public void setAdLoader(AdLoader loader) {
        adLoader = loader;
    }

    @Override
    public void notifyLoaded() {
        // The ready flag is cleared and the participant leaves the slot before dispatch 3, so it
        // takes no part in the re-requests that dispatch 3 triggers.
        ready = false;
        slot.removeLoader(this);
        slot.dispatch(3, adLoader, null);
        handler.onBidResult(adLoader);
    }

    @Override
    public void notifyFailed() {
        ready = false;
        slot.removeLoader(this);
        handler.onBidResult(null);
    }

    @Override
    public void onDispatch() {
        // Every join dispatches 1 again, so the chain is started only on the first dispatch.
        if (!started) {
            started = true;
            chain.start();
        }
    }

    @Override
    public void applySlotInfo(int index, double ecpm) {
    }

    @Override
    public void onLoadResult(AdLoader loader) {
        // When the ad taken was its own, its state becomes a failure with no loader.
        if (loader != null && loader == loadState.getAdLoader()) {
            loadState.finish(false, null);
        }
        if (ready) {
            // Posted, so the re-request runs after the current dispatch has returned.
            ThreadUtils.post(() -> slot.requestLoad(this));
        }
    }

    @Override
    public LoadState getLoadState() {
        return loadState;
    }
}
