package com.cyridor.yun.meteor.core.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyridor.yun.major.adunit.meteorcore.R;
import com.cyridor.yun.meteor.page.MeteorVideoView;

import unnamed.AdInfo;
import unnamed.AdAppUtils;
import unnamed.StringDecoder;
import unnamed.SplashAdBase;
import unnamed.SplashAdSlot;
import unnamed.AdItem;
import unnamed.VideoViewCallback;
import unnamed.AdInteractionReporter;

public class FeedVideoAd extends SplashAdBase {

    private View mediaView;
    private MeteorVideoView videoView;
    private ImageView imageView;
    private View rootView;

    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            if (videoView != null) {
                videoView.reportClick(view.getId());
            } else if (imageView != null) {
                AdInteractionReporter.report(getAdListener(), getAdItem(), getAdId(), null);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };

    public FeedVideoAd(SplashAdSlot slot) {
        super(slot);
    }

    private void releaseOrClose(View rootView) {
        if (videoView != null) {
            videoView.release();
        } else if (imageView != null) {
            if (getAdListener() != null) {
                getAdListener().onAdClosed();
            }
        }

    }

    private int chooseLayout(AdItem item) {
        if (item != null) {
            if (item.getAdStyle() == 1) {
                return R.layout.meteor_feed_1;
            } else if (item.getAdStyle() == 0) {
                return R.layout.meteor_feed_2;
            } else if (item.getAdStyle() == 2) {
                return R.layout.meteor_feed_3;
            }
        }
        return R.layout.meteor_feed_1;
    }

    // For a video ad, a hidden landing card is shown first; otherwise the ad view is removed.
    @SensorsDataInstrumented
    private void handleCloseClick(View feedLand, View rootView, View closeButton) {
        if (videoView != null) {
            if (feedLand != null && feedLand.getVisibility() != View.VISIBLE) {
                renderAdViews(rootView, 2);
            } else {
                if (rootView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) rootView.getParent()).removeView(rootView);
                }
            }
        } else if (imageView != null) {
            if (rootView.getParent() instanceof ViewGroup) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(closeButton);
    }

    private void renderAdViews(View rootView, int endReason) {
        StringDecoder.decode("");
        String message = StringDecoder.decode("") + endReason;
        if (rootView == null) {
            return;
        }
        View feedLand = rootView.findViewById(R.id.feed_land);
        if (feedLand != null) {
            feedLand.setVisibility(View.VISIBLE);
            feedLand.setOnClickListener(clickListener);
        }
        TextView feedAppSummary = rootView.findViewById(R.id.app_summary);
        if (feedAppSummary != null) {
            feedAppSummary.setText(AdInfo.getSummary(getAdItem()));
        }
        ImageView feedAppIcon = rootView.findViewById(R.id.app_img);
        if (feedAppIcon != null) {
            Glide.with(AdAppUtils.getContext()).load(AdInfo.getIconUrl(getAdItem())).into(feedAppIcon);
        }
        TextView feedAppDownload = rootView.findViewById(R.id.app_download);
        if (feedAppDownload != null) {
            feedAppDownload.setText(AdInfo.getButtonText(getAdItem()));
            feedAppDownload.setOnClickListener(clickListener);
        }

        if (videoView != null) {
            videoView.endPlayback(endReason);
        }
    }

    private void bindAdViews(final View rootView) {
        if (rootView == null) {
            return;
        }
        if (videoView != null) { //video ad
            videoView.setInteractionListener(getAdListener());
            videoView.setVideoViewCallback(new VideoViewCallback() {
                @Override
                public void onStart() {
                    VideoViewCallback.super.onStart();
                }

                @Override
                public void onPause() {
                    VideoViewCallback.super.onPause();
                }

                @Override
                public void onResume() {
                    VideoViewCallback.super.onResume();
                }

                @Override
                public void onProgress(boolean pending, boolean ended, long position, long duration) {
                    VideoViewCallback.super.onProgress(pending, ended, position, duration);
                    if (ended) {
                        renderAdViews(rootView, 1);
                    }
                }

                @Override
                public void onComplete() {
                    VideoViewCallback.super.onComplete();
                    renderAdViews(rootView, 3);
                }

                @Override
                public void onError(int code, String reason) {
                    VideoViewCallback.super.onError(code, reason);
                    renderAdViews(rootView, 4);
                }
            });
        } else if (imageView != null) {
            Glide.with(AdAppUtils.getContext()).load(AdInfo.getImageUrl(getAdItem())).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    getAdListener().onAdShowed();
                    AdInteractionReporter.report(1000, getAdListener(), null);
                    return false;
                }

                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    StringDecoder.decode("");
                    String message = StringDecoder.decode("") + e;

                    getAdListener().onAdError(2005, StringDecoder.decode(""));
                    renderAdViews(FeedVideoAd.this.rootView, 4);
                    return false;
                }
            }).into(imageView);
        }
        rootView.setOnClickListener(clickListener);
        TextView feedSummary = rootView.findViewById(R.id.feed_summary);
        if (feedSummary != null) {
            feedSummary.setText(AdInfo.getSummary(getAdItem()));
        }
        TextView feedAppName = rootView.findViewById(R.id.feed_app_name);
        if (feedAppName != null) {
            feedAppName.setText(AdInfo.getAppName(getAdItem()));
        }

        TextView feedAppDownload = rootView.findViewById(R.id.feed_app_download);
        if (feedAppDownload != null) {
            feedAppDownload.setText(AdInfo.getButtonText(getAdItem()));
            feedAppDownload.setOnClickListener(clickListener);
        }

        ImageView feedAppIcon = rootView.findViewById(R.id.feed_app_icon);
        if (feedAppIcon != null) {
            Glide.with(AdAppUtils.getContext()).load(AdInfo.getIconUrl(getAdItem())).into(feedAppIcon);
        }

        ViewGroup feedContainer = rootView.findViewById(R.id.feed_advance_container);
        if (feedContainer != null && mediaView != null && mediaView.getParent() == null) {
            feedContainer.addView(mediaView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
            ));
        }

        final View feedLand = rootView.findViewById(R.id.feed_land);
        if (feedLand != null) {
            feedLand.setVisibility(View.GONE);
        }

        ImageView feedClose = rootView.findViewById(R.id.feed_close);
        if (feedClose != null) {
            feedClose.setOnClickListener(v -> handleCloseClick(feedLand, rootView, v));
        }
    }

    @Override
    public View createView(final Context context, ViewGroup container) {
        if (rootView == null) {
            if (AdInfo.isVideo(getAdItem())) {
                videoView = new MeteorVideoView(AdAppUtils.getContextOrDefault(context));
                videoView.bind(getAdItem(), getAdId());
                videoView.setBackgroundColor(Color.BLACK);
                videoView.setVolume(0f);
                mediaView = videoView;
            } else if (AdInfo.isImage(getAdItem())) {
                imageView = new ImageView(context);
                imageView.setOnClickListener(clickListener);
                mediaView = imageView;
            }
            rootView = LayoutInflater.from(context).inflate(chooseLayout(getAdItem()), container, false);
            rootView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    StringDecoder.decode("");
                    StringDecoder.decode("");

                    bindAdViews(rootView);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    releaseOrClose(rootView);
                }
            });
        }
        return rootView;
    }

    @Override
    public void onPause() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onResume() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        if (videoView != null) {
            videoView.play();
        }
    }

    @Override
    public void onDestroy() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        if (videoView != null) {
            videoView.release();
        }
    }
}
