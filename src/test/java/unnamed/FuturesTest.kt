/*
 * Tests ChainableFuture, a wrapper over Guava futures, together with ThrowableSetHolder. The
 * wrapper chains transforms, fallbacks, listeners, cancellation and timeouts. Direct executors
 * make the chained steps run at the moment their input completes, so results can be read at once.
 * The failure helper returns the cause a future failed with.
 */
package unnamed

import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.MoreExecutors.directExecutor
import com.google.common.util.concurrent.SettableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FuturesTest {

    private fun failure(f: java.util.concurrent.Future<*>): Throwable =
        try {
            // A future that never finishes throws TimeoutException after five seconds, which fails
            // the test. A success is turned into an AssertionError.
            f.get(5, TimeUnit.SECONDS)
            throw AssertionError("no failure")
        } catch (e: ExecutionException) {
            e.cause!!
        }

    @Test
    fun chainsTransformsFallbacksAndCallbacks() {
        val input = SettableFuture.create<Int>()
        val chained = ChainableFuture.wrap(input)
        // Wrapping an existing ChainableFuture returns that same object.
        assertSame(chained, ChainableFuture.wrap(chained))

        // 21 is doubled to 42 and then formatted asynchronously into "n=42".
        val text = chained
            .transform({ n: Int? -> n!! * 2 }, directExecutor())
            .transformAsync(AsyncFunction { n: Int? -> Futures.immediateFuture("n=$n") }, directExecutor())
        val queued = ArrayList<Runnable>()
        val seen = ArrayList<String?>()
        text.addListener(object : FutureCallback<String?> {
            override fun onSuccess(result: String?) { seen.add(result) }
            override fun onFailure(t: Throwable) { fail() }
        }, Executor { queued.add(it) })

        input.set(21)
        assertEquals("n=42", text.get())
        // The result is already there, yet the callback has not run, because its work is still in
        // the queue.
        assertTrue(seen.isEmpty())
        queued.forEach { it.run() }
        assertEquals(listOf("n=42"), seen)
    }

    @Test
    fun fallbacksCatchOnlyTheirType() {
        val failed = ChainableFuture.wrap(Futures.immediateFailedFuture<String>(IllegalStateException("x")))
        assertEquals("caught x",
            failed.catching(IllegalStateException::class.java, { e -> "caught " + e!!.message }, directExecutor()).get())
        assertEquals("async x",
            failed.catchingAsync(RuntimeException::class.java,
                { e -> Futures.immediateFuture("async " + e!!.message) }, directExecutor()).get())
        val other = failed.catching(IllegalArgumentException::class.java, { "never" }, directExecutor())
        // A fallback for another type lets the original failure pass through unchanged.
        assertTrue(failure(other) is IllegalStateException)
        val ok = ChainableFuture.wrap(Futures.immediateFuture("ok"))
        // A successful future never calls the fallback.
        assertEquals("ok", ok.catching(Exception::class.java, { "never" }, directExecutor()).get())
    }

    @Test
    fun cancellingTheWrapperCancelsTheInputAndTimeoutsFail() {
        val input = SettableFuture.create<String>()
        val wrapped = ChainableFuture.wrap(input)
        // Cancelling the wrapper also cancels the future it wraps.
        assertTrue(wrapped.cancel(false))
        assertTrue(input.isCancelled)

        val scheduler = Executors.newSingleThreadScheduledExecutor()
        try {
            val never = SettableFuture.create<String>()
            // The scheduler's timer fails the never-completing future after 1 ms with
            // TimeoutException.
            val bounded = ChainableFuture.wrap(never).withTimeout(1, TimeUnit.MILLISECONDS, scheduler)
            assertTrue(failure(bounded) is TimeoutException)
        } finally {
            // shutdownNow stops the scheduler's thread even when the test fails.
            scheduler.shutdownNow()
        }
    }

    @Test
    fun throwableSetHolderCountsDownAndBuildsTheSetOnce() {
        var fills = 0
        // The holder starts at 3, and each countDown gives the count left: 2, then 1.
        val holder = object : ThrowableSetHolder(3) {
            override fun populateSeenExceptions(seen: MutableSet<Throwable>) {
                fills++
                seen.add(IllegalStateException())
            }
        }
        assertEquals(2, holder.countDown())
        assertEquals(1, holder.countDown())
        // The set is filled once, on the first request. Later requests return the same set without
        // filling it again.
        val set = holder.getOrCreateSeenExceptions()
        assertEquals(1, set.size)
        assertSame(set, holder.getOrCreateSeenExceptions())
        assertEquals(1, fills)
    }
}
