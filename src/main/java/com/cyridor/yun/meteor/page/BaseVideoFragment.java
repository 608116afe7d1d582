package com.cyridor.yun.meteor.page;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;
import com.cyridor.yun.major.adunit.meteorcore.R;

import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import unnamed.AdAppUtils;
import unnamed.AdInfo;
import unnamed.AdInteractionReporter;
import unnamed.AdServiceRegistry;
import unnamed.AdItem;
import unnamed.EndCardView;
import unnamed.ExtraInfoBuilder;
import unnamed.ProgressThresholds;
import unnamed.AdPageListener;
import unnamed.RewardCardController;
import unnamed.StringDecoder;
import unnamed.VideoState;
import unnamed.VideoStateListener;

/**
 * info: 激励视频fragment
 */
public class BaseVideoFragment extends Fragment implements View.OnClickListener {


    //倒计时与跳过按钮
    private View durationView;
    private TextView durationText;
    private View durationDivider;
    private TextView skipText;
    //卡片布局
    private View rewardCard;
    private ImageView rewardCardImage;
    private TextView rewardCardSubmit;
    private TextView rewardCardTitle;

    private ImageView rewardCardLogo;
    private TextView rewardCardSummary;


    //声音开关按钮
    private ImageView voiceButton;
    private View downloadTip;

    private View rootView;
    private ProgressBar progressBar;
    private VideoFragment videoFragment;
    private ImageView closeButton;
    private View rewardMask;

    private AdItem adData;

    private AdPageListener adListener;

    private String adId;
    //为true时播放声音
    private final AtomicBoolean soundOn = new AtomicBoolean(false);
    //视频是否开始
    private final AtomicBoolean videoStarted = new AtomicBoolean(false);
    //奖励是否获取
    private final AtomicBoolean rewardGranted = new AtomicBoolean(false);

    private CopyOnWriteArrayList<Pair<Long, Long>> progressHistory;
    private long lastCheckTime;

    private RewardCardController cardController;

    private FrameLayout animContainer;

    private EndCardView endCardAnim;

    private int endReason;

    private long stallDuration;

    private int stallCount;

    private ConstraintLayout rewardLayout;

