package com.cyridor.yun.meteor.page;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;
import com.cyridor.yun.major.adunit.meteorcore.R;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import unnamed.AdAppUtils;
import unnamed.AdInfo;
import unnamed.AdItem;
import unnamed.AdInteractionReporter;
import unnamed.AdServiceRegistry;
import unnamed.InteractionListener;
import unnamed.StringDecoder;
import unnamed.ThreadUtils;

/**
 * 全屏图片广告
 */
public class InterstitialPicFragment extends Fragment implements View.OnClickListener {

    private static final int TOTAL_DURATION = 5 * 1000; //总时长
    private static final int TICK = 1000;

    private View rootView;
    private ConstraintLayout constraintLayout; //广告区域
    private ImageView bigImage; //全屏展示图

    private View durationView; //倒计时区域
    private TextView durationText; //倒计时
    private View durationDivider; //分割线
    private TextView skipText; //跳过

    private View rewardCard; //卡片信息
    private ImageView cardImage; //卡片图标
    private TextView cardSubmit; //卡片按钮
    private TextView cardTitle; //广告标题
    private ImageView cardLogo; //广告Logo
    private TextView cardSummary; //广告描述

    private View maskView; //遮罩区域
    private View landView; //推荐内容区域
    private ImageView appImage; //推荐内容图标
    private TextView appName; //推荐内容名称
    private TextView appSummary; //推荐内容描述
    private TextView appScore; //广告评分
    private RatingBar appStar; //广告星级
    private TextView appScoreCount; //评分数量
    private TextView appDownload; //推荐内容按钮
    private ImageView closeButton; //关闭按钮

    private String adId;
    private AdItem adItem;

