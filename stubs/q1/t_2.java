// Plain stand-in of a Compose text shape that the font lambda (t1.c_2) was written against: an immutable
// resolve result whose typeface is h.
package q1;

public final class t_2 implements u_2 {
    public final Object h;

    public t_2(Object h) {
        this.h = h;
    }

    @Override
    public Object getValue() {
        return h;
    }
}
