package unnamed;

import android.app.Activity;
import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import org.json.JSONObject;

//插屏广告
public class InteractionAdWrapper extends AdLoader {

    private InteractionAd interactionAd;

    public InteractionAdWrapper(Context context, AdNetworkSource source, PositionConfigBean.PositionConfigItem item, AdListener listener, AdContext adContext, String requestId) {
        super(context, source, item, listener, adContext, requestId);
    }

    @Override
    public void loadAd() {
        AdLoaderManager.getInstance().loadInteractionAd(this.context, getLoadParam(), new InteractionAdLoadCallback() {
            @Override
            public void onLoaded(InteractionAd ad) {
                // log message is built but never output
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.decode(""));
                sb.append(InteractionAdWrapper.this.requestId);
                sb.append(StringDecoder.decode(""));
                sb.append(InteractionAdWrapper.this.positionId);
                InteractionAdWrapper.this.interactionAd = ad;
                if (InteractionAdWrapper.this.listener != null) {
                    InteractionAdWrapper.this.listener.onAdLoaded();
                }
            }

            @Override
            public void onLoading(InteractionAd ad) {
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.decode(""));
                sb.append(InteractionAdWrapper.this.requestId);
                sb.append(StringDecoder.decode(""));
                sb.append(InteractionAdWrapper.this.positionId);
            }

            @Override
            public void onFail(int code, String message) {
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.decode(""));
                sb.append(InteractionAdWrapper.this.requestId);
                sb.append(StringDecoder.decode(""));
                sb.append(InteractionAdWrapper.this.positionId);
                sb.append(StringDecoder.decode(""));
                sb.append(code);
                sb.append(StringDecoder.decode(""));
                sb.append(message);
                InteractionAdWrapper.this.loadNext();
                InteractionAdWrapper.this.loadFailStat(code + StringDecoder.decode("") + message);
            }
        });
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.INTERACTION;
    }

    @Override
    public void doShow(Activity activity) {
        if (this.interactionAd == null || activity == null) {
            return;
        }
        if (getStatisticsAdBean() != null) {
            this.interactionAd.bindStatistics(getStatisticsAdBean().getStatisticsId(), this.extraParams);
        }
        this.interactionAd.setInteractionCallback(new InteractionAdCallback() {
            @Override
            public void onVideoStart() {
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.decode(""));
                sb.append(InteractionAdWrapper.this.requestId);
                sb.append(StringDecoder.decode(""));
                sb.append(InteractionAdWrapper.this.positionId);
            }

            @Override
            public void onVideoComplete() {
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.decode(""));
                sb.append(InteractionAdWrapper.this.requestId);
                sb.append(StringDecoder.decode(""));
                sb.append(InteractionAdWrapper.this.positionId);
                if (InteractionAdWrapper.this.listener != null) {
                    InteractionAdWrapper.this.listener.onVideoFinish();
                }
            }

            @Override
            public void onVideoSkipped() {
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.decode(""));
                sb.append(InteractionAdWrapper.this.requestId);
                sb.append(StringDecoder.decode(""));
                sb.append(InteractionAdWrapper.this.positionId);
                if (InteractionAdWrapper.this.listener != null) {
                    InteractionAdWrapper.this.listener.onSkippedVideo();
                }
            }

            @Override
            public void onListenerFailed(int code, String message) {
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.decode(""));
                sb.append(InteractionAdWrapper.this.requestId);
                sb.append(StringDecoder.decode(""));
                sb.append(InteractionAdWrapper.this.positionId);
                InteractionAdWrapper.this.showFailStat(code + StringDecoder.decode("") + message);
            }

            @Override
            public void onAdDisplayed() {
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.decode(""));
                sb.append(InteractionAdWrapper.this.requestId);
                sb.append(StringDecoder.decode(""));
                sb.append(InteractionAdWrapper.this.positionId);
                if (InteractionAdWrapper.this.listener != null) {
                    InteractionAdWrapper.this.listener.onAdShowed();
                }
            }

            @Override
            public void onDisplayFailed(int code, String message) {
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.decode(""));
                sb.append(InteractionAdWrapper.this.requestId);
                sb.append(StringDecoder.decode(""));
                sb.append(InteractionAdWrapper.this.positionId);
                InteractionAdWrapper.this.showFailStat(code + StringDecoder.decode("") + message);
                if (InteractionAdWrapper.this.listener != null) {
                    if (InteractionAdWrapper.this.listener instanceof AdErrorListener) {
                        ((AdErrorListener) InteractionAdWrapper.this.listener).onShowFailed(new AdError(code, message));
                    } else {
                        InteractionAdWrapper.this.listener.onAdShowFailed();
                    }
                }
            }

            @Override
            public void onAdClicked() {
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.decode(""));
                sb.append(InteractionAdWrapper.this.requestId);
                sb.append(StringDecoder.decode(""));
                sb.append(InteractionAdWrapper.this.positionId);
                if (InteractionAdWrapper.this.listener != null) {
                    InteractionAdWrapper.this.listener.onAdClicked();
                }
            }

            @Override
            public void onAdClosed() {
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.decode(""));
                sb.append(InteractionAdWrapper.this.requestId);
                sb.append(StringDecoder.decode(""));
                sb.append(InteractionAdWrapper.this.positionId);
                if (InteractionAdWrapper.this.listener != null) {
                    InteractionAdWrapper.this.listener.onRewardFinish();
                    InteractionAdWrapper.this.listener.onAdClosed();
                }
            }
        });
        this.interactionAd.show(activity);
    }

    @Override
    public JSONObject getExtraInfo() {
        if (this.interactionAd != null) {
            return this.interactionAd.getExtraInfo();
        }
        return null;
    }

    @Override
    public boolean isValid() {
        return true;
    }
}
