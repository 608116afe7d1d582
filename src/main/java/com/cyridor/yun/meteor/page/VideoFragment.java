package com.cyridor.yun.meteor.page;

import android.annotation.SuppressLint;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.AdAppUtils;
import unnamed.ExoVideoCacheManager;
import unnamed.StringDecoder;
import unnamed.ThreadUtils;

public class VideoFragment extends Fragment {
    private PlaybackListener listener;
    private ExoPlayer player;
    private StyledPlayerView playerView;

    private String url;
    private float volume;

    private boolean prepared = false; // 是否初次准备好
    private boolean ended = false; // 是否播放完毕
    private boolean networkWasAvailable = false; // 缓存网络状态
    private long savedPosition = 0; // 保存播放进度
    private ConnectivityManager.NetworkCallback networkCallback; // 网络监听

    // 播放进度
    private boolean progressPending = true;
    private Timer timer;
    private TimerTask timerTask;
    private boolean suspended = false; // 为 true 时不恢复播放

    public interface PlaybackListener {
        /**
         * 播放进度，循环回调（进度条）
         *
         * @param pending 是否第一次回调
         * @param ended 播放是否结束
         * @param position 当前播放时间
         * @param duration 总长
         */
        void onProgress(boolean pending, boolean ended, long position, long duration);

        /** 播放准备就绪 */
        void onReady();

        /** 点击视频 */
        void onClick();

        /** 播放错误 */
        void onError(int errorCode, String errorMessage);

        /** 播放完成 */
        void onEnded();
    }

    public VideoFragment() {}

    // 取消重连网络监听
    private void unregisterNetworkCallback() {
        if (networkCallback != null) {
            try {
                ConnectivityManager cm =
                        (ConnectivityManager)
                                AdAppUtils.getContext().getSystemService(StringDecoder.decode(""));
                cm.unregisterNetworkCallback(networkCallback);
                networkCallback = null;
            } catch (Throwable ignore) {}
        }
    }

    private void resumeTimer() {
        scheduleTimer();
    }

    private void preparePlayer() {
        if (TextUtils.isEmpty(url) || getContext() == null) return;
        player = new ExoPlayer.Builder(getContext()).build();

        // ===== 1. 绑定播放器到StyledPlayerView =====
        playerView.setPlayer(player);
        playerView.setUseController(false);

        // ===== 2. 点击回调 =====
        playerView.setClickable(true);
        playerView.setOnTouchListener(
                new View.OnTouchListener() {
                    @SuppressLint("ClickableViewAccessibility")
                    @Override
                    public boolean onTouch(View view, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            if (listener != null) listener.onClick();
                        }
                        return true;
                    }
                });

        // ===== 3. 初始化播放源 =====
        StringDecoder.decode("");
        String message = StringDecoder.decode("") + url;
        ExoVideoCacheManager.getInstance().init(getContext());
        MediaSource mediaSource = ExoVideoCacheManager.getInstance().buildMediaSource(url);
        player.setMediaSource(mediaSource);
        player.setVolume(volume); // 设置播放音量

        // ===== 4. 监听播放状态 =====
        player.addListener(
                new Player.Listener() {
                    @Override
                    public void onPlaybackStateChanged(int state) {
                        // 播放状态变化
                        Player.Listener.super.onPlaybackStateChanged(state);
                        StringDecoder.decode("");
                        String message =
                                StringDecoder.decode("")
                                        + state;
                        if (state == Player.STATE_READY) { // 就绪
                            if (!prepared) {
                                prepared = true;
                                if (listener != null) listener.onReady();
                            }
                        } else if (state == Player.STATE_ENDED && listener != null) { // 播放结束
                            savedPosition = player.getDuration();
                            ended = true;
                            listener.onEnded();
                            listener.onProgress(false, ended, player.getDuration(), player.getDuration());
                        }
                    }

                    @Override
                    public void onPlayerError(@NonNull PlaybackException error) {
                        // 播放出错
                        if (prepared && !ended && player != null) {
                            player.setPlayWhenReady(false);
                        }
                        Player.Listener.super.onPlayerError(error);
                        StringDecoder.decode("");
                        String message = StringDecoder.decode("") + error.errorCode
                                + StringDecoder.decode("") + error.getErrorCodeName();
                        cancelTimer();
                        if (listener != null)
                            listener.onError(error.errorCode, error.getErrorCodeName());
                    }
                });

        // ===== 5. 设置播放器参数 =====
        player.setRepeatMode(Player.REPEAT_MODE_OFF); // 不循环播放

        player.prepare();
        player.setPlayWhenReady(true);

