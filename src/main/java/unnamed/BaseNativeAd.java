package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * The shared part of a native ad: loads its material from the ad server and keeps where it is shown.
 *
 * @param <D> the host's data for the ad's views
 * @param <A> the native ad type handed to the load listener
 */
public abstract class BaseNativeAd<D, A> {
    protected AdItem adSource;
    protected InteractionListener reporter;
    private double latitude;
    private double longitude;

    public void setListener(InteractionListener listener) {
        this.reporter = listener;
    }

    protected void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    protected void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    protected void doLoad(Context context, AdLoadRequest request, NativeAdLoadListener listener) {
        // Loads through the splash loader; the slot's item becomes this ad's source.
        AdLoaderManager.getInstance().loadSplash(context, request, new SplashAdLoadListener() {
            @Override
            public void onLoaded(SplashAdSlot slot) {
                adSource = slot.adItem;
                // Loaded and rendered are reported together, right after the source is stored. The
                // subclass must be a NativeAd or the cast throws.
                listener.onAdLoaded((NativeAd) BaseNativeAd.this);
                listener.onAdRendered((NativeAd) BaseNativeAd.this);
            }

            @Override
            public void onFail(int code, String msg) {
                listener.onFail(code, msg);
            }
        });
    }

    protected void bindBaseData(D data) {
    }

    protected double getEcpmInternal() {
        // A missing source or missing offer gives an eCPM of 0.
        Double ecpm = adSource == null ? null : adSource.getEcpmOffer();
        return ecpm == null ? 0 : ecpm;
    }

    protected JSONObject getExtraInfoInternal() {
        return adSource == null ? null : adSource.raw;
    }
}
