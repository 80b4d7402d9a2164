// Plain stand-in of a Compose renderer shape that the Compose lambdas were written against: a layout
// owner.
package b1;

public class b_2 {
}
