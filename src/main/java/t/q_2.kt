/*
 * A two-state resumable block like g_2 and j_2, but using index 2. On the first run an empty list
 * goes with n and 2 into an f_2, which is passed together with field a of m to a0_2.m. A resume
 * ends with v4.l_2.a.
 */
package t

import c0.f1_2

import java.util.ArrayList

import p5.w_2

import s5.a0_2

class q_2(
    @JvmField val m: l_2,
    @JvmField val n: f1_2,
    completion: y4.e_2?
): a5.i_2(2, completion), f5.e_2 {

    override fun j(scope: Any?, continuation: Any?): Any? {
        // Each call works on a new instance whose l starts at 0.
        return (n(scope as w_2, continuation as y4.e_2) as q_2).q(v4.l_2.a)
    }

    override fun n(value: Any?, completion: y4.e_2): y4.e_2 {
        return q_2(m, n, completion)
    }

    override fun q(result: Any?): Any? {
        val suspended = z4.a_2.COROUTINE_SUSPENDED
        val state = l
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            v4.h_2.k2(result)
        } else {
            v4.h_2.k2(result)
            val list = ArrayList<Any>()
            val sharedFlow = (m as m_2).a
            val collector = f_2(list, n, 2)
            // Stored before the call so that resuming after suspension finishes instead of
            // starting again.
            l = 1
            if (a0_2.m(sharedFlow, collector, this) === suspended) {
                return suspended
            }
        }
        return v4.l_2.a
    }

    @JvmField
    var l: Int = 0
}
