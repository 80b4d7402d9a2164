/*
 * Read side of a channel: an iterator over elements and cancellation with a cause.
 */
package app.channel;

import java.util.concurrent.CancellationException;

public interface ChannelSource {
    ChannelIterator iterator();

    void cancel(CancellationException cause);
}
