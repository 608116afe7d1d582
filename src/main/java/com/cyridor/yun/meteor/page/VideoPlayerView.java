package com.cyridor.yun.meteor.page;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ExoPlayer;
import unnamed.ExoVideoCacheManager;
import com.cyridor.yun.meteor.page.VideoFragment.PlaybackListener;
import unnamed.AdAppUtils;
import unnamed.StringDecoder;
import unnamed.ThreadUtils;

public class VideoPlayerView extends StyledPlayerView {

    private String mediaUrl;
    private PlaybackListener callback;

    private ExoPlayer player;
    private boolean ready = false;
    private boolean stopped = false;

    // Whether resuming can continue the current source instead of re-preparing it
    private boolean canResumeInPlace = false;

    private long savedPosition = 0L;
    private Timer progressTimer;
    private TimerTask progressTask;
    // True until the first progress report after the timer (re)starts
    private boolean reportPending = true;
    private boolean ended = false;
    private ConnectivityManager.NetworkCallback networkCallback;

    public VideoPlayerView(Context context) {
        this(context, null);
    }

    public VideoPlayerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public static class NetworkRecoveryCallback extends ConnectivityManager.NetworkCallback {
        private final WeakReference<VideoPlayerView> viewRef;

        public NetworkRecoveryCallback(VideoPlayerView view) {
            viewRef = new WeakReference<>(view);
        }

        private void resumeFromNetwork() {
            VideoPlayerView view = viewRef.get();
            if (view == null) {
                return;
            }
            if (!view.ready || view.stopped || view.progressTask == null || view.progressTimer == null) {
                return;
            }
            view.reportPending = true;
            view.resumePlayback();
        }

        @Override
        public void onAvailable(Network network) {
            StringDecoder.decode("");
            String Tag = StringDecoder.decode("");
            ThreadUtils.execute(this::resumeFromNetwork);
        }

        @Override
        public void onLost(Network network) {
            StringDecoder.decode("");
            String Tag = StringDecoder.decode("");
        }
    }

    private void init() {
        setUpPlayer();
    }

