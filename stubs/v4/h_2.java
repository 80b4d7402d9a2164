// Stand-in for the minified Kotlin Intrinsics class (v4.h_2) that the timer screen was written
// against; hands on to kotlin.jvm.internal.Intrinsics.
package v4;

import kotlin.jvm.internal.Intrinsics;

public final class h_2 {
    private h_2() {
    }

    public static void l2(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void S(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void T(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static boolean y(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
