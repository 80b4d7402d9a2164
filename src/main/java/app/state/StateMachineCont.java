/*
 * Continuation that keeps a z_2, a result and a label across suspension. On resume it saves the
 * incoming result and calls x_2.d again, passing null as the first argument and itself as the
 * continuation.
 */
package app.state;

import a1.z_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import p5.x_2;

public final class StateMachineCont extends ContinuationImpl {
    public z_2 stateHolder;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption of the suspended state machine
        label |= Integer.MIN_VALUE;
        return x_2.d(null, this);
    }

    public StateMachineCont(Continuation completion) {
        super(completion);
    }
}
