// Plain stand-in of a Compose renderer shape that the Compose lambdas were written against: constraints
// packed in a long (a).
package t0;

public final class c_2 {
    public final long a;

    public c_2(long a) {
        this.a = a;
    }
}
