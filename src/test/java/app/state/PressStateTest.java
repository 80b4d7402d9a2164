/*
 * Drives a StateMachine with a caller continuation that only records what it is resumed with, so
 * each test can see whether a wait suspended and how it ended. The release and cancel lambdas are
 * invoked directly, on the test thread.
 */
package app.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.junit.Test;

import p5.w_2;

public class PressStateTest {
    private final StateMachine press = new StateMachine();
    private final w_2 scope = () -> EmptyCoroutineContext.INSTANCE;
    /** What a waiting caller is resumed with. */
    private final List<Object> results = new ArrayList<>();
    private final Continuation<Object> caller = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            results.add(result);
        }
    };

    @Test
    public void releaseUnlocksAndTryAwaitReleaseAnswersTrue() {
        // The mutex starts locked, so the first wait suspends.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), press.tryAwaitRelease(caller));
        new OwnerSetFlagLambda(press, null).invoke(scope, caller);
        assertTrue(press.released);
        assertFalse(press.lock.mutex.isLocked());
        // A success Result is the bare value, so the resumed caller holds just true.
        assertEquals(List.of(true), results);
        // With released set, the wait returns at once without suspending.
        assertEquals(Unit.INSTANCE, press.awaitRelease(caller));
    }

    @Test
    public void cancelUnlocksAndAwaitReleaseFails() {
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), press.awaitRelease(caller));
        new OwnerClearFlagLambda(press, null).invoke(scope, caller);
        assertTrue(press.canceled);
        assertFalse(press.lock.mutex.isLocked());
        // A failed Result wraps the CancellationException; throwOnFailure unwraps and throws it.
        assertThrows(CancellationException.class, () -> ResultKt.throwOnFailure(results.get(0)));
        // canceled is set, so the answer is released, which is false, at once.
        assertEquals(false, press.tryAwaitRelease(caller));
    }

    @Test
    public void aFailedResultIsRethrownAndLeavesTheFlags() {
        IllegalStateException failure = new IllegalStateException("failed");
        Object failed = ResultKt.createFailure(failure);
        // A failed resume is rethrown before any flag or the mutex is touched.
        assertThrows(IllegalStateException.class, () -> new OwnerSetFlagLambda(press, null).invokeSuspend(failed));
        assertThrows(IllegalStateException.class, () -> new OwnerClearFlagLambda(press, null).invokeSuspend(failed));
        assertFalse(press.released);
        assertFalse(press.canceled);
        // Still locked from creation, since no lambda got as far as unlocking.
        assertTrue(press.lock.mutex.isLocked());
    }
}
