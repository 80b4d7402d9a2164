/*
 * A suspend block that marks its StateMachine owner as released and then calls owner.lock.e(null).
 * invoke builds a new copy tied to the passed continuation and runs its body immediately with
 * Unit.
 */
package app.state;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OwnerSetFlagLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StateMachine owner;

    public OwnerSetFlagLambda(StateMachine owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((OwnerSetFlagLambda) create((p5.w_2) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object receiver, Continuation completion) {
        return new OwnerSetFlagLambda(this.owner, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // released is set first so that whatever lock.e(null) triggers already observes the owner
        // as released.
        this.owner.released = true;
        this.owner.lock.e(null);
        return Unit.INSTANCE;
    }
}
