// Plain stand-in of a Compose renderer shape that the Compose lambdas were written against: a base
// class.
package f1;

public abstract class m_2 {
}
