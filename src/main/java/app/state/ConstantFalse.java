/*
 * A zero-argument function that always returns Boolean.FALSE; INSTANCE is the copy that Defaults
 * passes into e1.e_2.
 */
package app.state;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConstantFalse extends Lambda implements Function0 {
    public static final ConstantFalse INSTANCE = new ConstantFalse(0);

    @Override
    public Object invoke() {
         return Boolean.FALSE;
    }

    public ConstantFalse(int arity) {
        super(arity);
    }
}
