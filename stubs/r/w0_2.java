// Plain stand-in of a Compose renderer shape that the Compose lambdas were written against: a
// registry.
package r;

public final class w0_2 {
}
