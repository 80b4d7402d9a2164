// Stand-in for the minified androidx ViewDragHelper.Callback (v4.ViewDragCallback) that the swipe
// and settings code was written against: hands on to ViewDragHelper.Callback, with its
// three-argument onViewPositionChanged and two-argument clamps.
package v4;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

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
}
