// Plain stand-in of a Compose renderer shape that the Compose lambdas were written against: a layout
// node; a computes nothing.
package a1;

public class p_2 {
    public void a() {
    }
}
