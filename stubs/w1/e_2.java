// Plain stand-in of a Compose renderer shape that the Compose lambdas were written against: k0, a
// composable text, computes nothing.
package w1;

import androidx.compose.runtime.Composer;

public final class e_2 {
    private e_2() {
    }

    public static void k0(String text, String tag, Composer composer) {
    }
}
