// Stand-in for the minified two-argument function type (f5.e_2) that the interaction collectors
// were written against: j is kotlin's Function2.invoke.
package f5;

import kotlin.jvm.functions.Function2;

public interface e_2 extends Function2<Object, Object, Object> {
    Object j(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return j(first, second);
    }
}
