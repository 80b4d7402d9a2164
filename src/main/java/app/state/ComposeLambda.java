/*
 * One two-argument function class whose behaviour is chosen by mode; receiver and payload are
 * captured values that each mode casts to its own types. invoke handles modes 0, 2 and 3 directly
 * and sends every other mode to renderContent with a Composer and an int of change flags. The two
 * paths meet in mode 2: the measuring call wraps its payload function in a mode-1 instance, and
 * that child later runs through renderContent.
 */
package app.state;

import a0.h0_2;
import a0.m1_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import c0.e1_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import r.e0_2;

public final class ComposeLambda extends Lambda implements Function2 {
    public final int mode;

    public final Object receiver;

    public final Object payload;

    public ComposeLambda(Object receiver, int mode, Object payload) {
        super(2);
        this.mode = mode;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        Object payload = this.payload;
        Object receiver = this.receiver;
        switch (mode) {
            case 0: {
                // Passes the receiver and node to b1.c_2.a and then calls node.a(); getClass on
                // the payload throws NullPointerException if the payload is null.
                a1.p_2 node = (a1.p_2) p1;
                long constraints = ((t0.c_2) p2).a;
                b1.c_2.a((b1.b_2) receiver, node);
                node.a();
                ((g5.q_2) payload).getClass();
                return unit;
            }
            case 2: {
                d1.e0_2 scope = (d1.e0_2) p1;
                long constraints = ((y1.a_2) p2).a;
                // Wraps the scope and the constraints read from p2 in u.n_2, which becomes the
                // payload of the mode-1 child so its Function3 receives them.
                u.n_2 content = new u.n_2(scope, constraints);
                ComposeLambda child = new ComposeLambda((Function3) payload, 1, content);
                List list = scope.j(unit, new k0.b_2(-1945019079, child, true));
                // The receiver gets the scope, the list returned by scope.j and the same
                // constraints, and its result is returned unchanged.
                return ((d1.r_2) receiver).a(scope, list, constraints);
            }
            case 3: {
                float value1 = ((Number) p1).floatValue();
                float value2 = ((Number) p2).floatValue();
                // p1 and p2 arrive as Numbers; value1 goes both to slider.g and to the payload's
                // field h, and value2 goes only to slider.h.
                m1_2 slider = (m1_2) receiver;
                Float valueFloat1 = value1;
                slider.g.setValue(valueFloat1);
                ((g5.o_2) payload).h = value1;
                slider.h.setValue(value2);
                return unit;
            }
            default: {
                // Any mode other than 0, 2 or 3 lands here, for example 1, 6 or 7; p1 is the
                // Composer and p2 the change flags.
                int value = ((Number) p2).intValue();
                Composer callback = (Composer) p1;
                renderContent(callback, value);
                return unit;
            }
        }
    }

    public final void renderContent(Composer t, int changed) {
        // Only bits 0, 1 and 3 are kept. For example, changed 2 gives i = 2, which with a skipping
        // composer skips the group, while changed 3 gives i = 3 and the content always runs.
        int i = (changed & 11);
        // When nothing changed and the composer is skipping, the group is skipped.
        switch (mode) {
            case 6: {
                if ((i != 2) || (!((ComposerImpl) t).getSkipping())) {
                    w1.e_2.k0((String) receiver, (String) payload, t);
                } else {
                    ((ComposerImpl) t).skipToGroupEnd();
                }
                break;
            }
            case 1: {
                if ((i != 2) || (!((ComposerImpl) t).getSkipping())) {
                    // Mode 1 is what case 2 of invoke builds: the receiver is the caller's
                    // Function3 and the payload the u.n_2 scope, passed with the Composer and 0 as
                    // the int argument.
                    u.n_2 sc = (u.n_2) payload;
                    Function3 callback = (Function3) receiver;
                    Integer num = 0;
                    Integer valueInt2 = num;
                    callback.invoke(sc, t, valueInt2);
                } else {
                    ((ComposerImpl) t).skipToGroupEnd();
                }
                break;
            }
            case 5: {
                if ((i != 2) || (!((ComposerImpl) t).getSkipping())) {
                    d1.m_2 node = (d1.m_2) receiver;
                    node.getClass();
                    throw null;
                } else {
                    ((ComposerImpl) t).skipToGroupEnd();
                }
                break;
            }
            case 4: {
                if ((i != 2) || (!((ComposerImpl) t).getSkipping())) {
                    a.b_2.w(receiver);
                    throw null;
                } else {
                    ((ComposerImpl) t).skipToGroupEnd();
                }
                break;
            }
            default: {
                if ((i != 2) || (!((ComposerImpl) t).getSkipping())) {
                    // Modes not listed above draw through h0_2.a with x1.b_2.a and an e0_2 built
                    // from the receiver, 14 and the payload array; 6 and 508 are passed through as
                    // they are.
                    h0_2.a(x1.b_2.a, new e0_2((e1_2) receiver, 14, (Object[]) payload), null, null, null, null, 0L, 0L, null, t, 6, 508);
                } else {
                    ((ComposerImpl) t).skipToGroupEnd();
                }
                break;
            }
        }
    }
}
