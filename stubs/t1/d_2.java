// Plain stand-in of a Compose text shape that the font lambda (t1.c_2) was written against: the owner of
// the font lambda: its resolver e and its latest tracker j.
package t1;

public final class d_2 {
    public final Object e;
    public d.d_2 j;

    public d_2(Object e) {
        this.e = e;
    }
}
