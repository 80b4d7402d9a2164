// Plain stand-in of a Compose text shape that the font lambda (t1.c_2) was written against: the tracker
// of a resolve result that is not immutable: its value d and the tracker before it.
package d;

import q1.u_2;

public final class d_2 {
    public final Object d;
    public final d_2 previous;

    public d_2(u_2 result, d_2 previous) {
        this.d = result.getValue();
        this.previous = previous;
    }
}
