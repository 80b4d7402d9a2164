/*
 * Checks that c_2 returns the resolver's typeface and records on its d_2 owner only results that
 * are not t_2. Each new record links to the one before it through previous, so owner.j always
 * holds the newest.
 */
package t1;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import q1.f_2;
import q1.g_2;
import q1.k_2;
import q1.l_2;
import q1.m_2;
import q1.t_2;
import q1.u_2;

@RunWith(RobolectricTestRunner.class)
public class FontLambdaTest {
    /** Resolves to an immutable result for the default family and a changing one for any other. */
    private final f_2 defaultFamily = new f_2();
    /**
     * The family is compared by identity, so only defaultFamily gets a fixed t_2, and every new
     * f_2 gets a result whose typeface depends on whether the style is 1.
     */
    private final g_2 resolver = (family, weight, style, synthesis) -> family == defaultFamily
            ? new t_2(Typeface.DEFAULT)
            : (u_2) () -> style == 1 ? Typeface.MONOSPACE : Typeface.SERIF;

    @Test
    public void immutableResultsGiveTheirTypefaceAndOthersAreTracked() {
        d_2 owner = new d_2(resolver);
        c_2 lambda = new c_2(owner);
        assertSame(Typeface.DEFAULT, lambda.h(defaultFamily, new m_2(), new k_2(0), new l_2(0)));
        assertNull(owner.j);
        assertSame(Typeface.MONOSPACE, lambda.h(new f_2(), new m_2(), new k_2(1), new l_2(0)));
        d.d_2 first = owner.j;
        assertSame(Typeface.SERIF, lambda.h(new f_2(), new m_2(), new k_2(0), new l_2(0)));
        assertSame(first, owner.j.previous);
    }
}
