/*
 * Runs one ad request for a position. load() reads the position config, sorts its groups by level
 * and builds one WaterfallLoader chain per group. It then either plays a pooled ad as an extra
 * chain or starts the lowest level. startLevel() sends a level whose first loader bids through a
 * BiddingParticipant, and otherwise starts the chain. The inner Relay receives every chain's
 * result: while a participant is set the result goes to the participant, and otherwise the relay
 * records the loaded chain or moves on to the next level. With no listener, a loaded ad goes
 * straight into AdLoaderPool through applyRecord.
 */
package com.cyridor.yun.major.adcore.core;

import android.app.Activity;
import android.content.Context;

import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AdChainController;
import unnamed.AdConfig;
import unnamed.AdNetworkSource;
import unnamed.AdConfigManager;
import unnamed.AdContext;
import unnamed.AdError;
import unnamed.AdListenerRelay;
import unnamed.AdListener;
import unnamed.AdLoaderPool;
import unnamed.BaseAdController;
import unnamed.BiddingParticipant;
import unnamed.WaterfallLoader;

/**
 * One request for an app ad position: loads the position's chains level by level (or takes a
 * pooled ad), reports the first loaded ad or the failure, and shows it. Without a listener it is
 * a silent preload: the loaded ad goes to the pool.
 */
public class XYAdHandler {
    /**
     * Static, so it counts loads across all handlers; the third load in the process of position
     * "p" gets the request id "p#3".
     */
    private static int requestCount;

    private final Context context;
    private final XYAdRequest request;
    private final AdContext params;
    private final AdListener listener;
    private final Relay relay;
    /**
     * Index `level` is the chain now loading; a pooled chain is appended after the config chains.
     */
    private final List<BaseAdController> chains = new ArrayList<>();
    private BaseAdController loadedChain;
    /**
     * Non-null only while a bidding level waits; relay callbacks in that window go to it instead
     * of the listener.
     */
    private BiddingParticipant participant;
    /**
     * An index into chains, not a config level number: groups with levels 5 and 9 become indexes 0
     * and 1.
     */
    private int level;
    private boolean destroyed;
    private boolean shown;
    private boolean loading;
    private boolean showDisabled;
    /**
     * Ad type of the first item in the sorted groups; null when no group has items.
     */
    private String cacheKey;

    public XYAdHandler(Context context, XYAdRequest request) {
        this(context, request, null, null);
    }

    public XYAdHandler(Context context, XYAdRequest request, AdContext params, AdListener listener) {
        this.context = context;
        this.request = request;
        this.params = params;
        this.listener = listener;
        this.relay = new Relay(listener);
    }

    public String getPositionId() {
        return request.getPositionId();
    }

    public void load() {
        loading = true;
        String positionId = request.getPositionId();
        PositionConfigBean config = AdConfigManager.getInstance().getPositionConfig(context, positionId);
        if (config == null || config.groups == null || config.groups.isEmpty()) {
            // chains is still empty here, so the relay's ++level gives 1, which is not less than
            // 0, and the load ends with the listener told.
            relay.onAdFailed(positionId + ": no config");
            return;
        }
        showDisabled = config.closed;
        // Copied so that sorting leaves the config's own list in its order.
        List<PositionConfigBean.Group> groups = new ArrayList<>(config.groups);
        // Ascending, lowest level first; Collections.sort is stable, so groups with equal levels
        // keep their config order.
        Collections.sort(groups, (a, b) -> Integer.compare(a.level, b.level));
        String requestId = positionId + "#" + (++requestCount);
        for (PositionConfigBean.Group group : groups) {
            List<AdLoader> loaders = new ArrayList<>();
            for (PositionConfigBean.PositionConfigItem item : group.items) {
                if (cacheKey == null) {
                    cacheKey = String.valueOf(item.getAdType());
                }
                AdNetworkSource source = AdNetworkSource.get(item.sourceType);
                // Items with an unknown source or no generator are skipped, so a group may get a
                // chain with no loaders.
                AdLoader loader = source == null || source.getGenerator() == null ? null
                        : source.getGenerator().createLoader(context, source, item, relay, params, requestId);
                if (loader != null) {
                    loader.setAdHandler(this);
                    loaders.add(loader);
                }
            }
            chains.add(attach(new WaterfallLoader(new AdConfig(positionId, group.name, group.level, config.batchMode, loaders))));
        }
        // Checked after the chains are built; with showDisabled set, the relay fails without
        // trying further levels.
        if (showDisabled) {
            relay.onAdFailed(positionId + ": closed");
            return;
        }
        AdLoader pooled = AdLoaderPool.changer().findLoader(cacheKey, null, false, false);
        if (pooled != null) {
            BaseAdController chain = attach(AdChainController.create(
                    new AdConfig(positionId, "pool", 0, config.batchMode, new ArrayList<>()), pooled));
            pooled.setAdHandler(this);
            // level points past the config chains, so a pool failure makes level equal
            // chains.size() and the load ends without falling back (with 2 groups: index 2, then
            // 3, which is not less than 3).
            level = chains.size();
            chains.add(chain);
            chain.loadAd(pooled);
            return;
        }
        startLevel();
    }

