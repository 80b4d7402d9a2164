// Stand-in for the minified coroutine intrinsics (z4.a_2) that the interaction collectors were
// written against: kotlin's COROUTINE_SUSPENDED marker.
package z4;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
