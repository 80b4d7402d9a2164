// Plain stand-in of a Compose renderer shape that the Compose lambdas were written against: a
// payload.
package g5;

public final class q_2 {
}