    //原始布局文件
    public int getLayoutId() {
        return R.layout.meteor_reward;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        bindAdData();
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.reward_card || id == R.id.reward_card_submit ||
                id == R.id.reward_land || id == R.id.app_download) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            reportClick(id);
        } else if (id == R.id.meteor_duration_skip) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            if (videoFragment != null) {
                videoFragment.stopPlayback();
            }
            showEndCard(2);
            if (adListener != null) {
                adListener.onSkippedVideo();
            }
        } else if (id == R.id.reward_voice) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            soundOn.set(!soundOn.get());
            updateVoiceIcon();
        } else if (id == R.id.meteor_close) {
            finishActivity();
        } else {
            StringDecoder.decode("");
            StringDecoder.decode("");
            reportClick(id);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StringDecoder.decode("");
        StringDecoder.decode("");
        Bundle args = getArguments();
        String listenerId = "";
        if (args != null) {
            adId = args.getString(StringDecoder.decode(""), "");
            String adJson = args.getString(StringDecoder.decode(""), "");
            if (!TextUtils.isEmpty(adJson)) {
                try {
                    adData = AdInfo.parse(new JSONObject(adJson), false);
                } catch (Exception ignored) {
                }
            }
            listenerId = args.getString(StringDecoder.decode(""), "");
            adListener = (AdPageListener) AdServiceRegistry.getInstance().get(listenerId);
        }
        if (adData == null) {
            if (adListener != null) {
                adListener.onAdError(2002, StringDecoder.decode(""));
            }
            finishActivity();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(getLayoutId(), container, false);
        this.rootView = root;
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        notifyAdClosed();
    }

    @SensorsDataInstrumented
    @Override
    public void onPause() {
        super.onPause();
        if (cardController != null) {
            cardController.pause();
        }
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @SensorsDataInstrumented
    @Override
    public void onResume() {
        super.onResume();
        if (cardController != null) {
            cardController.resume(true);
        }

        FragmentTrackHelper.trackFragmentResume(this);

    }

    @SensorsDataInstrumented
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @SensorsDataInstrumented
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @SensorsDataInstrumented
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    //初始化相关的view
    private void initViews() {
        rewardLayout = rootView.findViewById(R.id.reward_constraint);
        progressBar = rootView.findViewById(R.id.reward_progress);

        videoFragment = (VideoFragment) getChildFragmentManager().findFragmentById(R.id.reward_video);
        if (videoFragment != null) {
            String adUrl = "";
            if (adData != null && adData.getVideo() != null) {
                adUrl = adData.getVideo().getUrl();
            }
            videoFragment.setMediaSource(adUrl, new VideoFragment.PlaybackListener() {
                @Override
                public void onClick() {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    reportClick(R.id.reward_video);
                }

                @Override
                public void onError(int what, String extra) {
                    StringDecoder.decode("");
                    String key2 = StringDecoder.decode("") + what + StringDecoder.decode("") + extra;
                    if (adListener != null) {
                        if (!videoStarted.get()) {
                            adListener.onAdError(2004, StringDecoder.decode(""));
                        }
                        adListener.onVideoError(2004, StringDecoder.decode(""));
                    }
                    showEndCard(4);
                }

                @Override
                public void onEnded() {
                    if (adListener != null) {
                        adListener.onVideoComplete();
                    }
                }

                @Override
                public void onReady() {
                    voiceButton.setVisibility(View.VISIBLE);
                    updateVoiceIcon();
                    downloadTip.setVisibility(View.VISIBLE);
                    rewardCard.setVisibility(View.VISIBLE);
                    videoStarted.set(true);
                    if (adListener != null) {
                        adListener.onAdShowed();
                        adListener.onVideoStart();
                        if (!AdInfo.hasCardAnim(adData)) {
                            AdInteractionReporter.report(1000, adListener, new AdInteractionReporter.ExtraInfoProvider() {
                                @Override
                                public Bundle getExtraInfo() {
                                    return buildExtraInfo(0);
                                }
                            });
                        }

                    }
                }

                @Override
                public void onProgress(boolean pending, boolean completed, long currentMs, long totalMs) {
                    if (completed) {
                        if (progressHistory != null) {
                            progressHistory.clear();
                            progressHistory = null;
                        }
                        showEndCard(1);
                    } else {
                        checkReward(currentMs, totalMs);
                        updateDurationText(currentMs, totalMs);
                        trackProgress(pending, currentMs, totalMs);
                        progressBar.setMax((int) totalMs);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            progressBar.setProgress((int) currentMs, true);
                        } else {
                            progressBar.setProgress((int) currentMs);
                        }
                    }
                    //是否在播放状态刷新动画
                    if (cardController != null) {
                        if (videoStarted.get()) {
                            cardController.resume(false);
                        }
                    }
                }
            });
        }

        //右上角跳过按钮
        durationView = rootView.findViewById(R.id.meteor_duration_view);
        durationText = rootView.findViewById(R.id.meteor_duration);
        durationDivider = rootView.findViewById(R.id.meteor_duration_divider);
        skipText = rootView.findViewById(R.id.meteor_duration_skip);
        skipText.setOnClickListener(this);
        durationDivider.setVisibility(View.GONE);
        skipText.setVisibility(View.GONE);

        //下方弹出奖励信息卡片
        rewardCard = rootView.findViewById(R.id.reward_card);

        rewardCardImage = rootView.findViewById(R.id.reward_card_img);
        rewardCardSubmit = rootView.findViewById(R.id.reward_card_submit);
        rewardCardTitle = rootView.findViewById(R.id.reward_card_title);

        rewardCardLogo = rootView.findViewById(R.id.reward_card_logo);
        rewardCardSummary = rootView.findViewById(R.id.reward_card_summary);

        rewardCard.setOnClickListener(this);
        rewardCardSubmit.setOnClickListener(this);
        rewardCard.setVisibility(View.GONE);

        voiceButton = rootView.findViewById(R.id.reward_voice);
        voiceButton.setOnClickListener(this);
        voiceButton.setVisibility(View.GONE);
        updateVoiceIcon();

        downloadTip = rootView.findViewById(R.id.meteor_tip_download);
        downloadTip.setVisibility(View.GONE);

        rewardMask = rootView.findViewById(R.id.reward_mask);
        closeButton = rootView.findViewById(R.id.meteor_close);
        closeButton.setOnClickListener(this);

        animContainer = rootView.findViewById(R.id.meteor_anim_container);
    }

    //绑定数据到view上
    private void bindAdData() {
        if (adData == null) {
            return;
        }
        if (adData.getAppInfo() != null) {
            Glide.with(AdAppUtils.getContext()).load(adData.getAppInfo().getIcon()).into(rewardCardImage);
            rewardCardTitle.setText(adData.getAppInfo().getName());
        }
        if (adData.getDesc() != null) {
            rewardCardSummary.setText(adData.getDesc().getText());
        }
        rewardCardLogo.setImageResource(R.mipmap.meteor_logo);
        updateSubmitText();

        if (AdInfo.hasCardAnim(adData)) {
            animContainer.setVisibility(View.VISIBLE);
            cardController = new RewardCardController(animContainer, adData, new VideoStateListener() {
                @Override
                public void onClick(int i) {
                    VideoStateListener.super.onClick(i);
                    reportClick(i);
                }

                @Override
                public void onShow(int i) {
                    VideoStateListener.super.onShow(i);
                    if ((i == 5 || i == 6) && videoFragment != null) {
                        videoFragment.setSuspended(true);
                        videoFragment.pausePlayback();
                    }
                    AdInteractionReporter.report(1000, adListener, new AdInteractionReporter.ExtraInfoProvider() {
                        @Override
                        public Bundle getExtraInfo() {
                            return buildExtraInfo(0);
                        }
                    });
                }

                @Override
                public void onDismiss(int i) {
                    VideoStateListener.super.onDismiss(i);
                    if ((i == 5 || i == 6) && videoFragment != null) {
                        videoFragment.setSuspended(false);
                        videoFragment.resumePlayback();
                    }
                }

                @Override
                public void onStateChanged(VideoState playerState) {
                    VideoStateListener.super.onStateChanged(playerState);
                }
            });
        }
    }

    //刷新按钮文案
    private void updateSubmitText() {
        String label = AdInfo.getButtonText(adData);
        rewardCardSubmit.setText(label);
    }

    //展示结束动画
    private void showEndCard(int reason) {
        if (endCardAnim == null) {
            endCardAnim = new EndCardView();
        }
        if (endCardAnim.isShowing()) {
            return;
        }
        if (cardController != null) {
            cardController.release();
        }
        animContainer.setVisibility(View.VISIBLE);
        //卡片点击
        endCardAnim.show(animContainer, adData, new EndCardView.EndCardListener() {
            @Override
            public void onClick(int i) {
                EndCardView.EndCardListener.super.onClick(i);
                reportClick(i);
            }
        });
        rewardMask.setVisibility(View.VISIBLE);
        endReason = reason;
        StringDecoder.decode("");
        String details = StringDecoder.decode("") + reason;
        updateSubmitText();
        rewardCard.setVisibility(View.GONE);
        durationView.setVisibility(View.GONE);
        voiceButton.setVisibility(View.GONE);
        closeButton.setVisibility(View.VISIBLE);

        AdInteractionReporter.report(1001, adListener, new AdInteractionReporter.ExtraInfoProvider() {
            @Override
            public Bundle getExtraInfo() {
                return buildExtraInfo(0);
            }
        });

        //视频未开始就出错时，关闭按钮下移
        if (!videoStarted.get() && reason == 4) {
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(rewardLayout);
            constraintSet.setMargin(R.id.meteor_close, ConstraintSet.TOP, 120);
            constraintSet.applyTo(rewardLayout);
        }
    }

    //获取是否满足激励条件
    private void checkReward(long currentPosition, long totalDuration) {
        if (rewardGranted.get()) {
            return;
        }
        if (isRewardReached(currentPosition, totalDuration)) {
            //满足激励条件
            if (adListener != null) {
                Bundle args = new Bundle();
                args.putString(StringDecoder.decode(""), adId);
                adListener.onRewardFinish(true, args);
            }
            rewardGranted.set(true);
        }
    }

    //记录播放进度，检测卡顿
    private void trackProgress(boolean pending, long currentPosition, long totalDuration) {
        if (progressHistory == null) {
            progressHistory = new CopyOnWriteArrayList<>();
        }
        if (pending) {
            progressHistory.clear();
            progressHistory = new CopyOnWriteArrayList<>();
        }

        long now = SystemClock.elapsedRealtime();
        progressHistory.add(new Pair<>(now, currentPosition));
        Pair<Long, Long> first = progressHistory.get(0);
        Pair<Long, Long> last = progressHistory.get(progressHistory.size() - 1);
        long wallDelta = last.first - first.first;
        long videoDelta = last.second - first.second;
        if (wallDelta >= ProgressThresholds.blockCheckDuration) {
            if (now - lastCheckTime < 1000L) {
                progressHistory.remove(0);
                return;
            }
            lastCheckTime = now;


            long stall = wallDelta - videoDelta;
            if (stall >= ProgressThresholds.blockThreshold) {
                stallCount++;
                stallDuration += 1000L;
            }

            if (stall >= ProgressThresholds.blockTimeout) {
                if (videoFragment != null) {
                    videoFragment.stopPlayback();
                }
                showEndCard(3);
            }
            progressHistory.remove(0);
        }

    }

    private void updateVoiceIcon() {
        if (soundOn.get()) {
            voiceButton.setImageResource(R.mipmap.meteor_voice);
            if (videoFragment != null) {
                videoFragment.setVolume(0.8F);
            }
        } else {
            voiceButton.setImageResource(R.mipmap.meteor_voice_mute);
            if (videoFragment != null) {
                videoFragment.setVolume(0.0F);
            }
        }
    }


    private void notifyAdClosed() {
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }

    private void finishActivity() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    //构建上报附加信息
    private Bundle buildExtraInfo(int event) {
        ExtraInfoBuilder builder = AdInteractionReporter.builder()
                .stallDuration(stallDuration)
                .stallCount(stallCount)
                .landType(endReason)
                .eventType(event);

        if (videoFragment != null) {
            builder.playedDuration(videoFragment.getPlayDuration())
                    .videoDuration(videoFragment.getVideoDuration());
        }

        if (cardController != null) {
            builder.setInteractType(cardController.getInteractType())
                    .setCustomInfo(cardController.getCustomInfo());

        }

        if (event == -96) {
            builder.setCustomInfo(7);
        } else if (event == -98) {
            builder.setCustomInfo(3);
        }
        return builder.build();
    }

    //点击上报
    private void reportClick(int actionId) {
        AdInteractionReporter.report(adListener, adData, adId, new AdInteractionReporter.ExtraInfoProvider() {
            @Override
            public Bundle getExtraInfo() {
                return buildExtraInfo(actionId);
            }
        });
    }

    //刷新视频播放时间
    public void updateDurationText(long currentPosition, long totalDuration) {
        int remaining = (int) Math.ceil((totalDuration - currentPosition) / 1000.0);
        String format = StringDecoder.decode("");
        durationText.setText(String.format(Locale.getDefault(), format, remaining));
        if (isSkippable(currentPosition, totalDuration)) {
            durationDivider.setVisibility(View.VISIBLE);
            skipText.setVisibility(View.VISIBLE);
        }
    }

    //是否到达可跳过时间
    public boolean isSkippable(long currentPosition, long totalDuration) {
        return totalDuration >= 30000L && currentPosition >= 30000L;
    }

    //是否达到奖励条件，子类可根据类型覆盖
    public boolean isRewardReached(long currentPosition, long totalDuration) {
        if (totalDuration < 1) {
            return false;
        }
        if (totalDuration >= 30000L && currentPosition >= 27000L) {
            return true;
        }
        return totalDuration < 30000L && (1.0 * currentPosition / totalDuration) > 0.9;
    }
}
