// Plain stand-in of a Compose renderer shape that the Compose lambdas were written against: a text
// style.
package c0;

public final class e1_2 {
}
