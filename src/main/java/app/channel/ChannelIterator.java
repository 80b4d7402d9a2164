package app.channel;

import kotlin.coroutines.Continuation;

/** Receives a channel's elements: a suspending hasNext, then next. */
public interface ChannelIterator {
    Object hasNext(Continuation<? super Boolean> continuation);

    Object next();
}
