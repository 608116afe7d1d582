/*
 * Tests the picture interstitial page of MeteorAdActivity end to end under Robolectric. startPage
 * (in RewardPageTest.kt) loads the interaction_main position and opens the page that show()
 * started, and each test then reads the page's views and the Recorder's event list. The main
 * looper's clock is moved by hand with idleFor, so the five-second countdown, the landing view and
 * the close are checked at chosen moments rather than in real time. The third test rebuilds the
 * page's intent from the JSON extra that show() left on the started activity, after blanking the
 * app's score.
 */
package com.cyridor.yun.meteor.page

import android.os.Looper.getMainLooper
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.cyridor.yun.major.adunit.meteorcore.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.Recorder
import unnamed.StringDecoder
import unnamed.loadPosition
import unnamed.startWithoutAds
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class InterstitialPicPageTest {
    /**
     * Polls up to 500 times, 10 ms apart (about 5 s of real time), draining the main looper on
     * each pass so that anything posted to it from other threads gets run. If the event never
     * arrives it returns quietly, and the assertion that follows fails instead.
     */
    private fun waitFor(listener: Recorder, event: String) {
        var wait = 500
        while (event !in listener.events && wait-- > 0) {
            Thread.sleep(10)
            shadowOf(getMainLooper()).idle()
        }
    }

    @Test
    fun pictureShowsCountsDown5sThenLandsAndCloses() {
        val listener = Recorder()
        val controller = startPage("interaction_main", listener)
        val activity = controller.get()
        // The interaction_main ad is drawn by the picture fragment; the video variant in
        // VideoPagesTest gets InterstitialFragment instead.
        assertTrue(activity.supportFragmentManager.fragments[0] is InterstitialPicFragment)
        waitFor(listener, "showed")
        assertEquals(listOf("loaded", "showed"), listener.events)
        assertNotNull(activity.findViewById<ImageView>(R.id.meteor_big_img).drawable)
        assertEquals("Demo App", activity.findViewById<TextView>(R.id.reward_card_title).text)
        activity.findViewById<View>(R.id.meteor_big_img).performClick()
        assertEquals("clicked", listener.events.last())

        val land = activity.findViewById<View>(R.id.reward_land)
        // At 4.5 s on the fake clock the countdown has not ended, so the landing view is still
        // GONE. Another 1.6 s takes the total to 6.1 s, past the 5 s mark, and the page lands and
        // reports videoFinish.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(4500))
        assertEquals(View.GONE, land.visibility)
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1600))
        assertEquals(View.VISIBLE, land.visibility)
        assertEquals("videoFinish", listener.events.last())
        assertEquals("4.5", activity.findViewById<TextView>(R.id.app_score).text)
        activity.findViewById<View>(R.id.app_download).performClick()
        assertEquals("clicked", listener.events.last())

        activity.findViewById<View>(R.id.meteor_close).performClick()
        assertTrue(activity.isFinishing)
        // rewardFinish and closed are checked only after the controller has paused, stopped and
        // destroyed the activity that close finished.
        controller.pause().stop().destroy()
        assertEquals(listOf("rewardFinish", "closed"), listener.events.takeLast(2))
    }

    @Test
    fun skipStopsTheCountdownAndLands() {
        val listener = Recorder()
        val activity = startPage("interaction_main", listener).get()
        // The skip happens at 1.5 s, well before the 5 s mark, and the page lands at once. The
        // extra 5 s of clock that follows shows the countdown was stopped, because videoFinish
        // never comes.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500))
        activity.findViewById<View>(R.id.meteor_duration_skip).performClick()
        assertEquals("skipped", listener.events.last())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.reward_land).visibility)
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(5000))
        assertTrue("videoFinish" !in listener.events)
    }

    @Test
    fun anAppWithoutANumericScoreStillShowsThePage() {
        val host = startWithoutAds()
        loadPosition("interaction_main", Recorder()).show(host)
        // Reads back the ad JSON that show() put on the intent it started, so the page under test
        // gets the same ad with only the score changed.
        val ad = JSONObject(shadowOf(host).nextStartedActivity.getStringExtra(StringDecoder.decode("")))
        ad.getJSONObject("appInfo").put("score", "")
        val intent = MeteorAdActivity.intent(host, MeteorAdActivity.PAGE_INTERSTITIAL, ad.toString())
        val activity = Robolectric.buildActivity(MeteorAdActivity::class.java, intent).setup().get()
        assertEquals("Demo App", activity.findViewById<TextView>(R.id.app_name).text)
        // An empty score still builds the page, and the rating bar reads 0.
        assertEquals(0f, activity.findViewById<RatingBar>(R.id.app_star).rating)
    }
}