    private InteractionListener listener;
    private final AtomicBoolean loaded = new AtomicBoolean(false);
    private int landingType;
    private int remainingMs = TOTAL_DURATION;
    private final AtomicBoolean timerRunning = new AtomicBoolean(false);
    // 倒计时
    private final Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            if (remainingMs < 0) {
                return;
            }
            durationText.setText(String.format(Locale.getDefault(), StringDecoder.decode(""), remainingMs / TICK));
            timerRunning.set(false);
            // 剩余时长
            remainingMs -= TICK;
            if (remainingMs < 0) {
                showLanding(1);
                if (listener != null) {
                    listener.onVideoComplete();
                }
            } else {
                startTimer(true);
            }
        }
    };

    public int getLayoutId() {
        return R.layout.meteor_interstitial_pic;
    }

    private void reportEvent(int type) {
        if (listener == null) {
            return;
        }

        Bundle option = new Bundle();
        option.putLong(StringDecoder.decode(""), 0);
        option.putInt(StringDecoder.decode(""), 0);
        option.putInt(StringDecoder.decode(""), landingType);
        option.putLong(StringDecoder.decode(""), TOTAL_DURATION);
        option.putLong(StringDecoder.decode(""), this.remainingMs);

        listener.onEvent(type, option);
    }

    //广告关闭回调
    private void notifyClosed() {
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    private void finishActivity() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        this.rootView = view;
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        bindData();
    }

    private void bindData() {
        if (adItem == null) {
            return;
        }
        Glide.with(AdAppUtils.getContext()).load(AdInfo.getImageUrl(adItem)).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                StringDecoder.decode("");
                StringDecoder.decode("");

                if (listener != null) {
                    listener.onAdShowed();
                }
                reportEvent(1000);
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                StringDecoder.decode("");
                String err = StringDecoder.decode("") + e;

                if (listener != null) {
                    listener.onAdError(2005, StringDecoder.decode(""));
                }
                stopTimer();
                showLanding(4);
                return false;
            }
        }).into(bigImage);

        if (adItem.getAppInfo() != null) {
            Glide.with(AdAppUtils.getContext()).load(adItem.getAppInfo().getIcon()).into(cardImage);
            cardTitle.setText(adItem.getAppInfo().getName());
        }
        if (adItem.getDesc() != null) {
            cardSummary.setText(adItem.getDesc().getText());
        }
        cardLogo.setImageResource(R.mipmap.meteor_logo);

        if (adItem.getAppInfo() != null) {
            Glide.with(AdAppUtils.getContext()).load(adItem.getAppInfo().getIcon()).into(appImage);
            appName.setText(adItem.getAppInfo().getName());
            appScore.setText(adItem.getAppInfo().getScore());

            int count = AdInfo.getScoreCount(adItem);
            appScoreCount.setText(String.format(Locale.getDefault(), StringDecoder.decode(""), count));
            try {
                appStar.setRating(Float.parseFloat(adItem.getAppInfo().getScore()));
            } catch (NumberFormatException ignored) {
            }
        }
        if (adItem.getDesc() != null) {
            appSummary.setText(adItem.getDesc().getText());
        }

        updateButtonText();
    }

    private void initViews() {
        constraintLayout = rootView.findViewById(R.id.reward_constraint);
        bigImage = rootView.findViewById(R.id.meteor_big_img);
        bigImage.setOnClickListener(this);

        durationView = rootView.findViewById(R.id.meteor_duration_view);
        durationText = rootView.findViewById(R.id.meteor_duration);
        durationDivider = rootView.findViewById(R.id.meteor_duration_divider);
        skipText = rootView.findViewById(R.id.meteor_duration_skip);
        skipText.setOnClickListener(this);

        rewardCard = rootView.findViewById(R.id.reward_card);
        cardImage = rootView.findViewById(R.id.reward_card_img);
        cardSubmit = rootView.findViewById(R.id.reward_card_submit);
        cardTitle = rootView.findViewById(R.id.reward_card_title);
        cardLogo = rootView.findViewById(R.id.reward_card_logo);
        cardSummary = rootView.findViewById(R.id.reward_card_summary);
        rewardCard.setOnClickListener(this);
        cardSubmit.setOnClickListener(this);

        maskView = rootView.findViewById(R.id.reward_mask);
        landView = rootView.findViewById(R.id.reward_land);
        appImage = rootView.findViewById(R.id.app_img);
        appName = rootView.findViewById(R.id.app_name);
        appSummary = rootView.findViewById(R.id.app_summary);
        appScore = rootView.findViewById(R.id.app_score);
        appStar = rootView.findViewById(R.id.app_star);
        appScoreCount = rootView.findViewById(R.id.app_score_count);
        appDownload = rootView.findViewById(R.id.app_download);
        landView.setOnClickListener(this);
        appDownload.setOnClickListener(this);

        landView.setVisibility(View.GONE);
        closeButton = rootView.findViewById(R.id.meteor_close);
        closeButton.setOnClickListener(this);
    }

    //按钮文案
    private void updateButtonText() {
        String text = AdInfo.getButtonText(adItem);
        cardSubmit.setText(text);
        appDownload.setText(text);
    }

    //倒计时结束或跳过后，展示推荐内容
    private void showLanding(int type) {
        if (landView.getVisibility() == View.VISIBLE) {
            return;
        }

        maskView.setVisibility(View.VISIBLE);
        this.landingType = type;
        StringDecoder.decode("");
        String content = StringDecoder.decode("") + type;

        updateButtonText();
        rewardCard.setVisibility(View.GONE);
        durationView.setVisibility(View.GONE);
        landView.setVisibility(View.VISIBLE);
        closeButton.setVisibility(View.VISIBLE);

        reportEvent(1001);
        if (!loaded.get() && type == 4) {
            ConstraintSet set = new ConstraintSet();
            set.clone(constraintLayout);
            set.setMargin(R.id.meteor_close, ConstraintSet.TOP, 120);
            set.applyTo(constraintLayout);
        }
    }

    //开始倒计时
    private void startTimer(boolean delayed) {
        if (timerRunning.get()) return;
        timerRunning.set(true);
        ThreadUtils.postDelayed(countdownRunnable, delayed ? TICK : 0);
    }

    private void stopTimer() {
        timerRunning.set(false);
        ThreadUtils.removeCallbacks(countdownRunnable);
    }

    private void handleAdClick(int viewId) {
        AdInteractionReporter.report(listener, adItem, adId,
                new AdInteractionReporter.ExtraInfoProvider() {
                    @Override
                    public Bundle getExtraInfo() {
                        return AdInteractionReporter.builder()
                                .videoDuration(TOTAL_DURATION) //总时长
                                .remainingTime(remainingMs) //剩余时长
                                .landType(landingType)
                                .eventType(viewId)
                                .build();
                    }
                }
        );
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.reward_card
                || id == R.id.reward_card_submit
                || id == R.id.reward_land
                || id == R.id.app_download
                || id == R.id.meteor_big_img) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            handleAdClick(id);
        } else if (id == R.id.meteor_duration_skip) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            stopTimer();

            if (listener != null) {
                listener.onSkippedVideo(); //跳过的回调
            }

            showLanding(2);
        } else if (id == R.id.meteor_close) {
            finishActivity();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StringDecoder.decode("");
        StringDecoder.decode("");

        Bundle bundle = getArguments();
        if (bundle != null) {
            adId = bundle.getString(StringDecoder.decode(""), "");
            String adStr = bundle.getString(StringDecoder.decode(""), "");
            if (!TextUtils.isEmpty(adStr)) {
                try {
                    adItem = AdInfo.parse(new JSONObject(adStr), false);
                } catch (Exception ignored) {
                }
            }

            String key = bundle.getString(StringDecoder.decode(""), "");
            listener = (InteractionListener) AdServiceRegistry.getInstance().get(key);
        }

        if (adItem == null) {
            if (listener != null) {
                listener.onAdError(2002, StringDecoder.decode(""));
            }
            finishActivity();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        notifyClosed();
        stopTimer();
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        // 开始倒计时，已展示推荐内容时不再计时
        if (landView.getVisibility() != View.VISIBLE) {
            startTimer(false);
        }
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        // 停止计时
        stopTimer();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
