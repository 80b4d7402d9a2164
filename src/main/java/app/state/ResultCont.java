/*
 * Keeps the state of a suspended StateOps.awaitFirstDown call: scope, lock, flag, last value and
 * label. On resume it stores the value, sets the label's sign bit to mark a resumption, and
 * re-enters awaitFirstDown with itself.
 */
package app.state;

import a1.z_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultCont extends ContinuationImpl {

    public z_2 scope;

    public a1.k_2 lock;

    public boolean flag;

    public Object value;

    public int label;

    public ResultCont(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        return StateOps.awaitFirstDown(null, false, null, this);
    }
}
