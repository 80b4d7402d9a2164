// Plain stand-in of a Compose renderer shape that the Compose lambdas were written against: a handle
// that a Container is given.
package a0;

public final class i1_2 {
}
