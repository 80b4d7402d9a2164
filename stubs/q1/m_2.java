// Plain stand-in of a Compose text shape that the font lambda (t1.c_2) was written against: a font
// weight.
package q1;

public class m_2 {
}
