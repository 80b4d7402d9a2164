/*
 * Tests a DelegatingChannel over ChannelImpl and a real unlimited channel. Data calls must reach
 * that channel, completing must close it, and cancel must share one cause between the channel and
 * the coroutine.
 */
package app.channel

import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class DelegatingChannelTest {
    /**
     * Unlimited capacity, so send and offer never suspend or fail in these tests.
     */
    private val delegate = kotlinx.coroutines.channels.Channel<Any?>(kotlinx.coroutines.channels.Channel.UNLIMITED)
    private val coroutine = DelegatingChannel(EmptyCoroutineContext, ChannelImpl(delegate))

    @Test
    fun sendOfferAndIterationGoToTheDelegate() = runBlocking {
        coroutine.send("sent")
        assertEquals(true, coroutine.offer("offered"))
        // Channels are first in, first out, so "sent" leaves first and the iterator then sees
        // "offered" and "queued".
        assertEquals("sent", delegate.receive())
        delegate.send("queued")
        val iterator = coroutine.iterator()
        assertTrue(iterator.hasNext())
        assertEquals("offered", iterator.next())
        assertTrue(iterator.hasNext())
        assertEquals("queued", iterator.next())
    }

    @Test
    fun normalCompletionClosesTheDelegate() {
        coroutine.resumeWith(Result.success(Unit))
        assertTrue(delegate.isClosedForSend)
        assertTrue(coroutine.isCompleted)
    }

    @Test
    fun cancelCancelsDelegateAndCoroutineWithOneCause() {
        coroutine.cancel(null)
        // A cancelled channel's tryReceive fails with the cancel cause, which exposes it here.
        val cause = delegate.tryReceive().exceptionOrNull()
        assertTrue(cause is CancellationException)
        assertSame(cause, coroutine.getCancellationException())
        assertTrue(coroutine.isCancelled)
    }

    @Test
    fun aCancelledCoroutineIgnoresASecondCancel() {
        val first = CancellationException("first")
        coroutine.cancel(first)
        // The second cause must be dropped, leaving the first in both places.
        coroutine.cancel(CancellationException("second"))
        assertSame(first, delegate.tryReceive().exceptionOrNull())
        assertSame(first, coroutine.getCancellationException())
    }
}
