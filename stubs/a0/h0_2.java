// Plain stand-in of a Compose renderer shape that the Compose lambdas were written against: a, the
// composable the lambdas call, computes nothing.
package a0;

import androidx.compose.runtime.Composer;

public final class h0_2 {
    private h0_2() {
    }

    public static void a(Object modifier, Object content, Object a, Object b, Object c, Object d, long color,
            long contentColor, Object e, Composer composer, int changed, int defaults) {
    }
}
