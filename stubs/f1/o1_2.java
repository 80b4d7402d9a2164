// Plain stand-in of a Compose renderer shape that the Compose lambdas were written against: an
// interface.
package f1;

public interface o1_2 {
}
