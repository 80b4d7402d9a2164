// Plain stand-in of a Compose renderer shape that the Compose lambdas were written against: a, the
// empty modifier.
package x1;

public final class b_2 {
    public static final Object a = new Object();

    private b_2() {
    }
}
