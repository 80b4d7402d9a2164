/*
 * Continuation for StateMachine.awaitRelease that keeps the owner and the suspended state.
 * Resuming stores the result, sets the label's sign bit to mark a resumption, and calls
 * owner.awaitRelease(this) again.
 */
package app.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateCont extends ContinuationImpl {
    public StateMachine stateHolder;

    public Object result;

    public int label;

    public final StateMachine owner;

    public StateCont(StateMachine owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.owner.awaitRelease(this);
    }
}
