// Plain stand-in of a Compose renderer shape that the Compose lambdas were written against: w takes a
// value and computes nothing.
package a;

public final class b_2 {
    private b_2() {
    }

    public static void w(Object value) {
    }
}
