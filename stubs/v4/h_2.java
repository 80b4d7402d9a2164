// Stand-in for the minified Kotlin Result check (v4.h_2) that the interaction collectors were
// written against: k2 is kotlin's Result.throwOnFailure, internal to Kotlin callers.
package v4;

import kotlin.ResultKt;

public final class h_2 {
    private h_2() {
    }

    public static void k2(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
