package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyridor.yun.major.adunit.meteorcore.R;

import java.util.concurrent.atomic.AtomicBoolean;

public class SplashAdView extends SplashAdBase {

    private static final int COUNTDOWN_MS = 5000;

    private static final int TICK_MS = 100;

    private View adView;

    private final AtomicBoolean tickRunning = new AtomicBoolean(
            false);

    private final AtomicBoolean closed = new AtomicBoolean(false);

    private int countdown = COUNTDOWN_MS;

    private int landType;

    public SplashAdView(SplashAdSlot slot) {
        super(slot);
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        if (adView == null) {
            adView = LayoutInflater.from(context).inflate(getLayoutId(getAdItem()), parent, false);
            adView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    loadBigImage(adView);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    closeAd(adView);
                }
            });
        }
        return adView;
    }

    @Override
    public void onResume() {
        StringDecoder.decode("");
        String message = StringDecoder.decode("") + (adView != null && adView.isAttachedToWindow());
        if (adView != null && adView.isAttachedToWindow()) {
            startCountdown();
        }
    }

    @Override
    public void onPause() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        stopCountdown();
    }

    @Override
    public void onDestroy() {
        StringDecoder.decode("");
        StringDecoder.decode("");
        stopCountdown();
        closeAd(adView);
    }

    private void loadBigImage(View adView) {
        if (adView == null) {
            stopCountdown();
            getAdListener().onAdError(2001, StringDecoder.decode(""));
            return;
        }
        final SplashAdSlot slot = adSlot;
        if (slot != null && !slot.shouldShow()) {
            stopCountdown();
            adView.setVisibility(View.GONE);
            return;
        }
        String adImageUrl = AdInfo.getImageUrl(getAdItem());
        StringDecoder.decode("");
        String message = StringDecoder.decode("") + adImageUrl;
        if (TextUtils.isEmpty(adImageUrl)) {
            stopCountdown();
            getAdListener().onAdError(2001, StringDecoder.decode(""));
            showLandingCard(this.adView, 4);
            return;
        }
        ImageView bigImgView = adView.findViewById(R.id.meteor_big_img);
        if (bigImgView != null) {
            Glide.with(AdAppUtils.getContext()).load(adImageUrl).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    StringDecoder.decode("");
                    StringDecoder.decode("");
                    getAdListener().onAdShowed();
                    reportEvent(1000);
                    return false;
                }

                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    StringDecoder.decode("");
                    String failMessage = StringDecoder.decode("") + e;
                    getAdListener().onAdError(2005, StringDecoder.decode(""));
                    showLandingCard(SplashAdView.this.adView, 4);
                    return false;
                }
            }).into(bigImgView);
        }
        if (!isDownloadType()) {
            adView.setOnClickListener(adClickListener);
        }
        TextView skipView = adView.findViewById(R.id.meteor_skip);
        if (skipView != null) {
            skipView.setOnClickListener(skipClickListener);
        }
        TextView downloadView = adView.findViewById(R.id.meteor_download);
        if (downloadView != null) {
            downloadView.setText(AdInfo.getButtonText(getAdItem()));
            downloadView.setOnClickListener(adClickListener);
        }
        startCountdown();
    }

    private final View.OnClickListener adClickListener = v -> onAdClick(v);
    private final View.OnClickListener skipClickListener = v -> onSkipClick(v);

    @SensorsDataInstrumented
    private void onAdClick(View view) {
        reportAdClick(view.getId());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSkipClick(View view) {
        closeAd(adView);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Counts down in TICK_MS steps; shows the landing card once time runs out.
    private final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {

            if (countdown < 0) {
                return;
            }
            countdown -= TICK_MS;
            final ProgressBar progressBar = adView.findViewById(R.id.meteor_progress_ring);
            if (progressBar != null) {
                progressBar.setMax(COUNTDOWN_MS);
                progressBar.setProgress(countdown);
            }
            tickRunning.set(false);
            if (countdown < 0) {
                showLandingCard(adView, 1);
                getAdListener().onVideoComplete();
                return;
            }
            startCountdown();
        }
    };

    private void startCountdown() {
        if (tickRunning.get()) {
            return;
        }
        tickRunning.set(true);
        ThreadUtils.postDelayed(countdownTask, TICK_MS);
    }

    private void stopCountdown() {
        tickRunning.set(false);
        ThreadUtils.removeCallbacks(countdownTask);
    }

    private void showLandingCard(View adView, int showLandType) {
        if (adView == null) {
            return;
        }

        landType = showLandType;

        final View landView = adView.findViewById(R.id.meteor_land);
        if (landView == null) {
            return;
        }
        if (landView.getVisibility() == View.VISIBLE) {
        } else {
            StringDecoder.decode("");
            String message = StringDecoder.decode("") + showLandType;
            stopCountdown();
            Group group = adView.findViewById(R.id.meteor_group_gone_when_land);
            if (group != null) {
                group.setVisibility(View.GONE);
            }
            landView.setVisibility(View.VISIBLE);
            if (!isDownloadType()) {
                landView.setOnClickListener(adClickListener);
            }

            final View landImgCard = adView.findViewById(R.id.meteor_land_card);
            if (landImgCard != null) {
                landImgCard.setVisibility(View.INVISIBLE);
            }


            ThreadUtils.post(() -> showLandImage(landImgCard, adView));

            ImageView bigImageView = adView.findViewById(R.id.meteor_land_img_big);
            if (bigImageView != null) {
                Glide.with(AdAppUtils.getContext()).load(AdInfo.getImageUrl(getAdItem())).into(bigImageView);
            }
            reportEvent(1001);
        }
    }

    private void showLandImage(View landImgCard, final View adView) {
        if (landImgCard != null) {
            landImgCard.setVisibility(View.VISIBLE);
        }
        View mask = adView.findViewById(R.id.meteor_mask);
        if (mask != null) {
            mask.setVisibility(View.VISIBLE);
        }
        View closeView = adView.findViewById(R.id.meteor_land_close);
        if (closeView != null) {
            closeView.setVisibility(View.VISIBLE);
            closeView.setOnClickListener(v -> onCloseClicked(v));
        }
        if (landImgCard != null) {
            float scaleX = 1.2f;
            if (adView.getMeasuredWidth() > 0 && landImgCard.getMeasuredWidth() > 0) {
                scaleX = adView.getMeasuredWidth() * 1f / landImgCard.getMeasuredWidth();
            }
            float scaleY = 1.65f;
            if (adView.getMeasuredHeight() > 0 && landImgCard.getMeasuredHeight() > 0) {
                scaleY = adView.getMeasuredHeight() * 1f / landImgCard.getMeasuredHeight();
            }
            StringDecoder.decode("");
            String message = StringDecoder.decode("") + scaleX + StringDecoder.decode("") + scaleY;
            ObjectAnimator anim1 = ObjectAnimator.ofFloat(landImgCard, StringDecoder.decode(""), scaleX, 1.0f);
            ObjectAnimator anim2 = ObjectAnimator.ofFloat(landImgCard, StringDecoder.decode(""), scaleY, 1.0f);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(anim1, anim2);
            animatorSet.setDuration(300);
            animatorSet.start();
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    bindAppInfo(adView);
                }
            });
        } else {
            bindAppInfo(adView);
        }
    }

    @SensorsDataInstrumented
    private void onCloseClicked(View view) {
        closeAd(adView);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void bindAppInfo(final View adView) {
        TextView appNameView = adView.findViewById(R.id.meteor_land_app_name);
        if (appNameView != null) {
            appNameView.setText(AdInfo.getAppName(getAdItem()));
        }
        TextView appSummaryView = adView.findViewById(R.id.meteor_land_app_summary);
        if (appSummaryView != null) {
            appSummaryView.setText(AdInfo.getSummary(getAdItem()));
        }
        ImageView appImgView = adView.findViewById(R.id.meteor_land_app_img);
        if (appImgView != null) {
            Glide.with(AdAppUtils.getContext()).load(AdInfo.getIconUrl(getAdItem())).into(appImgView);
        }

        TextView downloadView = adView.findViewById(R.id.meteor_land_app_download);
        if (downloadView != null) {
            downloadView.setText(AdInfo.getButtonText(getAdItem()));
            downloadView.setOnClickListener(adClickListener);
        }
    }

    private void closeAd(View adView) {
        stopCountdown();
        if (closed.compareAndSet(false, true)) {
            getAdListener().onAdClosed();
        }
    }

    private boolean isDownloadType() {
        return getAdItem() != null && getAdItem().getInteractionType() == 2;
    }

    private void reportEvent(int eventType) {
        Bundle bundle = new Bundle();
        bundle.putLong(StringDecoder.decode(""), COUNTDOWN_MS);
        bundle.putLong(StringDecoder.decode(""), COUNTDOWN_MS - countdown);
        bundle.putLong(StringDecoder.decode(""), 0);
        bundle.putInt(StringDecoder.decode(""), 0);
        bundle.putInt(StringDecoder.decode(""), landType);
        getAdListener().onEvent(eventType, bundle);
    }

    private void reportAdClick(int viewId) {
        AdInteractionReporter.report(getAdListener(), getAdItem(), getAdId(),
                new AdInteractionReporter.ExtraInfoProvider() {
                    @Override
                    public Bundle getExtraInfo() {
                        return AdInteractionReporter.builder()
                                .videoDuration(COUNTDOWN_MS)
                                .playedDuration(COUNTDOWN_MS - countdown)
                                .landType(landType)
                                .eventType(viewId)
                                .build();
                    }
                });
    }

    private int getLayoutId(AdItem adItem) {
        return R.layout.meteor_splash_pic1;
    }
}
