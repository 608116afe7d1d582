/*
 * Base for one ad from one network source, set up by a PositionConfigItem. Subclasses implement
 * loadAd and doShow and report through listener, which is a Relay. On success the relay sets
 * loadSuccess, stamps loadedAt and tells the owning BaseAdController; on failure it records stats
 * and hands control back to the owner through loadNext. showAd marks the ad shown, updates the
 * source's record where its rules enable the scene, then calls doShow. prepareShow rebinds the
 * context, handler, ad context and the relay's target, so a loader loaded earlier can be shown for
 * a new request.
 */
package com.cyridor.yun.major.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.core.XYAdHandler;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import unnamed.AdNetworkSource;
import unnamed.AdContext;
import unnamed.AdErrorListener;
import unnamed.AdListenerRelay;
import unnamed.AdListener;
import unnamed.AdLoadRequest;
import unnamed.AdSourceRules;
import unnamed.BaseAdController;
import unnamed.StatisticsAdBean;
import unnamed.TimeUtils;

/**
 * One ad of a position, loaded from one ad source: the adapters load and show it, the chain
 * (its owner) picks it. The listener the adapters call is this loader's own: a loaded ad goes to
 * the owner chain, the other callbacks to the position's listener.
 */
public abstract class AdLoader {
    protected Context context;
    /**
     * Always the Relay, never the caller's listener, so the subclasses' callbacks pass through the
     * bookkeeping below.
     */
    protected final AdListener listener;
    protected final String requestId;
    protected final String positionId;
    protected final Map<String, Object> extraParams = new HashMap<>();
    /**
     * Set by the relay's onAdLoaded and cleared by load and loadNext; isExpired only counts a
     * loaded ad.
     */
    public boolean loadSuccess;

    private final AdNetworkSource source;
    private final PositionConfigBean.PositionConfigItem item;
    private final StatisticsAdBean statisticsAdBean;
    private final Relay relay;
    /**
     * Replaced by prepareShow when the loader is reused for another request.
     */
    private AdContext params;
    /**
     * Null until setOwner; without an owner, a finished load only updates this loader's own state.
     */
    private BaseAdController owner;
    private XYAdHandler adHandler;
    /**
     * TimeUtils.now() at the last successful load, which starts the expiry window.
     */
    private long loadedAt;
    private boolean shown;
    private boolean fromCache;
    private boolean silentRequest;

    public AdLoader(Context context, AdNetworkSource source, PositionConfigBean.PositionConfigItem item, AdListener listener,
                    AdContext params, String requestId) {
        this.context = context;
        this.source = source;
        this.item = item;
        // The caller's listener sits behind the relay, and prepareShow can swap it later.
        this.relay = new Relay(listener);
        this.listener = relay;
        this.params = params;
        this.requestId = requestId;
        this.positionId = item.positionId;
        // The stats are keyed by this request and by the network's position id, both fixed at
        // construction.
        this.statisticsAdBean = new StatisticsAdBean(requestId, item.positionId);
    }

    protected abstract void loadAd();

    protected abstract void doShow(Activity activity);

    public abstract AdSourceType getAdSourceType();

    public JSONObject getExtraInfo() {
        return null;
    }

    public boolean isVideoAd() {
        return false;
    }

    public boolean isRewardable() {
        return false;
    }

    public boolean isValid() {
        return false;
    }

    public StatisticsAdBean getStatisticsAdBean() {
        return statisticsAdBean;
    }

    protected AdLoadRequest getLoadParam() {
        // Built from the network's position id in the config item, not from the app's position.
        return new AdLoadRequest(item.positionId);
    }

    protected AdContext getAdContext() {
        return params;
    }

    /** The load failed: the owner chain goes on with its next loader. */
    protected void loadNext() {
        // Cleared before the owner is told, so loadSuccess already reads false when the owner
        // moves on.
        loadSuccess = false;
        if (owner != null) {
            owner.onLoaderFailed(this);
        }
    }

    protected void loadFailStat(String message) {
    }

    protected void showFailStat(String message) {
    }

    public void load() {
        // Drops the previous success flag before the subclass starts; loadedAt is only refreshed
        // when the new load succeeds.
        loadSuccess = false;
        loadAd();
    }

