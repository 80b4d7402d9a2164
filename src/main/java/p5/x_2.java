/*
 * Holds one static suspending helper, kept as a two-step state machine in a StateMachineCont. Step
 * 0 saves the scope into stateHolder and yields; step 1 rethrows a failed resume.
 */
package p5;

import a1.z_2;
import app.state.StateMachineCont;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.YieldKt;

/** d gives way to other coroutines once and answers with its pointer scope. */
public final class x_2 {
    private x_2() {
    }

    public static Object d(z_2 scope, Continuation<Object> continuation) {
        StateMachineCont cont;
        // A StateMachineCont with its label sign bit set is reused after clearing that bit; other
        // continuations get a new one wrapping them.
        if (continuation instanceof StateMachineCont && (((StateMachineCont) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (StateMachineCont) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new StateMachineCont(continuation);
        }
        switch (cont.label) {
            case 0:
                ResultKt.throwOnFailure(cont.result);
                cont.stateHolder = scope;
                cont.label = 1;
                if (YieldKt.yield(cont) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultKt.throwOnFailure(cont.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // stateHolder returns the saved scope on both the direct and the resumed path.
        return cont.stateHolder;
    }
}
