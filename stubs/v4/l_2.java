// Stand-in for the minified kotlin.Unit holder (v4.l_2) that the interaction collectors were
// written against: a is kotlin.Unit.
package v4;

import kotlin.Unit;

public final class l_2 {
    public static final Unit a = Unit.INSTANCE;

    private l_2() {
    }
}
