/*
 * Two suspending helpers of the same shape. Each saves its scope into its own continuation, yields
 * once so other coroutines can run, and returns the saved scope: directly when the yield did not
 * suspend, or from the continuation after it resumes.
 */
package app.state;

import a1.z_2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.YieldKt;

/**
 * The pointer waits of a press, over a scope that stands in for the renderer's pointer events:
 * each gives way to other coroutines once and answers with its scope.
 */
public final class StateOps {
    private StateOps() {
    }

    public static Object awaitFirstDown(z_2 scope, boolean requireUnconsumed, Object pass, Continuation<Object> continuation) {
        ResultCont cont;
        // Reuses a ResultCont whose label carries the sign bit, clearing that bit; any other
        // continuation is wrapped anew.
        if (continuation instanceof ResultCont && (((ResultCont) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (ResultCont) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new ResultCont(continuation);
        }
        switch (cont.label) {
            case 0:
                ResultKt.throwOnFailure(cont.value);
                // Saved before the yield because, on the resumed path, only the continuation still
                // holds the arguments.
                cont.scope = scope;
                cont.flag = requireUnconsumed;
                cont.label = 1;
                // COROUTINE_SUSPENDED is passed up unchanged; a cancelled job makes the yield
                // fail, and case 1 rethrows that failure.
                if (YieldKt.yield(cont) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultKt.throwOnFailure(cont.value);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return cont.scope;
    }

    /**
     * Same steps as awaitFirstDown but with its own ValueCont, so the two methods' labels never
     * share an object.
     */
    public static Object waitForUpOrCancellation(z_2 scope, Object pass, Continuation<Object> continuation) {
        ValueCont cont;
        if (continuation instanceof ValueCont && (((ValueCont) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (ValueCont) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new ValueCont(continuation);
        }
        switch (cont.label) {
            case 0:
                ResultKt.throwOnFailure(cont.value);
                cont.scope = scope;
                cont.label = 1;
                if (YieldKt.yield(cont) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultKt.throwOnFailure(cont.value);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return cont.scope;
    }
}
