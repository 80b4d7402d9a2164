/*
 * Static holder for one e1.e_2 cache built around ConstantFalse.INSTANCE.
 */
package app.state;

public abstract class Defaults {
    public static final e1.e_2 defaultCache = new e1.e_2(ConstantFalse.INSTANCE);
}
