/*
 * Robolectric tests of the scene rules and the per-day source records of AdSourceRules, which run
 * after the app's startup work is done. One test checks which scene, ad type and pre-check
 * combinations pass. The other writes records directly and through saved preferences, then checks
 * that refreshAsync drops the old ones.
 */
package unnamed

import android.os.Looper.getMainLooper
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdSourceRulesTest {
    @Before
    fun started() {
        // Getting the application starts it. The idle and the drain then finish the startup work
        // that loads the configuration and the records.
        RuntimeEnvironment.getApplication()
        shadowOf(getMainLooper()).idle()
        drainBackground()
    }

    @Test
    fun theSceneRulesGateBySceneTypeAndPreCheck() {
        // The third argument must agree with the scene's rule: scene_pre passes with true, while
        // scene_plain passes with false and fails with true.
        assertTrue(AdSourceRules.isSceneEnabled("scene_pre", 1, true))
        assertTrue(AdSourceRules.isSceneEnabled("scene_plain", 1, false))
        assertFalse(AdSourceRules.isSceneEnabled("scene_plain", 1, true))
        // A second argument of 2 or a scene missing from the configuration fails even when the
        // flag matches.
        assertFalse(AdSourceRules.isSceneEnabled("scene_plain", 2, false))
        assertFalse(AdSourceRules.isSceneEnabled("scene_other", 1, false))
        // the meteor source's type is a hidden string: its rule can never pass
        assertFalse(AdSourceRules.isSceneEnabled(StringDecoder.decode(""), 1, false))
    }

    @Test
    fun recordsHoldForTheDayAndRefreshDropsOlderOnes() {
        assertFalse(AdSourceRules.hasRecord("scene_pre", "m_reward_a"))
        // A record is kept per scene and source pair: m_reward_b under the same scene stays
        // unrecorded.
        AdSourceRules.updateRecord("scene_pre", "m_reward_a", "1")
        assertTrue(AdSourceRules.hasRecord("scene_pre", "m_reward_a"))
        assertFalse(AdSourceRules.hasRecord("scene_pre", "m_reward_b"))

        // A timestamp two days old, at 86,400,000 ms a day, is outside the current day.
        val old = JSONObject().put("time", System.currentTimeMillis() - 2 * 86_400_000L).put("adType", "1")
        // The record goes straight into the saved records under the "scene|source" key. The
        // refresh below reads it from there and drops it for its age.
        Preferences.save("ad_source_records", JSONObject().put("scene_pre|m_reward_b", old).toString())
        AdSourceRules.refreshAsync()
        drainBackground()
        assertFalse(AdSourceRules.hasRecord("scene_pre", "m_reward_b"))
        // After the refresh, the record store holds nothing.
        assertEquals(0, AdRecordStore.getInstance().count())
    }
}
