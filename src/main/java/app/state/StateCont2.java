/*
 * Continuation for StateMachine.tryAwaitRelease that holds the owner, a StateMachine, the result
 * and the label. On resumption it saves the result, flags the label with its sign bit, and calls
 * owner.tryAwaitRelease(this) again.
 */
package app.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateCont2 extends ContinuationImpl {
    public StateMachine stateHolder;

    public Object result;

    public int label;

    public final StateMachine owner;

    public StateCont2(StateMachine owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.owner.tryAwaitRelease(this);
    }
}
