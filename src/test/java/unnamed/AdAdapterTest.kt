/*
 * Feeds AdPageListener callbacks straight into the listener that show() registered for an ad, then
 * checks what reaches the position's Recorder. The show helper loads and shows a position and
 * clears the load-time events, so only forwarded calls are compared. The reward adapter passes on
 * the reward once no matter how often it is reported. All three adapters turn onAdClosed into
 * rewardFinish then closed, and onAdError into showFailed with its code.
 */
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
        // shown() finds the registered listener by the ad's code id; the !! makes the test fail
        // here if that ad was not the one shown.
        return shown(adId)!!
    }

    @Test
    fun rewardVideoGrantsTheRewardOnce() {
        val listener = Recorder()
        val ad = show("reward_main", "m_reward_a", listener) as AdPageListener
        ad.onAdShowed()
        ad.onRewardFinish(true, Bundle())
        // The second onRewardFinish adds no second "rewarded".
        ad.onRewardFinish(true, Bundle())
        ad.onAdClicked()
        // onVideoComplete arrives at the position's listener as videoFinish.
        ad.onVideoComplete()
        ad.onSkippedVideo()
        ad.onAdClosed()
        ad.onAdError(7, "render")
        assertEquals(listOf("showed", "rewarded", "clicked", "videoFinish", "skipped", "rewardFinish", "closed",
            "showFailed:7"), listener.events)
    }

    /** The full-screen and the interstitial adapter forward the same callbacks the same way. */
    private fun assertForwardsItsCallbacks(position: String, adId: String, errorCode: Int) {
        val listener = Recorder()
        val ad = show(position, adId, listener) as AdPageListener
        ad.onAdShowed()
        ad.onVideoComplete()
        ad.onSkippedVideo()
        ad.onAdClicked()
        ad.onAdClosed()
        ad.onAdError(errorCode, "show")
        assertEquals(listOf("showed", "videoFinish", "skipped", "clicked", "rewardFinish", "closed", "showFailed:$errorCode"),
            listener.events)
    }

    @Test
    fun fullScreenVideoForwardsItsCallbacks() = assertForwardsItsCallbacks("full_main", "m_full_a", 8)

    @Test
    fun interstitialForwardsItsCallbacks() = assertForwardsItsCallbacks("interaction_main", "m_inter_a", 9)
}
