/*
 * Robolectric tests of DeviceIdManager, a process-wide singleton. Before each test, reflection
 * clears its kept id and its static in-flight flag, so every test starts as a new process would.
 * The tests check that queued callbacks get the id once the main looper runs, that the id is saved
 * and reported once, that a server error falls back to the local id, and that an unchanged id is
 * not reported again.
 */
package unnamed

import android.os.Looper.getMainLooper
import com.ishumei.smantifraud.SmAntiFraud
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicBoolean

@RunWith(RobolectricTestRunner::class)
class DeviceIdManagerTest {
    private val manager = DeviceIdManager.getInstance()

    /** The manager lives for the process; each test starts it as a new process would. */
    @Before
    fun freshProcess() {
        RuntimeEnvironment.getApplication()
        shadowOf(getMainLooper()).idle()
        drainBackground()
        // Without this reset, a request would be answered at once with the id kept by an earlier
        // test, and the waiting behaviour could not be seen.
        DeviceIdManager::class.java.getDeclaredField("deviceId").apply { isAccessible = true }.set(manager, null)
        (DeviceIdManager::class.java.getDeclaredField("requesting").apply { isAccessible = true }
            .get(null) as AtomicBoolean).set(false)
    }

    @Test
    fun everyWaitingCallbackGetsTheServerIdAndItIsKeptAndReportedOnce() {
        val reported = DeviceIdReporter.received().size
        val got = mutableListOf<String?>()
        // Neither callback runs inside requestDeviceId; both wait for the main looper.
        manager.requestDeviceId { got.add("a:$it") }
        manager.requestDeviceId { got.add("b:$it") }
        assertEquals(0, got.size)
        shadowOf(getMainLooper()).idle()
        val id = SmAntiFraud.getDeviceId()
        assertEquals(listOf("a:$id", "b:$id"), got)
        // The id from the server is also saved as the server id.
        assertEquals(id, Clock.getServerId())

        // Once an id is kept, a new request is answered at once, without idling.
        manager.requestDeviceId { got.add("c:$it") }
        assertEquals("c:$id", got.last())
        // Three requests lead to exactly one report of the id.
        assertEquals(listOf(id), DeviceIdReporter.received().drop(reported))
    }

    @Test
    fun serverErrorFallsBackToTheLocalId() {
        // After a failed server call, the callback still gets the local id and the saved server id
        // stays empty.
        SmAntiFraud.failNextServerId(-3)
        var got: String? = null
        manager.requestDeviceId { got = it }
        shadowOf(getMainLooper()).idle()
        // Part of the fallback runs on the background worker, which is drained before checking.
        drainBackground()
        assertEquals(SmAntiFraud.getDeviceId(), got)
        assertEquals("", Clock.getServerId())
    }

    @Test
    fun aServerIdEqualToTheSavedOneStillAnswersAndIsNotReported() {
        // When the saved id already equals the one that will come back, the callback is still
        // answered but no new report is sent.
        Clock.saveServerId(SmAntiFraud.getDeviceId())
        val reported = DeviceIdReporter.received().size
        var got: String? = null
        manager.requestDeviceId { got = it }
        shadowOf(getMainLooper()).idle()
        assertEquals(SmAntiFraud.getDeviceId(), got)
        assertEquals(reported, DeviceIdReporter.received().size)
    }
}
