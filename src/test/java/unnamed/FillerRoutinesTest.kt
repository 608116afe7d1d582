/*
 * Checks the small console routines. Each greeting routine must print only "Hello", each failure
 * routine must print nothing and throw a RuntimeException wrapping a plain Exception("Failed"),
 * and the clock check prints exactly one of its two lines. Output is captured by swapping
 * System.out for the routine's call.
 */
package unnamed

import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FillerRoutinesTest {

    private fun printed(routine: () -> Unit): List<String> {
        val out = ByteArrayOutputStream()
        val console = System.out
        // Auto-flush sends every println into the buffer before it is read.
        System.setOut(PrintStream(out, true))
        try {
            routine()
        } finally {
            // Restoring in finally keeps the console in place even when the routine throws.
            System.setOut(console)
        }
        // The trailing newline leaves an empty last line, which is filtered out.
        return out.toString().lines().filter { it.isNotEmpty() }
    }

    private fun thrown(routine: () -> Unit): Throwable =
        try {
            routine()
            // AssertionError is not a RuntimeException, so a routine that returns normally fails
            // the test instead of being caught.
            throw AssertionError("returned")
        } catch (e: RuntimeException) {
            e.cause!!
        }

    @Test
    fun routinesPrintTheirMessagesAndThrowWrappedFailures() {
        val args = arrayOf("a")
        val greetings = listOf<(Array<String>) -> Unit>(ControlFlowDemo::printHelloBrandCheck,
            DebugTimeChecks::greetBrand, DemoPrinter::printGreeting, TimeAndBuildLogger::greetLoop,
            TimeAndGreetingChecks::greetJava, TimeChecks::printHelloAndLunchOnly)
        greetings.forEach { assertEquals(listOf("Hello"), printed { it(args) }) }

        val failures = listOf(ControlFlowDemo::throwWrappedFailure, DebugTimeChecks::throwCinemaFailure,
            DemoPrinter::throwWrappedFailure, TimeAndBuildLogger::throwWrappedFailureCinema,
            TimeAndGreetingChecks::throwWrapped, TimeChecks::throwChainCinemaJava)
        failures.forEach {
            lateinit var cause: Throwable
            assertEquals(emptyList<String>(), printed { cause = thrown(it) })
            // The cause must be exactly Exception, not a subclass.
            assertEquals(Exception::class.java, cause.javaClass)
            assertEquals("Failed", cause.message)
        }

        // DemoPrinter's runs its own clock comparison: the clock stands or moves on, never back.
        val clock = printed { DemoPrinter().checkClockDirectionAndJava() }
        assertEquals(1, clock.size)
        assertTrue(clock[0], clock[0] == "Time stood still!" || clock[0] == "Ok, time still moving forward")
    }
}
