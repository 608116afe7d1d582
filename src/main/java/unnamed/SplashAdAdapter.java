/*
 * Loads a meteor splash ad through AdLoaderManager for an ad position and, when shown, puts its
 * view into the container that the request's AdContext carries. A successful load keeps the
 * SplashAdSlot for doShow. A failed load passes the request to the next loader and records a
 * failure statistic. While the ad shows, the slot's events go to the position's listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.global.AdSourceType;

/**
 * Adapter for splash ads: the meteor splash ad's view goes into the request's container; its
 * callbacks go to the position's listener.
 */
public class SplashAdAdapter extends AdLoader {
    /**
     * Set only by a successful load; until then doShow returns without showing anything.
     */
    private SplashAdSlot slot;

    public SplashAdAdapter(Context context, AdNetworkSource source, PositionConfigBean.PositionConfigItem item, AdListener listener,
                           AdContext params, String requestId) {
        super(context, source, item, listener, params, requestId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }

    @Override
    public void loadAd() {
        // The result arrives through this callback rather than as a return value; getLoadParam
        // supplies the request's parameters.
        AdLoaderManager.getInstance().loadSplash(context, getLoadParam(), new SplashAdLoadListener() {
            @Override
            public void onLoaded(SplashAdSlot adSlot) {
                slot = adSlot;
                listener.onAdLoaded();
            }

            @Override
            public void onFail(int code, String msg) {
                // The request goes to the next loader before the failure is recorded. The
                // statistic joins code and message with a colon, so code 3 with message "no fill"
                // is recorded as "3:no fill".
                loadNext();
                loadFailStat(code + ":" + msg);
            }
        });
    }

    @Override
    public void doShow(Activity activity) {
        ViewGroup container = getAdContext() == null ? null : getAdContext().getContainer();
        // With no loaded slot or no container there is nothing to show into, so it returns without
        // telling the listener.
        if (slot == null || container == null) {
            return;
        }
        // The listener is put on the slot before the view is built, so anything that reads the
        // slot's listener while createView runs already sees it.
        slot.setListener(new InteractionListener() {
            @Override
            public void onAdShowed() {
                listener.onAdShowed();
            }

            @Override
            public void onAdError(int code, String message) {
                // Records the failure as "code:message", as the load failure does. The cast below
                // needs this position's listener to implement AdErrorListener as well.
                showFailStat(code + ":" + message);
                ((AdErrorListener) listener).onShowFailed(new AdError(code, message));
            }

            @Override
            public void onVideoComplete() {
                listener.onVideoFinish();
            }

            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                listener.onAdClosed();
            }

            // This event and the four below are not passed on to the position's listener.
            @Override
            public void onEvent(int eventType, Bundle extra) {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onVideoError(int code, String message) {
            }

            @Override
            public void onVideoStart() {
            }

            @Override
            public void onRewardFinish(boolean verified, Bundle extra) {
            }
        });
        // The activity becomes the view's context and the container its parent; the finished view
        // is then added to that container.
        container.addView(new SplashAdView(slot).createView(activity, container));
    }
}
