// Stand-in for the minified kotlin Lambda base (g5.h_2) that the font lambda was written
// against; hands on to kotlin.jvm.internal.Lambda.
package g5;

import kotlin.jvm.internal.Lambda;

public abstract class h_2 extends Lambda<Object> {
    public h_2(int arity) {
        super(arity);
    }
}
