package com.cyridor.yun.meteor.page;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyridor.yun.major.adunit.meteorcore.R;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdItem;
import unnamed.AdInteractionReporter;
import unnamed.AdServiceRegistry;
import unnamed.InteractionListener;
import unnamed.ProgressThresholds;
import unnamed.StringDecoder;
import unnamed.ThreadUtils;
import unnamed.VideoViewCallback;

public class MeteorVideoView extends FrameLayout {
    private VideoPlayerView playerView;
    private final AtomicBoolean videoStarted = new AtomicBoolean(false);
    private final AtomicBoolean closed = new AtomicBoolean(false);

    public MeteorVideoView(@NonNull Context context) {
        this(context, null);
    }

    public MeteorVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeteorVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MeteorVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public void endPlayback(int reason) {
        this.endReason = reason;
        stopPlayback();
        sendEventInternal(1001);
    }

    public void play() {
        if (playerView != null) {
            ThreadUtils.execute(this::resumePlayer);
        }
    }

    public void pause() {
        if (playerView != null) {
            ThreadUtils.execute(this::pausePlayer);
        }
    }

    public void bind(AdItem adItem, String unitId) {
        this.unitId = unitId;
        this.adItem = adItem;
    }

    public void loadAd() {
        String videoUrl = "";
        if (adItem != null && adItem.getVideo() != null) {
            videoUrl = adItem.getVideo().getUrl();
        }
        playerView.load(videoUrl, new VideoFragment.PlaybackListener() {
            @Override
            public void onClick() {
                StringDecoder.decode("");
                StringDecoder.decode("");
                reportClickInternal(R.id.video_view);
            }

            @Override
            public void onError(int code, String desc) {
                StringDecoder.decode("");
                String message = StringDecoder.decode("") + code
                        + StringDecoder.decode("") + desc;
                if (interactionListener != null) {
                    if (!videoStarted.get()) {
                        interactionListener.onAdError(2004, StringDecoder.decode(""));
                    }
                    interactionListener.onVideoError(2004, StringDecoder.decode(""));
                }
                if (videoViewCallback != null) {
                    videoViewCallback.onError(code, desc);
                }
            }

            @Override
            public void onEnded() {
                if (interactionListener != null) {
                    interactionListener.onVideoComplete();
                }
            }

            @Override
            public void onReady() {
                if (interactionListener != null) {
                    videoStarted.set(true);
                    interactionListener.onAdShowed();
                    interactionListener.onVideoStart();
                    sendEventInternal(1000);
                }
            }

            @Override
            public void onProgress(boolean pending, boolean ended, long position, long duration) {
                if (ended) {
                    if (progressSamples != null) {
                        progressSamples.clear();
                        progressSamples = null;
                    }
                } else {
                    recordProgress(pending, position, duration);
                }
                if (videoViewCallback != null) {
                    videoViewCallback.onProgress(pending, ended, position, duration);
                }
            }
        });
    }

    public void reportClick(int viewId) {
        reportClickInternal(viewId);
    }

    private void reportClickInternal(int viewId) {
        AdInteractionReporter.report(interactionListener, adItem, unitId, new AdInteractionReporter.ExtraInfoProvider() {
            @Override
            public Bundle getExtraInfo() {
                return AdInteractionReporter.builder()
                        .videoDuration(playerView != null ? playerView.getVideoDuration() : 0L)
                        .playedDuration(playerView != null ? playerView.getVideoPlayedDuration() : 0L)
                        .stallDuration(stallDuration)
                        .stallCount(stallCount)
                        .landType(endReason)
                        .eventType(viewId)
                        .build();
            }
        });
    }

    public void stopPlayback() {
        if (playerView != null) {
            ThreadUtils.execute(this::stopPlayer);
        }
    }

    public void release() {
        if (playerView != null) {
            ThreadUtils.execute(this::releaseResources);
        }
        if (closed.compareAndSet(false, true) && interactionListener != null) {
            interactionListener.onAdClosed();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        StringDecoder.decode("");
        StringDecoder.decode("");
        loadAd();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        StringDecoder.decode("");
        StringDecoder.decode("");
        release();
    }

    public void setInteractionListener(InteractionListener listener) {
        this.interactionListener = listener;
    }

    public void setInteractionListenerKey(String key) {
        this.interactionListener = (InteractionListener) AdServiceRegistry.getInstance().get(key);
    }

    public void setVideoViewCallback(VideoViewCallback callback) {
        this.videoViewCallback = callback;
    }

    public void setVolume(float volume) {
        if (playerView != null) {
            ThreadUtils.execute(() -> applyVolume(volume));
        }
    }

    private void sendEventInternal(int eventType) {
        if (interactionListener != null) {
            Bundle bundle = new Bundle();
            if (playerView != null) {
                bundle.putLong(StringDecoder.decode(""), playerView.getVideoDuration());
                bundle.putLong(StringDecoder.decode(""), playerView.getVideoPlayedDuration());
            }
            bundle.putLong(StringDecoder.decode(""), stallDuration);
            bundle.putInt(StringDecoder.decode(""), stallCount);
            bundle.putInt(StringDecoder.decode(""), endReason);
            interactionListener.onEvent(eventType, bundle);
        }
    }

    // Compares wall-clock time with playback progress over a sliding window to detect stalls.
    private void recordProgress(boolean pending, long position, long duration) {
        if (progressSamples == null) {
            progressSamples = new CopyOnWriteArrayList<>();
        }
        if (pending) {
            progressSamples.clear();
            progressSamples = new CopyOnWriteArrayList<>();
        }
        long now = SystemClock.elapsedRealtime();
        progressSamples.add(new Pair<>(now, position));
        Pair<Long, Long> first = progressSamples.get(0);
        Pair<Long, Long> last = progressSamples.get(progressSamples.size() - 1);
        long samplingDuration = last.first - first.first;
        long playbackDuration = last.second - first.second;
        if (samplingDuration >= ProgressThresholds.blockCheckDuration && now - lastSampleTime >= 1000L) {
            lastSampleTime = now;
            long stallFor = samplingDuration - playbackDuration;
            if (stallFor >= ProgressThresholds.blockThreshold) {
                stallCount += 1;
                stallDuration += 1000;
            }
            if (stallFor >= ProgressThresholds.blockTimeout && videoViewCallback != null) {
                videoViewCallback.onStall();
            }
            progressSamples.remove(0);
        } else if (samplingDuration >= ProgressThresholds.blockCheckDuration) {
            progressSamples.remove(0);
        }
    }

    private long stallDuration;
    private int stallCount;
    private int endReason;

    private AdItem adItem;
    private String unitId;
    private InteractionListener interactionListener;
    private VideoViewCallback videoViewCallback;

    private long lastSampleTime;
    private CopyOnWriteArrayList<Pair<Long, Long>> progressSamples;

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.meteor_video_view, this, true);
        playerView = findViewById(R.id.video_view);
    }

    private void releaseResources() {
        playerView.release();
    }

    private void resumePlayer() {
        playerView.resume();
    }

    private void pausePlayer() {
        playerView.pause();
    }

    private void applyVolume(float volume) {
        playerView.setVolume(volume);
    }

    private void stopPlayer() {
        playerView.savePositionAndPause();
    }

}