        // ===== 6. 监听网络变化（网络断开重连）=====
        try {
            networkCallback = new ReconnectCallback(this);
            ConnectivityManager cm =
                    (ConnectivityManager)
                            AdAppUtils.getContext().getSystemService(StringDecoder.decode(""));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                cm.registerDefaultNetworkCallback(networkCallback);
            } else {
                NetworkRequest request = new NetworkRequest.Builder().build();
                cm.registerNetworkCallback(request, networkCallback);
            }
        } catch (Throwable ignore) {}
    }

    private void initPlayer() {
        preparePlayer();
    }

    private void setListener(PlaybackListener listener) {
        this.listener = listener;
    }

    private void scheduleTimer() {
        if (player == null || timer != null) return;
        progressPending = true;
        timer = new Timer();
        timer.schedule(
                timerTask =
                        new TimerTask() {
                            private void reportProgress() {
                                if (player == null) return;
                                long duration = player.getDuration();
                                if (duration < 0) return;

                                long position = player.getCurrentPosition();
                                if (position >= duration) {
                                    savedPosition = duration;
                                    ended = true;
                                }

                                if (listener != null)
                                    listener.onProgress(progressPending, ended, position, duration);

                                progressPending = false;
                                if (ended) cancelTimer();
                            }

                            @Override
                            public void run() {
                                ThreadUtils.execute(this::reportProgress);
                            }
                        },
                100,
                100);
    }

    private void cancelTimer() {
        try {
            if (timerTask != null) timerTask.cancel();
            if (timer != null) timer.cancel();
        } catch (Throwable ignore) {
        } finally {
            timerTask = null;
            timer = null;
        }
    }

    // 播放对外调用
    public void releasePlayer() {
        if (player != null) player.release();
        cancelTimer();
    }

    public long getVideoDuration() {
        return player != null ? player.getDuration() : 0;
    }

    public long getPlayDuration() {
        return player != null ? player.getCurrentPosition() : 0;
    }

    public void pausePlayback() {
        if (!prepared) return;
        if (ended) {
            player.seekTo(savedPosition);
            return;
        }

        if (player != null) {
            networkWasAvailable =
                    AdAppUtils.isAppRunning(AdAppUtils.getContext());
            player.setPlayWhenReady(false);
        }
        cancelTimer();
    }

    public void resumePlayback() {
        if (suspended || !AdAppUtils.isAppForeground()) return;
        if (!prepared) return;
        if (ended) {
            player.seekTo(savedPosition);
            return;
        }

        if (player != null) {
            if (networkWasAvailable) player.setPlayWhenReady(true);
            else {
                long position = player.getCurrentPosition();
                MediaSource mediaSource = ExoVideoCacheManager.getInstance().buildMediaSource(url);
                player.setMediaSource(mediaSource);
                player.prepare();
                player.seekTo(position);
                player.play();
            }
            scheduleTimer();
        }
    }

    public void setSuspended(boolean suspended) {
        this.suspended = suspended;
    }

    public void setVolume(float volume) {
        if (player != null) player.setVolume(volume);
    }

    public void setMediaSource(String url, PlaybackListener listener) {
        StringDecoder.decode("");
        StringDecoder.decode("");
        this.url = url;
        setListener(listener);
    }

    public void stopPlayback() {
        if (!prepared) return;
        if (ended) {
            player.seekTo(savedPosition);
            return;
        }

        if (player != null) {
            savedPosition = player.getCurrentPosition();
            player.setPlayWhenReady(false);
            ended = true;
        }
        cancelTimer();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        StringDecoder.decode("");
        StringDecoder.decode("");
        initPlayer();
        resumeTimer();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StringDecoder.decode("");
        StringDecoder.decode("");
        Bundle args = getArguments();
        if (args != null) {
            url = args.getString(StringDecoder.decode(""), "");
            volume = args.getFloat(StringDecoder.decode(""), 0.0f);
        }
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        StringDecoder.decode("");
        StringDecoder.decode("");
        playerView = new StyledPlayerView(getContext());
        playerView.setLayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        return playerView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterNetworkCallback();
        releasePlayer();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregisterNetworkCallback();
        releasePlayer();
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        pausePlayback();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        resumePlayback();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    public static class ReconnectCallback extends ConnectivityManager.NetworkCallback {
        // 持有 Fragment 的弱引用，避免持有外部类导致内存泄漏
        private final WeakReference<VideoFragment> fragmentRef;

        public ReconnectCallback(VideoFragment fragment) {
            // 将 Fragment 包装为弱引用
            this.fragmentRef = new WeakReference<>(fragment);
        }

        private void tryResume() {
            VideoFragment fragment = fragmentRef.get();
            if (fragment == null) return;

            // 仅在已准备、未结束且进度计时器运行时恢复
            if (!fragment.prepared || fragment.ended || fragment.timerTask == null || fragment.timer == null) return;

            // 网络恢复后，重新触发播放器的准备或重连逻辑
            fragment.progressPending = true;
            fragment.resumePlayback();
        }

        @Override
        public void onAvailable(final Network network) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            ThreadUtils.execute(this::tryResume);
        }

        @Override
        public void onLost(Network network) {
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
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