    /** Loads the current level: a level of bidding ads loads through its bidding slot. */
    private void startLevel() {
        BaseAdController chain = chains.get(level);
        AdLoader first = chain.getLoaders().isEmpty() ? null : chain.getLoaders().get(0);
        // Only the first loader decides whether the whole level goes through bidding.
        if (first != null && first.isBidding()) {
            // Set before join() so that any relay callback during joining is routed to the
            // participant.
            participant = new BiddingParticipant(this, chain, first.getVirtualPositionId());
            participant.join();
        } else {
            chain.start();
        }
    }

    /** The bidding slot's answer: the ad this request shows, or null. */
    public void onBidResult(AdLoader loader) {
        // Cleared first, so the relay calls below take the normal path instead of going back to
        // the participant.
        participant = null;
        if (loader == null) {
            // Because participant is now null, the relay moves on to the next level if there is
            // one; the listener sees the message only on the last level.
            relay.onAdFailed(request.getPositionId() + ": bid lost");
            return;
        }
        BaseAdController chain = chains.get(level);
        // The winning loader is re-owned by this level's chain so that show() on the loaded chain
        // shows it.
        loader.setOwner(chain);
        loader.setAdHandler(this);
        chain.setCurrentLoader(loader);
        relay.onAdLoaded();
    }

    private BaseAdController attach(BaseAdController chain) {
        chain.attach(this, context, params, request.getPositionId(), relay);
        return chain;
    }

    public void show(Activity activity) {
        shown = true;
        // Falls back to the lowest-level chain even when nothing has loaded; only an empty chain
        // list is reported as failure 500.
        BaseAdController chain = loadedChain != null ? loadedChain : chains.isEmpty() ? null : chains.get(0);
        if (chain == null) {
            relay.onShowFailed(new AdError(500, request.getPositionId() + ": nothing loaded"));
            return;
        }
        chain.show(activity, 0);
    }

    public void destroy() {
        // Pools the ad that was loaded for a listener but never shown.
        if (loadedChain != null && !shown) {
            AdLoader current = loadedChain.getCurrentLoader();
            if (current != null && current.loadSuccess && !current.hasShown()) {
                List<AdLoader> record = new ArrayList<>();
                record.add(current);
                applyRecord(record);
            }
        }
        // Only a flag; running chains are not stopped here.
        destroyed = true;
    }

    /** Puts the loaded, unshown ads that were passed over into the pool. */
    public void applyRecord(List<AdLoader> loaders) {
        for (AdLoader loader : loaders) {
            // Only loaded, unshown loaders are pooled; the others are just dropped from the list.
            if (loader.loadSuccess && !loader.hasShown()) {
                loader.setOwner(null);
                // Keyed as String.valueOf(adType), the same form as cacheKey, so load() can find
                // the ad later.
                AdLoaderPool.changer().add(String.valueOf(loader.getAdType()), loader);
            }
        }
        // Empties the caller's list, so callers must pass a mutable list.
        loaders.clear();
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public boolean isShown() {
        return shown;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isShowDisabled() {
        return showDisabled;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    /** The handler's side of its chains and loaders. */
    private final class Relay extends AdListenerRelay {
        Relay(AdListener target) {
            super(target);
        }

        @Override
        public void onAdLoaded() {
            if (participant != null) {
                // Ends the bidding wait with this level's loaded ad; the final answer returns
                // through onBidResult.
                participant.finish(true, chains.get(level).getCurrentLoader());
                return;
            }
            loading = false;
            loadedChain = chains.get(level);
            if (listener != null) {
                listener.onAdLoaded();
            } else {
                // A silent preload: the ad is pooled at once.
                List<AdLoader> record = new ArrayList<>();
                record.add(loadedChain.getCurrentLoader());
                applyRecord(record);
            }
        }

        @Override
        public void onAdFailed(String message) {
            if (participant != null) {
                participant.finish(false, null);
                return;
            }
            // ++level runs only when showDisabled is false. With 3 chains, a failure at index 0
            // starts index 1, and a failure at index 2 gives 3, which ends the load.
            if (!showDisabled && ++level < chains.size()) {
                startLevel();
                return;
            }
            loading = false;
            if (listener != null) {
                // Only the final failure reaches the listener; failures of earlier levels are
                // absorbed.
                listener.onAdFailed(message);
            }
        }
    }
}
