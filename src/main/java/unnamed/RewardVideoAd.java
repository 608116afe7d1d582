package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * 激励视频广告
 */
public class RewardVideoAd extends AbstractAdAdapter {

    private RewardAd rewardAd;
    private final AtomicBoolean rewardGranted = new AtomicBoolean(false);

    public RewardVideoAd(Context context, AdConfig2 config, PositionConfigBean.PositionConfigItem slotConfig, AdListener listener
            , AdContext adContext, String appId) {
        super(context, config, slotConfig, listener, adContext, appId);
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
        AdLoaderManager.getInstance().load(adPosition, getSlotConfig(), new RewardAdLoadListener() {
            @Override
            public void onAdLoaded(RewardAd baseRewardAd) {
                String message = StringCrypt.decrypt("") + requestId + StringCrypt.decrypt("") + sourceName;
                rewardAd = baseRewardAd;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onAdPrepared(RewardAd baseRewardAd) {
                String message = StringCrypt.decrypt("") + requestId + StringCrypt.decrypt("") + sourceName;
            }

            @Override
            public void onFail(int code, String msg) {
                String message = StringCrypt.decrypt("") + requestId + StringCrypt.decrypt("") + sourceName + StringCrypt.decrypt("") + code + StringCrypt.decrypt("") + msg;
                cleanup();
                reportLoadError(code + StringCrypt.decrypt("") + msg);
            }
        });
    }


    @Override
    public void show(Activity activity) {
        if (rewardAd == null || activity == null) {
            return;
        }
        if (getStatisticsAdBean() != null) {
            rewardAd.init(getStatisticsAdBean().getTrackingInfo(), loadParams);
        }
        rewardAd.setRewardListener(new RewardAdListener() {
            @Override
            public  void onSkip(){
                String message = StringCrypt.decrypt("") + requestId + StringCrypt.decrypt("") + sourceName;
                if(listener != null) {
                    listener.onSkippedVideo();
                }
            }

            @Override
            public void onVideoError(int code, String msg) {
                String reason = code + StringCrypt.decrypt("") + msg;
                String message = StringCrypt.decrypt("") + requestId + StringCrypt.decrypt("") + sourceName;
                reportVideoError(reason);
            }

            @Override
            public void onShow() {
                String message = StringCrypt.decrypt("") + requestId + StringCrypt.decrypt("") + sourceName;
                if (listener != null) {
                    listener.onShow();
                }
            }

            @Override
            public void onRenderFail(int code, String error) {
                String reason = code + StringCrypt.decrypt("") + error;
                String message = StringCrypt.decrypt("") + requestId + StringCrypt.decrypt("") + sourceName;
                reportVideoError(reason);
                if (listener != null) {
                    if(listener instanceof AdErrorListener) {
                        ((AdErrorListener) listener).onError(new AdError(code, error));
                    } else {
                        listener.onShowFailed();
                    }
                }
            }

            @Override
            public void onReward(boolean rewardVerify, Bundle extraInfo) {
                String message = StringCrypt.decrypt("") + requestId + StringCrypt.decrypt("") + sourceName;
                if (listener != null) {
                    if (rewardGranted.compareAndSet(false, true)) {
                        listener.onRewarded();
                    }
                }
            }

            @Override
            public void onAdClicked() {
                String message = StringCrypt.decrypt("") + requestId + StringCrypt.decrypt("") + sourceName;
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdClosed() {
                String message = StringCrypt.decrypt("") + requestId + StringCrypt.decrypt("") + sourceName;
                if (listener != null) {
                    listener.onVideoClosed();
                    listener.onAdClosed();
                }
            }

            @Override
            public void onVideoComplete() {
                String message = StringCrypt.decrypt("") + requestId + StringCrypt.decrypt("") + sourceName;
                if (listener != null) {
                    listener.onVideoFinish();
                }
            }

            @Override
            public void onVideoStart() {
                String message = StringCrypt.decrypt("") + requestId + StringCrypt.decrypt("") + sourceName;
            }
        });
        rewardAd.show(activity);
    }

    @Override
    public JSONObject getExtraInfo() {
        return rewardAd != null ? rewardAd.getExtraInfo() : null;
    }
}