    public void showAd(Activity activity, int index) {
        // Set before any rule check, so hasShown is true even if doShow then fails.
        shown = true;
        // The last argument is true only for items with loadMode 0.
        if (AdSourceRules.isSceneEnabled(source.getSourceType(), getAdType(), getLoadMode() == 0)) {
            AdSourceRules.updateRecord(source.getSourceType(), positionId, String.valueOf(getAdType()));
        }
        doShow(activity);
    }

    public BaseAdController getOwner() {
        return owner;
    }

    public void setOwner(BaseAdController owner) {
        this.owner = owner;
    }

    /** Binds this (possibly pooled) loader to the request that shows it. */
    public AdLoader prepareShow(Context context, XYAdHandler handler, AdContext params, String positionKey, AdErrorListener listener) {
        // A null context keeps the one given earlier.
        if (context != null) {
            this.context = context;
        }
        this.adHandler = handler;
        this.params = params;
        // From here the relay forwards to this request's listener instead of the one the ad was
        // loaded with.
        relay.retarget(listener);
        return this;
    }

    public void reportShowFailed(XYAdHandler handler, String message) {
        showFailStat(message);
    }

    public boolean isFromCache() {
        return fromCache;
    }

    public void setFromCache(boolean fromCache) {
        this.fromCache = fromCache;
    }

    public boolean isPreloaded() {
        return silentRequest;
    }

    public boolean isBidding() {
        return item.bidding;
    }

    public boolean hasShown() {
        return shown;
    }

    /**
     * Clears only the cache flag; the loaded ad and loadSuccess stay as they are.
     */
    public void releaseCache() {
        fromCache = false;
    }

    public double getEcpm() {
        return item.ecpm;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getVirtualPositionId() {
        return item.virtualPositionId;
    }

    public int getAdType() {
        return item.adType;
    }

    public int getLoadMode() {
        return item.loadMode;
    }

    public boolean isReplaceAllowed() {
        return item.allowReplace;
    }

    public boolean isExclusive() {
        return item.exclusive;
    }

    /** True once the ad has been kept longer than its item allows. */
    public boolean isExpired() {
        // Never true before a successful load or when expireMs is 0 or less; e.g. with expireMs
        // 30000 and loadedAt 1000 it turns true once now passes 31000.
        return loadSuccess && item.expireMs > 0 && TimeUtils.now() - loadedAt > item.expireMs;
    }

    public AdNetworkSource getSource() {
        return source;
    }

    public String getLoaderName() {
        // The simple name of the concrete subclass.
        return getClass().getSimpleName();
    }

    public String getSourceName() {
        return source.getSourceType();
    }

    public String getSourceId() {
        return source.getSourceType();
    }

    public int getWeight() {
        return item.weight;
    }

    public AdLoader getActualLoader() {
        // The base class returns itself as the loader that holds the ad.
        return this;
    }

    /** The app position this ad was loaded for. */
    public String getSlotId() {
        // Null until a handler is set through prepareShow or setAdHandler.
        return adHandler == null ? null : adHandler.getPositionId();
    }

    public void setSilentRequest(boolean silentRequest) {
        this.silentRequest = silentRequest;
    }

    public void setRequestType(int requestType) {
    }

    public XYAdHandler getAdHandler() {
        return adHandler;
    }

    public void setAdHandler(XYAdHandler adHandler) {
        this.adHandler = adHandler;
    }

    /**
     * An inner class, so its callbacks can update the enclosing loader's loadSuccess and loadedAt
     * and reach its owner.
     */
    private final class Relay extends AdListenerRelay {
        Relay(AdListener target) {
            super(target);
        }

        void retarget(AdListener listener) {
            // Swaps the listener that AdListenerRelay holds as target.
            target = listener;
        }

        @Override
        public void onAdLoaded() {
            // Handled here without calling the target: only this loader's state and the owner
            // learn of the load.
            loadSuccess = true;
            loadedAt = TimeUtils.now();
            if (owner != null) {
                owner.onLoaderReady(AdLoader.this);
            }
        }

        @Override
        public void onAdFailed(String message) {
            // Stats first, then the owner's fallback; the failure message is not passed on to the
            // target.
            loadFailStat(message);
            loadNext();
        }
    }
}
