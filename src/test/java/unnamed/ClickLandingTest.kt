package unnamed

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.net.Uri
import com.blankj.utilcode.util.Utils
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ClickLandingTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // as utilcode's UtilsFileProvider does when the app starts on a device
        Utils.init(app)
    }

    /** The stand-in's material of m_inter_a with its app info changed. */
    private fun item(vararg appInfo: Pair<String, Any>): AdItem {
        val json = JSONObject(AdConfigServer.material(app, "m_inter_a"))
        appInfo.forEach { json.getJSONObject("appInfo").put(it.first, it.second) }
        return AdInfo.parse(json, false)
    }

    private fun addActivity(component: ComponentName, filter: IntentFilter) {
        shadowOf(app.packageManager).addActivityIfNotPresent(component)
        shadowOf(app.packageManager).addIntentFilterForActivity(component, filter)
    }

    @Test
    fun anInstalledAppIsStarted() {
        val component = ComponentName("com.example.demo", "com.example.demo.Main")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = component.packageName })
        addActivity(component, IntentFilter(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_LAUNCHER); addCategory(Intent.CATEGORY_DEFAULT) })
        AdReporter2.report(null, item(), "ad", null)
        assertEquals(component, shadowOf(app).nextStartedActivity.component)
    }

    @Test
    fun aDeepLinkOpensTheAppThatTakesIt() {
        addActivity(ComponentName("com.example.other", "com.example.other.Link"),
            IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("demo"); addCategory(Intent.CATEGORY_DEFAULT) })
        val before = EventServer.received().size
        AdReporter2.report(null, item("actionType" to ProgressThresholds.ACTION_DEEP_LINK,
            "deepLink" to "demo://open"), "ad", null)
        // the material's app is not installed: its deep link is tried
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Uri.parse("demo://open"), started.data)
        val sent = EventServer.received().drop(before).single()
        assertEquals(ProgressThresholds.EVENT_TYPE, sent[0])
        assertEquals(ProgressThresholds.ACTION_DEEP_LINK, (sent[1] as JSONObject).getInt("action"))
    }
}
