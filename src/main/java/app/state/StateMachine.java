/*
 * Tracks one press with two flags and a mutex that is created locked. tryAwaitRelease answers
 * released at once when either flag is already set; otherwise it suspends on the mutex until
 * something unlocks it, then unlocks it itself and answers released. awaitRelease runs
 * tryAwaitRelease and turns a false answer into a CancellationException. Each method keeps its
 * step in its own continuation object: label 0 on first entry, and 1 when resumed after
 * suspending.
 */
package app.state;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * The state of one press: released or canceled, and a lock held while the press lasts, which
 * OwnerSetFlagLambda and OwnerClearFlagLambda open.
 */
public final class StateMachine {
    public boolean released;
    public boolean canceled;
    public final Lock lock = new Lock();

    /** The press's lock: e(owner) unlocks it. */
    public static final class Lock {
        /**
         * Locked at creation, so the first tryAwaitRelease suspends here until e or another unlock
         * opens it.
         */
        public final Mutex mutex = MutexKt.Mutex(true);

        public void e(Object owner) {
            mutex.unlock(owner);
        }
    }

    /** Waits for the press to end; fails when it was canceled. */
    public Object awaitRelease(Continuation<? super Unit> continuation) {
        StateCont cont;
        // A StateCont whose label has its sign bit set is reused with that bit cleared; any other
        // continuation is the caller's and is wrapped in a new StateCont.
        if (continuation instanceof StateCont && (((StateCont) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (StateCont) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new StateCont(this, continuation);
        }
        Object released;
        switch (cont.label) {
            case 0:
                ResultKt.throwOnFailure(cont.result);
                cont.stateHolder = this;
                cont.label = 1;
                released = tryAwaitRelease(cont);
                if (released == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return released;
                }
                break;
            case 1:
                released = cont.result;
                ResultKt.throwOnFailure(released);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached with the Boolean from either path; false, as after a cancel, fails the caller.
        if (!(Boolean) released) {
            throw new CancellationException("The press gesture was canceled.");
        }
        return Unit.INSTANCE;
    }

    /** Waits for the lock to open, unless the press already ended, and answers whether it was released. */
    public Object tryAwaitRelease(Continuation<? super Boolean> continuation) {
        StateCont2 cont;
        if (continuation instanceof StateCont2 && (((StateCont2) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (StateCont2) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new StateCont2(this, continuation);
        }
        switch (cont.label) {
            case 0:
                ResultKt.throwOnFailure(cont.result);
                // After the press has ended, the flags decide alone and the mutex stays untouched.
                if (released || canceled) {
                    return released;
                }
                cont.stateHolder = this;
                cont.label = 1;
                if (lock.mutex.lock(null, cont) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultKt.throwOnFailure(cont.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Unlocking after the wait resumes any next waiter and leaves the mutex open.
        lock.mutex.unlock(null);
        return released;
    }
}
