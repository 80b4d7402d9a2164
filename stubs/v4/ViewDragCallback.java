// Stand-in for the minified androidx ViewDragHelper.Callback (v4.ViewDragCallback) that the swipe
// and settings code was written against: hands on to ViewDragHelper.Callback, with its
// three-argument onViewPositionChanged, two-argument clamps and the static Kotlin null checks
// (kotlin.jvm.internal.Intrinsics) that the settings screen calls.
package v4;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import kotlin.jvm.internal.Intrinsics;

public abstract class ViewDragCallback extends ViewDragHelper.Callback {

    public void onViewPositionChanged(View changedView, int left, int top) {
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        onViewPositionChanged(changedView, left, top);
    }

    public int clampViewPositionHorizontal(View child, int left) {
        return 0;
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        return clampViewPositionHorizontal(child, left);
    }

    public int clampViewPositionVertical(View child, int top) {
        return 0;
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        return clampViewPositionVertical(child, top);
    }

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
