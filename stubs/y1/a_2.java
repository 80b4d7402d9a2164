// Plain stand-in of a Compose renderer shape that the Compose lambdas were written against: constraints
// packed in a long (a).
package y1;

public final class a_2 {
    public final long a;

    public a_2(long a) {
        this.a = a;
    }
}