    private void setUpPlayer() {
        player = new ExoPlayer.Builder(getContext()).build();
        setPlayer(player);
        setUseController(false);
        setClickable(true);

        setOnTouchListener(new OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP && callback != null) {
                    callback.onClick();
                }
                return true;
            }
        });

        StringDecoder.decode("");
        String Tag = StringDecoder.decode("") + mediaUrl;

        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                Player.Listener.super.onPlaybackStateChanged(state);
                StringDecoder.decode("");
                String Tag = StringDecoder.decode("") + state;
                if (state == Player.STATE_READY) {
                    if (!ready) {
                        ready = true;
                        if (callback != null) {
                            callback.onReady();
                        }
                    }
                } else
                if (state == Player.STATE_ENDED) {
                    if (callback != null && !ended) {
                        ended = true;
                        callback.onEnded();
                        callback.onProgress(false, stopped, player.getDuration(), player.getDuration());
                    }
                }
            }

            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
                if (ready && !stopped) {
                    if (player != null) {
                        player.setPlayWhenReady(false);
                    }
                }
                Player.Listener.super.onPlayerError(error);
                StringDecoder.decode("");
                String Tag = StringDecoder.decode("") + error.errorCode + StringDecoder.decode("") + error.getErrorCodeName();
                cancelProgressTimer();
                if (callback != null) {
                    callback.onError(error.errorCode, error.getErrorCodeName());
                }
            }
        });

        player.setRepeatMode(Player.REPEAT_MODE_OFF);

        try {
            networkCallback = new NetworkRecoveryCallback(this);
            ConnectivityManager cm = (ConnectivityManager) AdAppUtils.getContext().getSystemService(StringDecoder.decode(""));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                cm.registerDefaultNetworkCallback(networkCallback);
            } else {
                cm.registerNetworkCallback(new NetworkRequest.Builder().build(), networkCallback);
            }
        } catch (Throwable ignored) {}
    }

    private void unregisterNetworkListener() {
        if (networkCallback != null) {
            try {
                ConnectivityManager cm = (ConnectivityManager) AdAppUtils.getContext().getSystemService(StringDecoder.decode(""));
                cm.unregisterNetworkCallback(networkCallback);
                networkCallback = null;
            } catch (Throwable ignored) {}
        }
    }

    private void loadMedia() {
        if (!TextUtils.isEmpty(mediaUrl) && getContext() != null) {
            ExoVideoCacheManager.getInstance().init(getContext());
            MediaSource mediaSource = ExoVideoCacheManager.getInstance().buildMediaSource(mediaUrl);
            player.setMediaSource(mediaSource);
            player.prepare();
            player.setPlayWhenReady(true);
            startProgressTimer();
        }
    }

    private void startProgressTimer() {
        if (player != null && progressTimer == null) {
            reportPending = true;
            progressTimer = new Timer();
            progressTask = new TimerTask() {
                @Override
                public void run() {
                    ThreadUtils.execute(this::updateProgress);
                }

                private void updateProgress() {
                    if (player == null) {
                        return;
                    }

                    long duration = player.getDuration();
                    if (duration < 0) return;

                    long position = player.getCurrentPosition();
                    if (position >= duration) {
                        savedPosition = duration;
                        stopped = true;
                    }

                    if (callback != null) {
                        callback.onProgress(reportPending, stopped, position, duration);
                    }

                    reportPending = false;

                    if (stopped) {
                        cancelProgressTimer();
                    }
                }
            };
            progressTimer.schedule(progressTask, 100, 100);
        }
    }

    public void load(String mediaUrl, PlaybackListener callback) {
        StringDecoder.decode("");
        String Tag = StringDecoder.decode("");

        this.mediaUrl = mediaUrl;
        this.callback = callback;
        ready = false;
        ended = false;
        stopped = false;
        if (player == null) { // released when the view left its window
            setUpPlayer();
        }

        loadMedia();
    }

    private void setCallback(PlaybackListener cb) {
        this.callback = cb;
    }

    private void cancelProgressTimer() {
        try {
            if (progressTask != null) {
                progressTask.cancel();
            }
            if (progressTimer != null) {
                progressTimer.cancel();
            }
        }
        catch (Throwable e) {
        }
        finally {
            progressTask = null;
            progressTimer = null;
        }
    }

    public long getVideoDuration() {
        if (player != null) {
            return player.getDuration();
        }
        else {
            return 0;
        }
    }

    public long getVideoPlayedDuration() {
        if (player != null) {
            return player.getCurrentPosition();
        }
        else {
            return 0;
        }
    }

    public void setVolume(float v) {
        if (player != null) {
            player.setVolume(v);
        }
    }

    public void release() {
        unregisterNetworkListener();
        releasePlayer();
    }

    public void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
        ready = false;
        cancelProgressTimer();
    }

    public void pause() {
        pausePlayback();
    }

    public void pausePlayback() {
        StringDecoder.decode("");
        String Tag = StringDecoder.decode("") + ready + StringDecoder.decode("") + stopped;
        if (!ready) {
            return;
        }
        if (!stopped) {
            if (player != null) {
                canResumeInPlace = AdAppUtils.isAppRunning(AdAppUtils.getContext());
                player.setPlayWhenReady(false);
            }
            cancelProgressTimer();
        }
        else {
            player.seekTo(savedPosition);
        }
    }

    public void resume() {
        resumePlayback();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }

    public void resumePlayback() {
        StringDecoder.decode("");
        String Tag = StringDecoder.decode("") + ready + StringDecoder.decode("") + stopped;

        if (!ready) {
            return;
        }

        if (!stopped) {
            if (player != null) {
                if (canResumeInPlace) {
                    player.setPlayWhenReady(true);
                }
                else {
                    // Re-prepare the source and continue from the current position
                    long pos = player.getCurrentPosition();
                    MediaSource mediaSource = ExoVideoCacheManager.getInstance().buildMediaSource(mediaUrl);
                    player.setMediaSource(mediaSource);
                    player.prepare();
                    player.seekTo(pos);
                    player.play();
                }
                startProgressTimer();
            }
        }
        else {
            player.seekTo(savedPosition);
        }
    }

    public void savePositionAndPause() {
        StringDecoder.decode("");
        String Tag = StringDecoder.decode("") + ready + StringDecoder.decode("") + stopped;
        if (!ready) {
            return;
        }
        if (!stopped) {
            if (player != null) {
                savedPosition = player.getCurrentPosition();
                player.setPlayWhenReady(false);
                stopped = true;
            }
            cancelProgressTimer();
        }
        else {
            player.seekTo(savedPosition);
        }
    }

}
