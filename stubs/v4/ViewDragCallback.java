// Stand-in for the minified class (v4.ViewDragCallback) whose static null checks the settings
// screen calls; hands on to kotlin.jvm.internal.Intrinsics.
package v4;

import kotlin.jvm.internal.Intrinsics;

public class ViewDragCallback {
    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
