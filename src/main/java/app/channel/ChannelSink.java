/*
 * Write side of a channel: suspending send, immediate offer, and close with a cause.
 */
package app.channel;

import kotlin.coroutines.Continuation;

public interface ChannelSink {
    Object send(Object element, Continuation continuation);

    boolean close(Throwable cause);

    Object offer(Object element);
}
