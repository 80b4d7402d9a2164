// Plain stand-in of a Compose renderer shape that the Compose lambdas were written against: a pointer
// event scope.
package a1;

public class z_2 {
}
