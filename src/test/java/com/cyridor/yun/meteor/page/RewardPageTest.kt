package com.cyridor.yun.meteor.page

import android.os.Bundle
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.cyridor.yun.major.adunit.meteorcore.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AdConfigServer
import unnamed.AdServiceRegistry
import unnamed.InteractionListener
import java.time.Duration

/** Stand-in for an ad page's listener: records each callback by name. */
class PageRecorder : InteractionListener {
    val events = mutableListOf<String>()
    override fun onAdClosed() { events += "closed" }
    override fun onAdError(code: Int, message: String?) { events += "error$code" }
    override fun onSkippedVideo() { events += "skipped" }
    override fun onVideoError(code: Int, message: String?) { events += "videoError" }
    override fun onVideoComplete() { events += "complete" }
    override fun onAdShowed() { events += "showed" }
    override fun onVideoStart() { events += "start" }
    override fun onRewardFinish(verified: Boolean, extra: Bundle?) { events += "reward" }
    override fun onAdClicked() { events += "clicked" }
    override fun onEvent(eventType: Int, extra: Bundle?) { events += "event$eventType" }
}

/** Advances the main looper's clock in steps of 100 ms, each after the progress timer's thread has ticked. */
fun playTo(progress: ProgressBar, position: Int) {
    var guard = 2000
    while (progress.progress < position && guard-- > 0) {
        val before = progress.progress
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
        var wait = 100
        while (progress.progress == before && wait-- > 0) {
            Thread.sleep(2)
            shadowOf(getMainLooper()).idle()
        }
    }
}

/**
 * Starts an ad page as MeteorAdActivity hosts it. The page reads its ad id, ad JSON and listener key
 * under one hidden Bundle key, so the one value there is the ad's JSON, and the listener is
 * registered under it.
 */
fun startPage(page: Int, material: String, listener: Any) =
    RuntimeEnvironment.getApplication().let { app ->
        val json = AdConfigServer.material(app, material)
        AdServiceRegistry.getInstance().register(json, listener)
        Robolectric.buildActivity(MeteorAdActivity::class.java, MeteorAdActivity.intent(app, page, json, json)).setup()
    }

@RunWith(RobolectricTestRunner::class)
class RewardPageTest {
    @Test
    fun rewardVideoPlaysRewardsOnceAt27sSkipsAt30sAndCloses() {
        val listener = PageRecorder()
        val activity = startPage(MeteorAdActivity.PAGE_REWARD, "m_reward_a", listener).get()
        val progress = activity.findViewById<ProgressBar>(R.id.reward_progress)
        playTo(progress, 1)
        assertEquals(listOf("showed", "start", "event1000"), listener.events)
        assertEquals(32000, progress.max)
        // muted start; the voice button turns the sound on
        val voice = activity.findViewById<ImageView>(R.id.reward_voice)
        assertEquals(View.VISIBLE, voice.visibility)
        assertEquals(R.mipmap.meteor_voice_mute, shadowOf(voice.drawable).createdFromResId)
        voice.performClick()
        assertEquals(R.mipmap.meteor_voice, shadowOf(voice.drawable).createdFromResId)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.reward_card).visibility)
        assertEquals("Demo App", activity.findViewById<TextView>(R.id.reward_card_title).text)

        playTo(progress, 26000)
        assertTrue(listener.events.none { it == "reward" })
        playTo(progress, 28000)
        assertEquals(1, listener.events.count { it == "reward" })
        val skip = activity.findViewById<View>(R.id.meteor_duration_skip)
        playTo(progress, 29000)
        assertEquals(View.GONE, skip.visibility)
        playTo(progress, 30500)
        assertEquals(View.VISIBLE, skip.visibility)
        activity.findViewById<View>(R.id.reward_card_submit).performClick()
        assertEquals("clicked", listener.events.last())

        skip.performClick()
        assertEquals(listOf("skipped"), listener.events.takeLast(1))
        assertEquals(1, listener.events.count { it == "event1001" })
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.reward_land).visibility)
        val close = activity.findViewById<View>(R.id.meteor_close)
        assertEquals(View.VISIBLE, close.visibility)
        close.performClick()
        shadowOf(getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        assertEquals(1, listener.events.count { it == "reward" })
    }
}

@RunWith(RobolectricTestRunner::class)
class VideoPagesTest {
    private fun skipAppearsAt5s(activity: MeteorAdActivity): Pair<ProgressBar, View> {
        val progress = activity.findViewById<ProgressBar>(R.id.reward_progress)
        val skip = activity.findViewById<View>(R.id.meteor_duration_skip)
        playTo(progress, 4500)
        assertEquals(View.GONE, skip.visibility)
        playTo(progress, 5500)
        assertEquals(View.VISIBLE, skip.visibility)
        return progress to skip
    }

    @Test
    fun fullScreenVideoSkipsAfter5sAndNeverRewards() {
        val listener = PageRecorder()
        val activity = startPage(MeteorAdActivity.PAGE_FULL_VIDEO, "m_full_a", listener).get()
        val (progress, _) = skipAppearsAt5s(activity)
        playTo(progress, 28000)
        assertTrue(listener.events.none { it == "reward" })
    }

    @Test
    fun interstitialWithVideoPlaysInADialogAndSkipsAfter5s() {
        val listener = PageRecorder()
        val activity = startPage(MeteorAdActivity.PAGE_INTERSTITIAL, "m_full_a", listener).get()
        assertTrue(activity.supportFragmentManager.fragments[0] is InterstitialFragment)
        val (progress, skip) = skipAppearsAt5s(activity)
        skip.performClick()
        assertEquals(listOf("showed", "start", "event1000", "event1001", "skipped"), listener.events)
    }
}
