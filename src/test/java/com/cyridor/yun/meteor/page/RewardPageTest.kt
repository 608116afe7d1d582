/*
 * Drives MeteorAdActivity's video pages (reward, full-screen and interstitial with video) under
 * Robolectric with ExoPlayer. Playback is observed through the reward_progress bar, which a timer
 * on its own thread moves. playTo steps the main looper's clock and then waits in real time for
 * that bar to change, so thresholds such as the reward, the skip and the close are crossed in
 * order. PageRecorder logs an InteractionListener's callbacks by name, and startPage is shared
 * with the picture interstitial tests.
 */
package com.cyridor.yun.meteor.page

import android.os.Bundle
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.cyridor.yun.major.adunit.meteorcore.R
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.AdListener
import unnamed.InteractionListener
import unnamed.Recorder
import unnamed.loadPosition
import unnamed.startWithoutAds
import java.time.Duration

/** Stand-in for an ad page's listener: records each callback by name. */
class PageRecorder : InteractionListener {
    /**
     * Callback names in call order; tests compare it as a whole list or by its last entries.
     */
    val events = mutableListOf<String>()
    override fun onAdClosed() { events += "closed" }
    /**
     * The error and event names carry their code, so onAdError(3, "x") records "error3" and
     * onEvent(2, null) records "event2".
     */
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
    // guard caps the outer loop at 2000 clock steps of 100 ms (200 s), so a bar that stops moving
    // ends the loop instead of hanging, and the caller's assertion then fails.
    var guard = 2000
    while (progress.progress < position && guard-- > 0) {
        val before = progress.progress
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
        // After each clock step there are up to 100 waits of 2 ms (about 0.2 s of real time) for
        // the timer thread to change the bar. If it has not changed by then, the next step goes
        // ahead anyway.
        var wait = 100
        while (progress.progress == before && wait-- > 0) {
            Thread.sleep(2)
            shadowOf(getMainLooper()).idle()
        }
    }
}

/** Loads a position in the started app, shows its ad and starts the page that show() opens. */
fun startPage(position: String, listener: AdListener): ActivityController<MeteorAdActivity> {
    // The pools are emptied first so the position loads fresh. The page is built from the very
    // intent show() started, not from a hand-made one.
    val host = startWithoutAds()
    loadPosition(position, listener).show(host)
    return Robolectric.buildActivity(MeteorAdActivity::class.java, shadowOf(host).nextStartedActivity).setup()
}

@RunWith(RobolectricTestRunner::class)
class RewardPageTest {
    @Test
    fun rewardVideoPlaysRewardsOnceAt27sSkipsAt30sAndCloses() {
        val listener = Recorder()
        val controller = startPage("reward_main", listener)
        val activity = controller.get()
        val progress = activity.findViewById<ProgressBar>(R.id.reward_progress)
        // A target of 1 returns as soon as the bar has moved at all, meaning playback has begun.
        playTo(progress, 1)
        assertEquals(listOf("loaded", "showed"), listener.events)
        assertEquals(32000, progress.max)
        // muted start; the voice button turns the sound on
        val voice = activity.findViewById<ImageView>(R.id.reward_voice)
        assertEquals(View.VISIBLE, voice.visibility)
        assertEquals(R.mipmap.meteor_voice_mute, shadowOf(voice.drawable).createdFromResId)
        voice.performClick()
        assertEquals(R.mipmap.meteor_voice, shadowOf(voice.drawable).createdFromResId)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.reward_card).visibility)
        assertEquals("Demo App", activity.findViewById<TextView>(R.id.reward_card_title).text)

        // The reward is granted somewhere between 26000 and 28000 on the bar, and only once. The
        // same count is checked again after skip and close.
        playTo(progress, 26000)
        assertTrue(listener.events.none { it == "rewarded" })
        playTo(progress, 28000)
        assertEquals(1, listener.events.count { it == "rewarded" })
        val skip = activity.findViewById<View>(R.id.meteor_duration_skip)
        // The skip button is still hidden at 29000 and shows by 30500. Over that span the reward
        // count does not grow.
        playTo(progress, 29000)
        assertEquals(View.GONE, skip.visibility)
        playTo(progress, 30500)
        assertEquals(View.VISIBLE, skip.visibility)
        activity.findViewById<View>(R.id.reward_card_submit).performClick()
        assertEquals("clicked", listener.events.last())

        // Skipping records only "skipped", lands the page and shows the close button.
        skip.performClick()
        assertEquals(listOf("skipped"), listener.events.takeLast(1))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.reward_land).visibility)
        val close = activity.findViewById<View>(R.id.meteor_close)
        assertEquals(View.VISIBLE, close.visibility)
        close.performClick()
        // Drains whatever the close click posted before isFinishing is read.
        shadowOf(getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        controller.pause().stop().destroy()
        assertEquals(listOf("rewardFinish", "closed"), listener.events.takeLast(2))
        assertEquals(1, listener.events.count { it == "rewarded" })
    }

    @Test
    fun shortStallsFarApartDoNotAddUpToEndTheVideo() {
        val activity = startPage("reward_main", Recorder()).get()
        val progress = activity.findViewById<ProgressBar>(R.id.reward_progress)
        // The player belongs to the StyledPlayerView that the page puts as the first child of
        // reward_video.
        val player = (activity.findViewById<ViewGroup>(R.id.reward_video).getChildAt(0) as StyledPlayerView).player!!
        playTo(progress, 1000)
        // Two 2.5 s stalls, separated by about 6 s of playing, must not add up to whatever ends
        // the video early, so the close button is still GONE afterwards.
        stall(player, 2500)
        playTo(progress, 7000)
        stall(player, 2500)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.meteor_close).visibility)
    }

    /** Holds the player still while the page's progress timer goes on ticking, as a stream that stalls. */
    private fun stall(player: Player, ms: Int) {
        // ms / 100 rounds, for example 25 rounds for 2500. Each round moves the clock 100 ms,
        // sleeps 110 ms of real time so the timer thread ticks while the player is paused, and
        // then drains what that tick posted.
        player.pause()
        repeat(ms / 100) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(110)
            shadowOf(getMainLooper()).idle()
        }
        player.play()
    }
}

@RunWith(RobolectricTestRunner::class)
class VideoPagesTest {
    /**
     * The full-screen and video-interstitial pages share this check: the skip button is GONE at
     * 4500 and VISIBLE by 5500. The bar and the button are returned so the caller can keep going.
     */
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
        val listener = Recorder()
        val activity = startPage("full_main", listener).get()
        val (progress, _) = skipAppearsAt5s(activity)
        // Playing to 28000, past the point where the reward page rewards, adds nothing beyond
        // loaded and showed.
        playTo(progress, 28000)
        assertEquals(listOf("loaded", "showed"), listener.events)
    }

    @Test
    fun interstitialWithVideoPlaysInADialogAndSkipsAfter5s() {
        val listener = Recorder()
        val activity = startPage("interaction_video", listener).get()
        assertTrue(activity.supportFragmentManager.fragments[0] is InterstitialFragment)
        val (_, skip) = skipAppearsAt5s(activity)
        skip.performClick()
        // Skipping here records "skipped" straight after showed, with no videoFinish.
        assertEquals(listOf("loaded", "showed", "skipped"), listener.events)
    }
}
