package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * 激励视频广告
 */
public class RewardVideoAd extends AdLoader {

    private RewardAd rewardAd;
    private final AtomicBoolean rewardGranted = new AtomicBoolean(false);

    public RewardVideoAd(Context context, AdNetworkSource source, PositionConfigBean.PositionConfigItem item, AdListener listener
            , AdContext adContext, String requestId) {
        super(context, source, item, listener, adContext, requestId);
    }

    @Override
    public boolean isRewardable() {
        return true;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }


    @Override
    public void loadAd() {
        AdLoaderManager.getInstance().load(context, getLoadParam(), new RewardAdLoadListener() {
            @Override
            public void onAdLoaded(RewardAd ad) {
                String message = StringDecoder.decode("") + requestId + StringDecoder.decode("") + positionId;
                rewardAd = ad;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onAdPrepared(RewardAd ad) {
                String message = StringDecoder.decode("") + requestId + StringDecoder.decode("") + positionId;
            }

            @Override
            public void onFail(int code, String msg) {
                String message = StringDecoder.decode("") + requestId + StringDecoder.decode("") + positionId + StringDecoder.decode("") + code + StringDecoder.decode("") + msg;
                loadNext();
                loadFailStat(code + StringDecoder.decode("") + msg);
            }
        });
    }


    @Override
    public void doShow(Activity activity) {
        if (rewardAd == null || activity == null) {
            return;
        }
        if (getStatisticsAdBean() != null) {
            rewardAd.init(getStatisticsAdBean().getStatisticsId(), extraParams);
        }
        rewardAd.setRewardListener(new RewardAdListener() {
            @Override
            public  void onSkip(){
                String message = StringDecoder.decode("") + requestId + StringDecoder.decode("") + positionId;
                if(listener != null) {
                    listener.onSkippedVideo();
                }
            }

            @Override
            public void onVideoError(int code, String msg) {
                String reason = code + StringDecoder.decode("") + msg;
                String message = StringDecoder.decode("") + requestId + StringDecoder.decode("") + positionId;
                showFailStat(reason);
            }

            @Override
            public void onShow() {
                String message = StringDecoder.decode("") + requestId + StringDecoder.decode("") + positionId;
                if (listener != null) {
                    listener.onAdShowed();
                }
            }

            @Override
            public void onRenderFail(int code, String error) {
                String reason = code + StringDecoder.decode("") + error;
                String message = StringDecoder.decode("") + requestId + StringDecoder.decode("") + positionId;
                showFailStat(reason);
                if (listener != null) {
                    if(listener instanceof AdErrorListener) {
                        ((AdErrorListener) listener).onShowFailed(new AdError(code, error));
                    } else {
                        listener.onAdShowFailed();
                    }
                }
            }

            @Override
            public void onReward(boolean rewardVerify, Bundle extraInfo) {
                String message = StringDecoder.decode("") + requestId + StringDecoder.decode("") + positionId;
                if (listener != null) {
                    if (rewardVerify && rewardGranted.compareAndSet(false, true)) {
                        listener.onRewarded();
                    }
                }
            }

            @Override
            public void onAdClicked() {
                String message = StringDecoder.decode("") + requestId + StringDecoder.decode("") + positionId;
                if (listener != null) {
                    listener.onAdClicked();
                }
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
            public void onVideoStart() {
                String message = StringDecoder.decode("") + requestId + StringDecoder.decode("") + positionId;
            }
        });
        rewardAd.show(activity);
    }

    @Override
    public JSONObject getExtraInfo() {
        return rewardAd != null ? rewardAd.getExtraInfo() : null;
    }
}
