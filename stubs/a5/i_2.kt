// Stand-in for the minified kotlin SuspendLambda (a5.i_2) that the interaction collectors were
// written against: n is create and q is invokeSuspend, which gets the raw result value that
// v4.h_2.k2 checks; hands on to kotlin.coroutines.jvm.internal.SuspendLambda.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package a5

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

abstract class i_2(arity: Int, completion: Continuation<Any?>?) : SuspendLambda(arity, completion) {

    abstract fun n(value: Any?, completion: Continuation<Any?>): Continuation<Any?>

    abstract fun q(result: Any?): Any?

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        n(value, completion as Continuation<Any?>) as Continuation<Unit>

    override fun invokeSuspend(result: Result<Any?>): Any? = q(result.value)
}
