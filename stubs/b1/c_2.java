// Plain stand-in of a Compose renderer shape that the Compose lambdas were written against: a attaches
// a node to an owner and computes nothing.
package b1;

import a1.p_2;

public final class c_2 {
    private c_2() {
    }

    public static void a(b_2 owner, p_2 node) {
    }
}
