// Plain stand-in of a Compose text shape that the font lambda (t1.c_2) was written against: a font
// synthesis (a).
package q1;

public final class l_2 {
    public final int a;

    public l_2(int a) {
        this.a = a;
    }
}
