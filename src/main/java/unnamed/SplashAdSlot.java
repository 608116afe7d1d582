package unnamed;

/**
 * A loaded meteor splash ad: its material, its id and the listener of its view.
 */
public class SplashAdSlot {
    final AdItem adItem;
    final String adId;
    /**
     * Not final: the adapter sets it just before showing, and it is null until then.
     */
    InteractionListener listener;

    SplashAdSlot(AdItem adItem, String adId) {
        this.adItem = adItem;
        this.adId = adId;
    }

    public void setListener(InteractionListener listener) {
        this.listener = listener;
    }

    /** True while the ad has its picture to show. */
    public boolean shouldShow() {
        return adItem != null;
    }
}
