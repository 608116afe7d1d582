package com.cyridor.yun.meteor.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyridor.yun.meteor.page.MeteorVideoView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import unnamed.AdAppUtils;
import unnamed.AdInfo;
import unnamed.AdLoadRequest;
import unnamed.AdInteractionReporter;
import unnamed.BaseNativeAd;
import unnamed.NativeAd;
import unnamed.NativeAdData;
import unnamed.NativeAdLoadListener;
import unnamed.StringDecoder;

/**
 * 原生广告实现
 */
public class NativeAdImpl extends BaseNativeAd<NativeAdData, NativeAd> implements NativeAd {

    //可能是图片，也可能是视频容器
    private View rootView;
    private MeteorVideoView videoView;
    private ImageView imageView;

    private String adId;

    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @SensorsDataInstrumented
        @Override
        public void onClick(View v) {
            if (videoView != null) {
                videoView.reportClick(v.getId());
            } else if (imageView != null) {
                AdInteractionReporter.report(reporter, adSource, adId, null);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    public NativeAdImpl() {

    }

    @Override
    public int getLogoResId() {
        return com.cyridor.yun.major.adunit.meteorcore.R.mipmap.meteor_logo;
    }

    /**
     * 广告所属SDK的Class，这里不提供
     */
    @Override
    public Class<?> getAdClass() {
        return null;
    }

    /**
     * 设置当前位置坐标
     *
     * @param latitude  纬度
     * @param longitude 经度
     */
    @Override
    public void setLocation(double latitude, double longitude) {
        setLatitude(latitude);
        setLongitude(longitude);
    }

    public void loadAd(Context context, AdLoadRequest request, NativeAdLoadListener listener) {
        if (request != null) {
            adId = request.getAdId();
        }

        doLoad(context, request, new NativeAdLoadListener() {
            @Override
            public void onAdLoaded(NativeAd ad) {
                if (listener != null) {
                    listener.onAdLoaded(ad);
                }
            }

            @Override
            public void onAdRendered(NativeAd ad) {
                if (AdInfo.isVideo(adSource)) {
                    videoView = new MeteorVideoView(AdAppUtils.getContextOrDefault(context));
                    videoView.bind(adSource, adId);
                    videoView.setBackgroundColor(Color.BLACK);
                    videoView.setVolume(0.0f);

                    rootView = videoView;
                } else if (AdInfo.isImage(adSource)) {
                    imageView = new ImageView(AdAppUtils.getContextOrDefault(context));
                    imageView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {

                        //广告显示后，attach到window；在移除的时候回调detach
                        @Override
                        public void onViewAttachedToWindow(View v) {
                            String tag = StringDecoder.decode("");
                            String log = StringDecoder.decode("");

                            Glide.with(AdAppUtils.getContext())
                                    .load(AdInfo.getImageUrl(adSource))
                                    .listener(new RequestListener<Drawable>() {
                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                            String tag = StringDecoder.decode("");
                                            String info = StringDecoder.decode("");

                                            reporter.onAdShowed();
                                            AdInteractionReporter.report(1000, reporter, null);
                                            return false;
                                        }

                                        @Override
                                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                            String tag = StringDecoder.decode("");
                                            String info = StringDecoder.decode("") + e;

                                            reporter.onAdError(2005, StringDecoder.decode(""));
                                            return false;
                                        }
                                    })
                                    .into(imageView);
                        }

                        @Override
                        public void onViewDetachedFromWindow(View v) {
                            String tag = StringDecoder.decode("");
                            String log = StringDecoder.decode("");

                            reporter.onAdClosed();
                        }
                    });
                    rootView = imageView;
                }
                if (listener != null) {
                    listener.onAdRendered(ad);
                }
            }

            @Override
            public void onFail(int code, String errorMsg) {
                if (listener != null) {
                    listener.onFail(code, errorMsg);
                }
            }
        });
    }

    /**
     * 填充广告中视频与文字内容等
     */
    @Override
    public void bindData(NativeAdData adData) {
        bindBaseData(adData);

        if (videoView != null) {
            videoView.setInteractionListener(reporter);
        }
    }

    @Override
    public void pause() {
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void resume() {
        if (videoView != null) {
            videoView.play();
        }
    }

    @Override
    public String getDescriptionInternal() {
        return AdInfo.getSummary(adSource);
    }

    /**
     * 获取图片地址列表
     */
    @Override
    public List<String> getImageUrls() {
        String imageUrl = AdInfo.getImageUrl(adSource);
        if (TextUtils.isEmpty(imageUrl)) {
            return null;
        }
        List<String> imageUrls = new ArrayList<>();
        imageUrls.add(imageUrl);
        return imageUrls;
    }

    @Override
    public View getAdView() {
        return rootView;
    }

    /**
     * 为用于交互的View设置点击监听，并填充广告数据
     *
     * @param container       广告容器（未使用）
     * @param interactionView 用于点击的View列表
     * @param imageViews      图片View列表（未使用）
     * @param iconViews       图标View列表（未使用）
     * @param adData          广告数据
     */
    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> interactionView, List<View> imageViews, List<View> iconViews, NativeAdData adData) {
        if (interactionView != null) {
            for (View view : interactionView) {
                if (view != null) {
                    view.setOnClickListener(clickListener);
                }
            }
        }
        //填充广告中视频与文字内容等
        bindData(adData);
    }

    /**
     * 评论数
     */
    @Override
    public int getAppCommentNum() {
        return AdInfo.getScoreCount(adSource);
    }

    /**
     * 应用名称
     */
    @Override
    public String getAppName() {
        return AdInfo.getAppName(adSource);
    }

    /**
     * 应用评分
     */
    @Override
    public String getAppScore() {
        if (adSource != null && adSource.getAppInfo() != null) {
            return adSource.getAppInfo().getScore();
        }
        return "";
    }

    /**
     * 广告主
     */
    @Override
    public String getSource() {
        if (adSource != null && adSource.getAppInfo() != null) {
            return adSource.getAppInfo().getName();
        }
        return "";
    }

    /**
     * 交互按钮文字
     */
    @Override
    public String getButtonText() {
        return AdInfo.getButtonText(adSource);
    }

    /**
     * 标题
     */
    @Override
    public String getTitle() {
        return getAppName();
    }

    /**
     * icon图片地址(应用图标自身的展示地址)
     */
    @Override
    public String getIconUrl() {
        return AdInfo.getIconUrl(adSource);
    }

    @Override
    public String getDescription() {
        return getDescriptionInternal();
    }

    @Override
    public double getEcpm() {
        return getEcpmInternal();
    }

    @Override
    public JSONObject getExtraInfo() {
        return getExtraInfoInternal();
    }

    @Override
    public int getInteractionType() {
        return 0;
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {

        return null;
    }

    @Override
    public void destroy() {
        if (videoView != null) {
            videoView.release();
        }
    }

    @Override
    public void show(Activity activity) {

    }
}
