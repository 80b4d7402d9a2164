// Plain stand-in of a Compose renderer shape that the Compose lambdas were written against: a subcompose
// scope; j gives no measurables.
package d1;

import java.util.Collections;
import java.util.List;

public class e0_2 {
    public List<Object> j(Object slotId, Object content) {
        return Collections.emptyList();
    }
}
