// Plain stand-in of a Compose renderer shape that the Compose lambdas were written against: a
// lambda over a text style, a mode and its arguments.
package r;

import c0.e1_2;

public final class e0_2 {
    public final e1_2 style;
    public final int mode;
    public final Object[] args;

    public e0_2(e1_2 style, int mode, Object[] args) {
        this.style = style;
        this.mode = mode;
        this.args = args;
    }
}
