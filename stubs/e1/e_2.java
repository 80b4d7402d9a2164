// Plain stand-in of a Compose renderer shape that the Compose lambdas were written against: a cache
// built around a function.
package e1;

import kotlin.jvm.functions.Function0;

public final class e_2 {
    public final Function0<?> factory;

    public e_2(Function0<?> factory) {
        this.factory = factory;
    }
}
