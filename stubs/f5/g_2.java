// Stand-in for the minified four-argument function type (f5.g_2) that the font lambda was
// written against: h is kotlin's Function4.invoke.
package f5;

import kotlin.jvm.functions.Function4;

public interface g_2 extends Function4<Object, Object, Object, Object, Object> {
    Object h(Object first, Object second, Object third, Object fourth);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth) {
        return h(first, second, third, fourth);
    }
}
