/*
 * Adapts a kotlinx-coroutines channel to the Channel interface. Every call goes straight to the
 * wrapped channel, so its capacity, closing and cancellation rules apply unchanged.
 */
package app.channel

import java.util.concurrent.CancellationException

/** A Channel that hands on to a kotlinx-coroutines channel. */
class ChannelImpl(@JvmField val channel: kotlinx.coroutines.channels.Channel<Any?>) : Channel {

    override suspend fun send(element: Any?): Any? = channel.send(element)

    override fun close(cause: Throwable?): Boolean = channel.close(cause)

    /**
     * trySend never suspends, so a full or closed channel gives false rather than an exception.
     */
    override fun offer(element: Any?): Any = channel.trySend(element).isSuccess

    override fun iterator(): ChannelIterator {
        val iterator = channel.iterator()
        return object : ChannelIterator {
            override suspend fun hasNext(): Boolean = iterator.hasNext()

            override fun next(): Any? = iterator.next()
        }
    }

    override fun cancel(cause: CancellationException?) = channel.cancel(cause)
}
