/*
 * State kept across a suspended StateOps.waitForUpOrCancellation call: scope, lock, last value and
 * label. Resuming saves the value, flags the label with its sign bit, and calls the function again
 * with nulls and itself.
 */
package app.state;

import a1.z_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueCont extends ContinuationImpl {
    public z_2 scope;

    public a1.k_2 lock;

    public Object value;

    public int label;

    public ValueCont(Continuation completion) {
        super(completion);
    }
    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        return StateOps.waitForUpOrCancellation(null, null, this);
    }
}
