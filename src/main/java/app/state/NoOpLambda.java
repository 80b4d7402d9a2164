/*
 * A three-argument suspend function in which every mode does the same thing: it builds a fresh
 * instance with the continuation from p3, runs its body at once with Unit, and returns Unit. The
 * body only rethrows a failed result.
 */
package app.state;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class NoOpLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int mode;

    public NoOpLambda(int mode, Continuation continuation) {
        super(3, continuation);
        this.mode = mode;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        switch (mode) {
            case 0:
                new NoOpLambda(0, (Continuation) p3).invokeSuspend(unit);
                return unit;
            case 1:
                ((Number) p2).floatValue();
                new NoOpLambda(1, (Continuation) p3).invokeSuspend(unit);
                return unit;
            case 2:
                break;
            // Every mode above 2 ends here, reads p2 as t0.c_2 and runs the body as mode 3.
            default:
                long valueLong = ((t0.c_2) p2).a;
                new NoOpLambda(3, (Continuation) p3).invokeSuspend(unit);
                return unit;
        }
        new NoOpLambda(2, (Continuation) p3).invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                // throwOnFailure rethrows the exception held in a failed Result, and a successful
                // Unit passes through.
                ResultKt.throwOnFailure(result);
                break;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                break;
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                break;
            }
            default: {
                ResultKt.throwOnFailure(result);
                break;
            }
        }
        return unit;
    }
}
