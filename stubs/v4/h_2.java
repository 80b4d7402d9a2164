// Stand-in for the minified Kotlin Intrinsics class (v4.h_2) that the timer screen and the
// library fragments were written against; hands on to kotlin.jvm.internal.Intrinsics, kotlin's
// Result (k2 and throwOnFailure) and kotlinx-coroutines (handleCoroutineException).
package v4;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;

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

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void k2(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void handleCoroutineException(CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
