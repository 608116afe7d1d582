package com.cyridor.yun.meteor.page;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.json.JSONObject;

import unnamed.AdAppUtils;
import unnamed.AdInfo;
import unnamed.StringDecoder;

/**
 * Hosts a meteor ad's page: reward video, full-screen video, or interstitial (video or picture);
 * the intent's extras are the page's arguments. The page reads the ad's id, its JSON and its
 * listener's key under one key, so the one value there is the ad's JSON.
 */
public class MeteorAdActivity extends AppCompatActivity {
    public static final int PAGE_REWARD = 1;
    public static final int PAGE_FULL_VIDEO = 2;
    public static final int PAGE_INTERSTITIAL = 3;
    private static final String EXTRA_PAGE = "meteor_page";

    /**
     * page is one of the PAGE_ constants. adJson is also read by isVideo to choose the
     * interstitial kind.
     */
    public static Intent intent(Context context, int page, String adJson) {
        return new Intent(context, MeteorAdActivity.class)
                .putExtra(EXTRA_PAGE, page)
                .putExtra(StringDecoder.decode(""), adJson);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A missing page extra shows the reward page.
        int page = getIntent().getIntExtra(EXTRA_PAGE, PAGE_REWARD);
        if (page == PAGE_INTERSTITIAL) {
            // The theme has to be set before super.onCreate to take effect on this window.
            AdAppUtils.applyDialogTheme(this);
        }
        super.onCreate(savedInstanceState);
        if (page != PAGE_INTERSTITIAL) {
            AdAppUtils.hideActionBarFullscreen(this);
        }
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        // After recreation the fragment manager restores the fragment. Adding it again would give
        // two.
        if (savedInstanceState == null) {
            Fragment fragment = page == PAGE_REWARD ? new RewardFragment()
                    : page == PAGE_FULL_VIDEO ? new FullVideoFragment()
                    : isVideo() ? new InterstitialFragment() : new InterstitialPicFragment();
            // All of the intent's extras become the fragment's arguments.
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commitNow();
        }
    }

    private boolean isVideo() {
        // A missing or malformed JSON extra throws here and counts as not a video, so the picture
        // interstitial is shown.
        try {
            return AdInfo.isVideo(AdInfo.parse(new JSONObject(getIntent().getStringExtra(StringDecoder.decode(""))), false));
        } catch (Exception e) {
            return false;
        }
    }
}
