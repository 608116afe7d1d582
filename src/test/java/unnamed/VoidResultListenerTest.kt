/*
 * A success with a null result runs the completion callback exactly once.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class VoidResultListenerTest {

    @Test
    fun successCompletesTheCallback() {
        var completed = 0
        val listener: SuccessListener = VoidResultListener(null, CompletionCallback { completed++ })
        listener.onSuccess(null)
        assertEquals(1, completed)
    }
}
