/*
 * Builds a Typeface from four arguments. It passes family, weight, and the a fields of style and
 * synthesis to b on i's field e. A t_2 result yields its h; any other result is chained to i.j in
 * a d.d_2, whose d is returned.
 */
package t1

import android.graphics.Typeface

import q1.m_2
import q1.t_2
import q1.u_2

internal class c_2(@JvmField val i: d_2): g5.h_2(4), f5.g_2 {

    override fun h(
        obj: Any?,
        obj2: Any?,
        obj3: Any?,
        obj4: Any?
    ): Any? {
        // Each cast throws ClassCastException when an argument has another type.
        val family = obj as q1.f_2
        val weight = obj2 as m_2
        val style = (obj3 as q1.k_2).a
        val synthesis = (obj4 as q1.l_2).a
        val owner = this.i
        val result: u_2 = (owner.e as q1.g_2).b(family, weight, style, synthesis)
        val typeface: Typeface
        if (result !is t_2) {
            // Track the non-immutable result together with the previous one
            val tracker = d.d_2(result, owner.j)
            owner.j = tracker
            typeface = tracker.d as Typeface
        } else {
            typeface = result.h as Typeface
        }
        return typeface
    }
}
