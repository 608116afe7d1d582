/*
 * Holds the shared ad test helpers and the position tests. Recorder logs an AdErrorListener's
 * calls by name, and loadPosition builds an XYAdHandler for a named position, loads it and drains
 * the main looper so its result is already in. clearAds and startWithoutAds reset process-wide
 * pools and registered listeners before each test, and shown() looks up what show() registered for
 * an ad. AdPositionTest covers choosing among loaded ads, falling back across levels, pooling, and
 * exclusive or closed positions. BiddingSlotTest covers two bidding requests that become ready in
 * either order.
 */
package unnamed

import android.app.Activity
import android.os.Looper.getMainLooper
import com.cyridor.yun.common.base.common.ad.XYAdRequest
import com.cyridor.yun.major.adcore.core.XYAdHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A position's listener that writes down what it is told. */
class Recorder : AdErrorListener {
    val events = mutableListOf<String>()
    override fun onAdLoaded() { events.add("loaded") }
    override fun onAdFailed(message: String) { events.add("failed") }
    /**
     * Carries the error code into the name, so it is told apart from the plain onAdShowFailed.
     */
    override fun onShowFailed(error: AdError) { events.add("showFailed:${error.code}") }
    override fun onAdClicked() { events.add("clicked") }
    override fun onAdShowed() { events.add("showed") }
    override fun onAdShowFailed() { events.add("showFailed") }
    override fun onAdClosed() { events.add("closed") }
    override fun onRewardFinish() { events.add("rewardFinish") }
    override fun onSkippedVideo() { events.add("skipped") }
    override fun onVideoFinish() { events.add("videoFinish") }
    override fun onRewarded() { events.add("rewarded") }
}

/**
 * Returns only after the main looper is drained, so the listener has already heard loaded or
 * failed.
 */
fun loadPosition(position: String, listener: AdListener?): XYAdHandler {
    val handler = XYAdHandler(RuntimeEnvironment.getApplication(), XYAdRequest(position), null, listener)
    handler.load()
    shadowOf(getMainLooper()).idle()
    return handler
}

/** Lets the app's start settle, then empties the process-wide ad pools and the shown ads' listeners. */
fun clearAds() {
    shadowOf(getMainLooper()).idle()
    // Keeps taking loaders for id "1" until findLoader returns null. The empty body means the loop
    // ends only because each call with these arguments takes out what it returns.
    while (AdLoaderPool.changer().findLoader("1", null, false, false) != null) { }
    // Drops the show listeners registered for the reward ads, so shown() does not see an ad from
    // an earlier test.
    for (id in listOf("m_reward_a", "m_reward_b", "m_reward_c", "m_reward_low", "m_reward_ex")) {
        AdServiceRegistry.getInstance().remove(AdConfigServer.material(RuntimeEnvironment.getApplication(), id))
    }
}

/** The show listener that show() left for the page of the ad with this code id, if it was shown. */
fun shown(id: String): Any? =
    AdServiceRegistry.getInstance().get(AdConfigServer.material(RuntimeEnvironment.getApplication(), id))

/** The started app with empty pools, and an activity to show ads on. */
fun startWithoutAds(): Activity {
    // Clears before the activity is built, after letting the app's start settle.
    clearAds()
    return Robolectric.buildActivity(Activity::class.java).setup().get()
}

