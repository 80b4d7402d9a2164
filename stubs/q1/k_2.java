// Plain stand-in of a Compose text shape that the font lambda (t1.c_2) was written against: a font
// style (a).
package q1;

public final class k_2 {
    public final int a;

    public k_2(int a) {
        this.a = a;
    }
}
