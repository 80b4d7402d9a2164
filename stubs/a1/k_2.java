// Plain stand-in of a Compose renderer shape that the Compose lambdas were written against: a pointer
// event.
package a1;

public final class k_2 {
}
