package unnamed;

import android.app.Activity;
import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * Adapter for full-screen video ads.
 */
public class FullVideoAdapter extends AdLoader {
    private FullScreenVideoAd fullVideoAd;

    public FullVideoAdapter(Context context, AdNetworkSource source, PositionConfigBean.PositionConfigItem item, AdListener listener, AdContext adContext, String requestId) {
        super(context, source, item, listener, adContext, requestId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FULL_VIDEO;
    }

    @Override
    public void doShow(Activity activity) {
        if (fullVideoAd != null && activity != null) {
            if (getStatisticsAdBean() != null) {
                fullVideoAd.setStatistics(getStatisticsAdBean().getStatisticsId(), extraParams);
            }
            fullVideoAd.setShowListener(new FullVideoShowListener() {

                @Override
                public void onAdShowError(int errorCode, String errorMessage) {
                    // message text is built but not used
                    String message = StringDecoder.decode("") + requestId + StringDecoder.decode("") + positionId;
                    showFailStat(errorCode + StringDecoder.decode("") + errorMessage);
                    if (listener != null) {
                        if (listener instanceof AdErrorListener) {
                            ((AdErrorListener) listener).onShowFailed(new AdError(errorCode, errorMessage));
                        } else {
                            listener.onAdShowFailed();
                        }
                    }
                }

                @Override
                public void onAdShowed() {
                    String message = StringDecoder.decode("") + requestId + StringDecoder.decode("") + positionId;
                    if (listener != null) {
                        listener.onAdShowed();
                    }
                }

                @Override
                public void onVideoStart() {
                    String message = StringDecoder.decode("") + requestId + StringDecoder.decode("") + positionId;
                }

                @Override
                public void onAdClosed() {
                    String message = StringDecoder.decode("") + requestId + StringDecoder.decode("") + positionId;
                    if (listener != null) {
                        listener.onRewardFinish();
                        listener.onAdClosed();
                    }
                }

                @Override
                public void onVideoComplete() {
                    String message = StringDecoder.decode("") + requestId + StringDecoder.decode("") + positionId;
                    if (listener != null) {
                        listener.onVideoFinish();
                    }
                }

                @Override
                public void onVideoError(int errorCode, String errorMessage) {
                    String message = StringDecoder.decode("") + requestId + StringDecoder.decode("") + positionId;
                    showFailStat(errorCode + StringDecoder.decode("") + errorMessage);
                }

                @Override
                public void onSkipped() {
                    String message = StringDecoder.decode("") + requestId + StringDecoder.decode("") + positionId;
                    if (listener != null) {
                        listener.onSkippedVideo();
                    }
                }

                @Override
                public void onAdClicked() {
                    String message = StringDecoder.decode("") + requestId + StringDecoder.decode("") + positionId;
                    if(listener!=null){
                        listener.onAdClicked();
                    }
                }
            });
            fullVideoAd.show(activity);
        }
    }

    @Override
    public void loadAd() {
        AdLoaderManager.getInstance().loadFullVideo(context, getLoadParam(), new FullVideoLoadListener() {

            @Override
            public void onLoaded(FullScreenVideoAd fullScreenVideoAd) {
                String message = StringDecoder.decode("") + requestId + StringDecoder.decode("") + positionId;
                fullVideoAd = fullScreenVideoAd;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onVideoCached(FullScreenVideoAd fullScreenVideoAd) {
                String message = StringDecoder.decode("") + requestId + StringDecoder.decode("") + positionId;
            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                String message = StringDecoder.decode("") + requestId + StringDecoder.decode("") + positionId
                        + StringDecoder.decode("") + errorCode + StringDecoder.decode("") + errorMessage;
                loadNext();
                loadFailStat(errorCode + StringDecoder.decode("") + errorMessage);
            }
        });
    }

    @Override
    public JSONObject getExtraInfo() {
        return fullVideoAd != null ? fullVideoAd.getExtraInfo() : null;
    }

    @Override
    public boolean isVideoAd() {
        return true;
    }
}
