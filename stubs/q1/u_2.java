// Plain stand-in of a Compose text shape that the font lambda (t1.c_2) was written against: a typeface
// resolve result and its current value.
package q1;

public interface u_2 {
    Object getValue();
}
