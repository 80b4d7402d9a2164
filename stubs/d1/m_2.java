// Plain stand-in of a Compose renderer shape that the Compose lambdas were written against: a layout
// node.
package d1;

public class m_2 {
}
