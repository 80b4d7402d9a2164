// Plain stand-in of a Compose renderer shape that the Compose lambdas were written against: a float
// holder (h).
package g5;

public final class o_2 {
    public float h;
}