@RunWith(RobolectricTestRunner::class)
class AdPositionTest {
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        activity = startWithoutAds()
    }

    @Test
    fun aPositionLoadsAndShowsTheBetterLoadedAdOfItsLevel() {
        val listener = Recorder()
        val handler = loadPosition("reward_main", listener)
        assertEquals(listOf("loaded"), listener.events)
        handler.show(activity)
        // Of the two ads reward_main loads, only m_reward_a is shown.
        assertTrue(shown("m_reward_a") is AdPageListener)
        assertNull(shown("m_reward_b"))
        assertTrue(handler.isShown)
    }

    @Test
    fun levelsLoadInOrderAndAllFailingReportsTheFailure() {
        val fallback = Recorder()
        // reward_fallback loads level by level and ends up showing m_reward_c, while its listener
        // hears loaded only once.
        loadPosition("reward_fallback", fallback).show(activity)
        assertEquals(listOf("loaded"), fallback.events)
        assertTrue(shown("m_reward_c") != null)

        val none = Recorder()
        // When every level fails, the listener hears exactly one failed.
        loadPosition("reward_none", none)
        assertEquals(listOf("failed"), none.events)
    }

    @Test
    fun showSwapsInABetterPooledAdAndPoolsTheReplacedOne() {
        val listener = Recorder()
        val handler = loadPosition("reward_low", listener)
        // reward_main loads with no listener, which leaves its ads available in the pool when
        // reward_low shows.
        loadPosition("reward_main", null)
        handler.show(activity)
        assertTrue(shown("m_reward_b") != null)
        assertNull(shown("m_reward_low"))
        // After the swap, the pooled loader for "1" has an ecpm of 3.0, which the test reads as
        // the ad that was replaced.
        assertEquals(3.0, AdLoaderPool.changer().findLoader("1", null, false, true).ecpm, 0.0)
    }

    @Test
    fun aPooledAdLoadsThePositionThroughAChainController() {
        loadPosition("reward_main", null)
        val listener = Recorder()
        val handler = loadPosition("reward_low", listener)
        assertEquals(listOf("loaded"), listener.events)
        // Loading reward_low took the pooled ad, so the pool for "1" reads empty before show.
        assertNull(AdLoaderPool.changer().findLoader("1", null, false, true))
        handler.show(activity)
        assertTrue(shown("m_reward_b") != null)
    }

    @Test
    fun anExclusiveAdWithNothingBetterIsRefused() {
        val listener = Recorder()
        loadPosition("reward_exclusive", listener).show(activity)
        // An exclusive ad with nothing better pooled is refused with -500 after loading, and it is
        // never shown.
        assertEquals(listOf("loaded", "showFailed:-500"), listener.events)
        assertNull(shown("m_reward_ex"))
    }

    @Test
    fun aClosedPositionFailsToLoadAndToShow() {
        val listener = Recorder()
        loadPosition("reward_closed", listener).show(activity)
        // A closed position fails to load, and show then answers with code 509.
        assertEquals(listOf("failed", "showFailed:509"), listener.events)
    }
}

@RunWith(RobolectricTestRunner::class)
class BiddingSlotTest {
    @Test
    fun theBestBidWinsAndEveryOtherParticipantIsAnsweredInEitherOrder() {
        val activity = startWithoutAds()
        val app = RuntimeEnvironment.getApplication()
        // high ready first: the low request, ready last, is given the high ad and the high one lost;
        // low ready first: the high request keeps its own ad and the low one is then given its own
        for ((order, answers) in listOf(
                listOf("bid_high", "bid_low") to listOf("failed", "loaded"),
                listOf("bid_low", "bid_high") to listOf("loaded", "loaded"))) {
            // Each round starts from empty pools and listeners, so the first order's ads do not
            // leak into the second.
            clearAds()
            val listeners = order.map { Recorder() }
            val handlers = order.indices.map { XYAdHandler(app, XYAdRequest(order[it]), null, listeners[it]) }
            // Both requests start loading before the looper is drained, so their results are
            // settled together.
            handlers.forEach { it.load() }
            shadowOf(getMainLooper()).idle()
            assertEquals(answers.map { listOf(it) }, listeners.map { it.events })
            // Only the requests that loaded are shown. m_reward_a is shown in both orders, and
            // m_reward_b only when the first request in the order loaded, which is the
            // bid_low-first round.
            handlers.filterIndexed { i, _ -> answers[i] == "loaded" }.forEach { it.show(activity) }
            assertTrue(shown("m_reward_a") != null)
            assertEquals(answers[0] == "loaded", shown("m_reward_b") != null)
        }
    }
}
