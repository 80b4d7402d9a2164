// Plain stand-in of a Compose renderer shape that the Compose lambdas were written against: a measure
// policy; a measures nothing.
package d1;

import java.util.List;

public class r_2 {
    public Object a(e0_2 scope, List<Object> measurables, long constraints) {
        return null;
    }
}
