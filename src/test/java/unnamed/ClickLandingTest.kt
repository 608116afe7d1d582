/*
 * Robolectric tests of what AdInteractionReporter.report does for a clicked ad item. The cases
 * are: an installed app is started, a deep link is followed, an apk is downloaded from a local
 * HTTP server and handed to the installer through a content URI, and a mini program is launched by
 * querying WeChat's provider. Each item comes from the m_inter_a material with chosen appInfo
 * fields overwritten. Results are read from the shadow application's started activities and
 * services and from the events that reach EventServer.
 */
package unnamed

import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.database.Cursor
import android.net.Uri
import android.os.Looper.getMainLooper
import com.blankj.utilcode.util.Utils
import com.liulishuo.filedownloader.services.FileDownloadService
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ClickLandingTest {
    /**
     * Each Robolectric test gets a new application, so setUp runs again for each one.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // as utilcode's UtilsFileProvider does when the app starts on a device
        Utils.init(app)
    }

    /** The stand-in's material of m_inter_a with its app info changed. */
    private fun item(vararg appInfo: Pair<String, Any>): AdItem {
        // A fresh copy of the material is parsed for each call, so overwritten fields never carry
        // over between items.
        val json = JSONObject(AdConfigServer.material(app, "m_inter_a"))
        appInfo.forEach { json.getJSONObject("appInfo").put(it.first, it.second) }
        return AdInfo.parse(json, false)
    }

    private fun addActivity(component: ComponentName, filter: IntentFilter) {
        // Registering both the component and its filter lets the package manager resolve intents
        // to it.
        shadowOf(app.packageManager).addActivityIfNotPresent(component)
        shadowOf(app.packageManager).addIntentFilterForActivity(component, filter)
    }

    @Test
    fun anInstalledAppIsStarted() {
        // The test expects report to start exactly this component, so nothing else may be started
        // first.
        val component = ComponentName("com.example.demo", "com.example.demo.Main")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = component.packageName })
        addActivity(component, IntentFilter(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_LAUNCHER); addCategory(Intent.CATEGORY_DEFAULT) })
        AdInteractionReporter.report(null, item(), "ad", null)
        assertEquals(component, shadowOf(app).nextStartedActivity.component)
    }

    @Test
    fun aDeepLinkOpensTheAppThatTakesIt() {
        addActivity(ComponentName("com.example.other", "com.example.other.Link"),
            IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("demo"); addCategory(Intent.CATEGORY_DEFAULT) })
        val before = EventServer.received().size
        AdInteractionReporter.report(null, item("actionType" to ProgressThresholds.ACTION_DEEP_LINK,
            "deepLink" to "demo://open"), "ad", null)
        // the material's app is not installed: its deep link is tried
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Uri.parse("demo://open"), started.data)
        // single() checks that the click sends exactly one event: the event type first and then a
        // JSON object with the action.
        val sent = EventServer.received().drop(before).single()
        assertEquals(ProgressThresholds.EVENT_TYPE, sent[0])
        assertEquals(ProgressThresholds.ACTION_DEEP_LINK, (sent[1] as JSONObject).getInt("action"))
    }

    @Test
    fun anApkIsDownloadedAndInstalledThroughTheFileProvider() {
        // The bytes count 0..255 over and over, so a shifted or truncated copy fails the
        // comparison below.
        val apk = ByteArray(4096) { it.toByte() }
        // Port 0 lets the system pick a free port, which is read back to build the URL.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The length is sent first and then the whole body, so the response is complete when the
        // stream closes.
        server.createContext("/demo.apk") { exchange ->
            exchange.sendResponseHeaders(200, apk.size.toLong())
            exchange.responseBody.use { it.write(apk) }
        }
        server.start()
        try {
            val url = "http://127.0.0.1:${server.address.port}/demo.apk"
            val before = EventServer.received().size
            AdInteractionReporter.report(null, item("actionType" to ProgressThresholds.ACTION_DOWNLOAD,
                "downloadUrl" to url, "packageName" to "com.example.fresh"), "ad", null)
            // the downloader's service runs in the app's process (assets/filedownloader.properties)
            val service = shadowOf(app).nextStartedService
            // Robolectric only records started services. Building the service from that intent and
            // sending it a start command is what actually runs the download.
            Robolectric.buildService(FileDownloadService.SharedMainProcessService::class.java, service)
                .create().startCommand(0, 1)
            var install: Intent? = null
            // The download runs on other threads and its end is posted to the main looper. This
            // loop sleeps for real time and advances the looper by up to 1000 steps of 10 ms,
            // until an install activity starts.
            var wait = 1000
            while (install == null && wait-- > 0) {
                Thread.sleep(10)
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10))
                install = shadowOf(app).nextStartedActivity
            }
            // If no activity started within the wait, the !! fails the test here.
            val uri = install!!.data!!
            // The content URI's authority is the app's package name, and it carries a read grant
            // so the installer can open the file.
            assertEquals(app.packageName, uri.authority)
            assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
            // The path after "/files/" locates the saved file in filesDir, and its bytes must
            // equal the ones served.
            val file = File(app.filesDir, uri.path!!.removePrefix("/files/"))
            assertArrayEquals(apk, file.readBytes())
            val sent = EventServer.received().drop(before).single()
            assertEquals(ProgressThresholds.ACTION_DOWNLOAD, (sent[1] as JSONObject).getInt("action"))
        } finally {
            // Stopping in finally with no delay frees the port even when an assertion fails.
            server.stop(0)
        }
    }

    /** WeChat's side of a mini program launch: the SDK queries its provider with the request. */
    class WeChatProvider : ContentProvider() {
        /**
         * Only query does anything: it records the URI and the selection arguments and returns no
         * cursor.
         */
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?,
                           sortOrder: String?): Cursor? { requests += uri to args!!.toList(); return null }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        /**
         * The list is shared by all instances and tests, so the test clears it before use.
         */
        companion object { val requests = mutableListOf<Pair<Uri, List<String>>>() }
    }

    @Test
    fun aMiniProgramOpensInWeChat() {
        // WeChat installed with the signature the SDK checks for
        val signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
            .getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }.get(null) as String
        // The signature is read from the SDK class by reflection, so the installed package carries
        // exactly the one the SDK compares.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"; signatures = arrayOf(Signature(signature)) })
        // Registers the provider under the authority the SDK queries.
        Robolectric.setupContentProvider(WeChatProvider::class.java, "com.tencent.mm.sdk.comm.provider")
        WeChatProvider.requests.clear()
        AdInteractionReporter.report(null, item("miniProgram" to "gh_demo", "miniProgramPath" to "pages/index",
            "adAppId" to "wx_demo"), "ad", null)
        // The query is expected only after the main looper has run.
        shadowOf(getMainLooper()).idle()
        val (uri, args) = WeChatProvider.requests.single()
        assertEquals("/launchWXMiniprogram", uri.path)
        // the app's own WeChat app id is hidden (""), so the ad's is used
        assertEquals(listOf("wx_demo", "gh_demo", "pages/index", "0"), args.subList(0, 4))
    }
}
