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
        val ad = show("reward_main", "m_reward_b", listener) as RewardAdListener
        ad.onShow()
        ad.onReward(true, Bundle())
        ad.onReward(true, Bundle())
        ad.onAdClicked()
        ad.onVideoComplete()
        ad.onSkip()
        ad.onAdClosed()
        ad.onRenderFail(7, "render")
        assertEquals(listOf("showed", "rewarded", "clicked", "videoFinish", "skipped", "rewardFinish", "closed",
            "showFailed:7"), listener.events)
    }

    @Test
    fun fullScreenVideoForwardsItsCallbacks() {
        val listener = Recorder()
        val ad = show("full_main", "m_full_a", listener) as FullVideoShowListener
        ad.onAdShowed()
        ad.onVideoComplete()
        ad.onSkipped()
        ad.onAdClicked()
        ad.onAdClosed()
        ad.onAdShowError(8, "show")
        assertEquals(listOf("showed", "videoFinish", "skipped", "clicked", "rewardFinish", "closed", "showFailed:8"),
            listener.events)
    }

    @Test
    fun interstitialForwardsItsCallbacks() {
        val listener = Recorder()
        val ad = show("interaction_main", "m_inter_a", listener) as InteractionAdCallback
        ad.onAdDisplayed()
        ad.onVideoComplete()
        ad.onVideoSkipped()
        ad.onAdClicked()
        ad.onAdClosed()
        ad.onDisplayFailed(9, "display")
        assertEquals(listOf("showed", "videoFinish", "skipped", "clicked", "rewardFinish", "closed", "showFailed:9"),
            listener.events)
    }
}
