package unnamed

import android.app.Activity
import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The meteor ads' callbacks, given as the ad page gives them, reach the position's listener. */
@RunWith(RobolectricTestRunner::class)
class AdAdapterTest {
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        activity = startWithoutAds()
    }

    private fun show(position: String, adId: String, listener: Recorder): Any {
        loadPosition(position, listener).show(activity)
        listener.events.clear()
        return AdServiceRegistry.getInstance().get(adId)
    }

    @Test
    fun rewardVideoGrantsTheRewardOnce() {
        val listener = Recorder()
        val ad = show("reward_main", "m_reward_b", listener) as RewardAdListener2
        ad.onAdShowed()
        ad.onRewardFinish(true, Bundle())
        ad.onRewardFinish(true, Bundle())
        ad.onAdClicked()
        ad.onVideoComplete()
        ad.onSkippedVideo()
        ad.onAdClosed()
        ad.onAdError(7, "render")
        assertEquals(listOf("showed", "rewarded", "clicked", "videoFinish", "skipped", "rewardFinish", "closed",
            "showFailed:7"), listener.events)
    }

    @Test
    fun fullScreenVideoForwardsItsCallbacks() {
        val listener = Recorder()
        val ad = show("full_main", "m_full_a", listener) as RewardAdListener2
        ad.onAdShowed()
        ad.onVideoComplete()
        ad.onSkippedVideo()
        ad.onAdClicked()
        ad.onAdClosed()
        ad.onAdError(8, "show")
        assertEquals(listOf("showed", "videoFinish", "skipped", "clicked", "rewardFinish", "closed", "showFailed:8"),
            listener.events)
    }

    @Test
    fun interstitialForwardsItsCallbacks() {
        val listener = Recorder()
        val ad = show("interaction_main", "m_inter_a", listener) as RewardAdListener2
        ad.onAdShowed()
        ad.onVideoComplete()
        ad.onSkippedVideo()
        ad.onAdClicked()
        ad.onAdClosed()
        ad.onAdError(9, "display")
        assertEquals(listOf("showed", "videoFinish", "skipped", "clicked", "rewardFinish", "closed", "showFailed:9"),
            listener.events)
    }
}
