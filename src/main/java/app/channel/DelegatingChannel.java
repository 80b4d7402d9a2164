/*
 * Runs as a coroutine that fronts a channel: send, offer, close and iteration go straight to the
 * delegate, and the coroutine's own end state is pushed into it. Normal completion closes the
 * delegate with no cause, and cancellation closes it with the exception. cancel and cancelInternal
 * cancel the delegate first and then the coroutine itself.
 */
package app.channel;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.JobCancellationException;

public final class DelegatingChannel extends AbstractCoroutine implements ChannelHandle, Channel {
    public final Channel delegate;

    public DelegatingChannel(CoroutineContext parentContext, ChannelImpl _channel) {
        // Registers with the parent job found in parentContext and starts in the active state.
        super(parentContext, true, true);
        this.delegate = _channel;
    }

    @Override
    public ChannelIterator iterator() {
        return this.delegate.iterator();
    }

    @Override
    public void cancel(CancellationException cause) {
        Object state = getState$kotlinx_coroutines_core();
        // Nothing to do when the coroutine is already cancelled or cancelling.
        if (!(state instanceof CompletedExceptionally) && !isCancelled()) {
            if (cause == null) {
                // A null cause becomes a JobCancellationException that names this coroutine as its
                // job.
                cause = new JobCancellationException(cancellationExceptionMessage(), null, this);
            }
            cancelInternal(cause);
        }
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }

    @Override
    public void onCancelled(Throwable exception, boolean handled) {
        // close returns false when the delegate does not accept the cause; the exception then goes
        // to the context's exception handler unless it was already handled.
        if (!this.delegate.close(exception) && !handled) {
            CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        }
    }

    @Override
    public void onCompleted(Object result) {
        this.delegate.close(null);
    }

    @Override
    public Object send(Object element, Continuation continuation) {
        return this.delegate.send(element, continuation);
    }

    @Override
    public boolean close(Throwable cause) {
        return this.delegate.close(cause);
    }

    @Override
    public Object offer(Object element) {
        return this.delegate.offer(element);
    }

    @Override
    public void cancelInternal(Throwable cause) {
        // The cast requires a CancellationException cause, and the cancel path above always passes
        // one.
        this.delegate.cancel((CancellationException) cause);
        cancelCoroutine(cause);
    }
}
