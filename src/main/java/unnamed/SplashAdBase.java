/*
 * Base class for the view of a meteor splash ad: a subclass builds the view in createView and
 * follows the page's resume, pause and destroy. It reads the item, id and listener from the
 * SplashAdSlot on every call, so a listener set on the slot after construction is still seen.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * The view of a meteor splash ad.
 */
public abstract class SplashAdBase {
    protected final SplashAdSlot adSlot;

    public SplashAdBase(SplashAdSlot slot) {
        this.adSlot = slot;
    }

    public AdItem getAdItem() {
        return adSlot.adItem;
    }

    public InteractionListener getAdListener() {
        return adSlot.listener;
    }

    public String getAdId() {
        return adSlot.adId;
    }

    public abstract View createView(Context context, ViewGroup parent);

    public abstract void onResume();

    public abstract void onPause();

    public abstract void onDestroy();
}
