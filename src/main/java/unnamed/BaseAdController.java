package unnamed;

import android.app.Activity;
import android.content.Context;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * One loader chain of a position (one level): its loaders load together, the first loaded one
 * is reported and becomes the current one, which leaves the list (as show's current one does);
 * show picks between it, the rest of the list and the pool.
 */
public abstract class BaseAdController {
    protected String logPrefix = "";
    protected final String position;
    protected final int level;
    protected AdLoader currentLoader;
    protected AdLoader lastLoader;
    protected final List<AdLoader> loaders;
    protected final StringBuilder log = new StringBuilder();
    protected boolean active;
    protected final boolean batchMode;
    protected final List<AdLoader> showRecord = new ArrayList<>();
    protected AdErrorListener loadListener;
    protected Context requestContext;
    protected AdContext adContext;
    protected String positionKey;
    private XYAdHandler handler;
    private final List<AdLoader> failed = new ArrayList<>();

    public BaseAdController(AdConfig config) {
        this.position = config.positionId;
        this.level = config.level;
        this.batchMode = config.batchMode;
        this.loaders = new ArrayList<>(config.loaders);
    }

    /** Binds the chain to the handler of the request it loads for. */
    public void attach(XYAdHandler handler, Context context, AdContext params, String positionKey, AdErrorListener listener) {
        this.handler = handler;
        this.requestContext = context;
        this.adContext = params;
        this.positionKey = positionKey;
        this.loadListener = listener;
    }

    /** Loads every loader of the chain. */
    public void start() {
        // An empty chain fails at once, so the listener still hears an outcome.
        if (loaders.isEmpty()) {
            notifyChainFailed();
            return;
        }
        // Iterates a copy because a load that reports at once reaches onLoaderReady, which removes
        // the loader from the list mid-loop.
        for (AdLoader loader : new ArrayList<>(loaders)) {
            loadAd(loader);
        }
    }

    public List<AdLoader> getLoaders() {
        return loaders;
    }

    public boolean isDestroyed() {
        // Without a handler the chain never counts as destroyed.
        return handler != null && handler.isDestroyed();
    }

    public AdLoader getCurrentLoader() {
        return currentLoader;
    }

    public void setCurrentLoader(AdLoader loader) {
        this.currentLoader = loader;
    }

    /** The next loaded, unshown, unexpired member of the bidding or the normal list. */
    public AdLoader nextLoader(boolean bidding) {
        // List order decides priority; the current loader and shown or expired ones are skipped.
        for (AdLoader loader : loaders) {
            if (loader != currentLoader && loader.loadSuccess && !loader.hasShown() && !loader.isExpired()
                    && loader.isBidding() == bidding) {
                return loader;
            }
        }
        return null;
    }

    public void removeLoader(AdLoader loader) {
        loaders.remove(loader);
    }

    public XYAdHandler getRootLoader() {
        return handler;
    }

    public void failShow(AdError error) {
        active = false;
        if (loadListener != null) {
            loadListener.onShowFailed(error);
        }
    }

    public boolean isLoaderInvalid(AdLoader loader) {
        return AdSourceRules.hasRecord(loader.getSource().getSourceType(), loader.getPositionId());
    }

    public AdError buildInvalidError(AdLoader loader, boolean shown, boolean expired) {
        // Shown wins over expired: 501 when shown, otherwise 502.
        return shown ? new AdError(501, "ad already shown or limited") : new AdError(502, "ad expired");
    }

    /** The next member of the chain, else the best pooled ad of the same type. */
    public AdLoader pickNextLoader(boolean bidding, boolean usePool) {
        AdLoader next = nextLoader(bidding);
        // The pool is consulted only when there is a current loader, since its ad type forms the
        // pool key.
        if (next == null && usePool && currentLoader != null) {
            next = AdLoaderPool.changer().findLoader(String.valueOf(currentLoader.getAdType()), null, false, false);
        }
        return next;
    }

    public void discardLoader(AdLoader loader, boolean keep) {
        loader.setOwner(null);
    }

    /** A pooled ad of the same type with a higher eCPM, when the rules allow it. */
    public AdLoader findReplacement(AdLoader current, boolean allow) {
        if (!allow) {
            return null;
        }
        String key = String.valueOf(current.getAdType());
        AdLoader best = AdLoaderPool.changer().findLoader(key, null, false, true);
        // The first lookup only compares eCPM. A strictly higher eCPM leads to the second lookup,
        // whose result is returned; an equal eCPM keeps the current ad.
        if (best == null || best.getEcpm() <= current.getEcpm()) {
            return null;
        }
        return AdLoaderPool.changer().findLoader(key, null, false, false);
    }

    /** {better pooled ad, the chain's next loaded ad as backup}. */
    public AdLoader[] findReplacements(AdLoader current, boolean allow) {
        return new AdLoader[]{findReplacement(current, allow), nextLoader(current.isBidding())};
    }

    public void fillRecord(List<AdLoader> record, AdLoader loader) {
        // Each loader is recorded at most once.
        if (!record.contains(loader)) {
            record.add(loader);
        }
    }

    /** Below 0 when the second loader is loaded and better. */
    public int compareLoaders(AdLoader first, AdLoader second) {
        // Returns 0, meaning keep the first, when the second is null, the same loader or not
        // loaded. For example, 3.0 against 5.0 gives a negative result.
        if (second == null || second == first || !second.loadSuccess) {
            return 0;
        }
        return Double.compare(first.getEcpm(), second.getEcpm());
    }

    public AdLoader obtainLoader(boolean takeNext) {
        // Null while the chain is inactive, that is, before a load succeeds or after a show fails.
        return active ? currentLoader : null;
    }

    public abstract boolean tryNextLoader();

    public void scheduleRetry() {
    }

    public void loadAd(AdLoader loader) {
        // The owner is set before the load starts; discardLoader clears it again.
        loader.setOwner(this);
        loader.load();
    }

    public void onLoaderReady(AdLoader loader) {
        // Only the first loaded loader becomes current; later ones stay in the list for
        // nextLoader. A destroyed request ignores them all.
        if (isDestroyed() || currentLoader != null) {
            return;
        }
        currentLoader = loader;
        // Removed so that nextLoader and the failure check in onLoaderFailed no longer count it.
        loaders.remove(loader);
        active = true;
        if (loadListener != null) {
            loadListener.onAdLoaded();
        }
    }

    /** A member failed to load: when none is left loading and none loaded, the chain failed. */
    public void onLoaderFailed(AdLoader loader) {
        if (!failed.contains(loader)) {
            failed.add(loader);
        }
        // Once a loader is current, later failures never fail the chain. An empty list also counts
        // as all failed.
        if (currentLoader == null && failed.containsAll(loaders)) {
            notifyChainFailed();
        }
    }

    private void notifyChainFailed() {
        active = false;
        // A destroyed request hears no failure.
        if (loadListener != null && !isDestroyed()) {
            loadListener.onAdFailed(position + " level " + level + ": no ad");
        }
    }

    public abstract void show(Activity activity, int index);

    public void onLoaderReplaced(AdLoader newLoader, AdLoader oldLoader) {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
