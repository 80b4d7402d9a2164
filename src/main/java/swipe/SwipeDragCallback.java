/*
 * Drives a horizontal swipe-to-dismiss gesture for a SwipeDismissBehavior as a ViewDragHelper
 * callback. On capture it records the pointer and the view's starting left edge. While the view is
 * dragged it clamps it to one width either side of that edge and fades it with distance. On
 * release it decides between dismissing and snapping back, then settles the view there, posting a
 * SettleRunnable when settling needs more frames; activePointerId and originalLeft carry this
 * state from capture to release.
 */
package swipe;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

public final class SwipeDragCallback extends ViewDragHelper.Callback {

    /**
     * -1 means no pointer owns the drag; onViewReleased resets it to that value.
     */
    public int activePointerId;
    public int originalLeft;


    public final SwipeDismissBehavior swipeBehavior;

    public SwipeDragCallback(SwipeDismissBehavior swipeBehavior) {
        this.swipeBehavior = swipeBehavior;
        activePointerId = -1;
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        // A second pointer cannot take over a view that another pointer is already dragging.
        return (activePointerId == -1 || activePointerId == pointerId)
                && swipeBehavior.r(child);
    }

    @Override
    public final void onViewCaptured(View child, int pointerId) {
        activePointerId = pointerId;
        originalLeft = child.getLeft();
        ViewParent parent = child.getParent();
        if (parent != null) {
            // The flag is raised only while the parent is asked not to intercept touches
            swipeBehavior.c = true;
            parent.requestDisallowInterceptTouchEvent(true);
            swipeBehavior.c = false;
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        this.swipeBehavior.getClass();
    }


    @Override
    public final void onViewPositionChanged(View capturedChild, int left, int top, int dx, int dy) {
        // Example: width 100 with f 0.1 and g 0.6 keeps full opacity up to 10 px and full
        // transparency from 60 px, and a 35 px swipe gets alpha 1 - 25/50 = 0.5.
        float startAlphaSwipeDistance = ((float) capturedChild.getWidth()) * swipeBehavior.f;
        float endAlphaSwipeDistance = ((float) capturedChild.getWidth()) * swipeBehavior.g;
        float swipeDistance = (float) Math.abs(left - this.originalLeft);
        if (swipeDistance <= startAlphaSwipeDistance) {
            capturedChild.setAlpha(1.0f);
        } else if (swipeDistance >= endAlphaSwipeDistance) {
            capturedChild.setAlpha(0.0f);
        } else {
            capturedChild.setAlpha(
                    Math.min(Math.max(0.0f, 1.0f - ((swipeDistance - startAlphaSwipeDistance) / (endAlphaSwipeDistance - startAlphaSwipeDistance))), 1.0f));
        }
    }

    @Override
    public final void onViewReleased(View child, float xvelocity, float yvelocity) {
        boolean dismiss;
        int targetLeft;
        this.activePointerId = -1;
        int childWidth = child.getWidth();
        // A fling decides by direction alone: d of 2 always dismisses, 0 and 1 dismiss only for
        // one sign of velocity, which flips in right-to-left layouts, and any other value keeps
        // the view.
        if (xvelocity != 0.0f) {
            boolean isRtl = ViewCompat.getLayoutDirection(child) == ViewCompat.LAYOUT_DIRECTION_RTL;
            if (swipeBehavior.d == 2) {
                dismiss = true;
            } else if (swipeBehavior.d == 0) {
                if (isRtl) {
                    dismiss = xvelocity < 0.0f;
                } else {
                    dismiss = xvelocity > 0.0f;
                }
            } else if (swipeBehavior.d != 1) {
                dismiss = false;
            } else if (isRtl) {
                dismiss = xvelocity > 0.0f;
            } else {
                dismiss = xvelocity < 0.0f;
            }
        } else {
            // Without a fling, distance decides: width 200 and e 0.5 give a threshold of
            // round(100) = 100, so a view dragged 120 px either way is dismissed.
            int distance = child.getLeft() - this.originalLeft;
            dismiss = Math.abs(distance) >= Math.round(((float) child.getWidth()) * swipeBehavior.e);
        }
        if (dismiss) {
            int startLeft = this.originalLeft;
            // A leftward fling exits to the left; otherwise the view leaves on the side it was
            // dragged to, and one resting exactly at the start goes right.
            if (xvelocity < 0.0f) {
                targetLeft = startLeft - childWidth;
            } else if (child.getLeft() >= this.originalLeft) {
                targetLeft = startLeft + childWidth;
            } else {
                targetLeft = startLeft - childWidth;
            }
        } else {
            targetLeft = this.originalLeft;
        }
        // A true result means the view has not arrived yet, so settling continues on later
        // animation frames; a view already there is reported dismissed at once.
        if (swipeBehavior.a_3.settleCapturedViewAt(targetLeft, child.getTop())) {
            SettleRunnable settleRunnable = new SettleRunnable(swipeBehavior, child, dismiss);
            ViewCompat.postOnAnimation(child, settleRunnable);
        } else if (dismiss && swipeBehavior.b != null) {
            swipeBehavior.b.onDismiss(child);
        }
    }

    @Override
    public final int clampViewPositionVertical(View child, int top, int dy) {
        // Returning the current top keeps the view from moving vertically.
        return child.getTop();
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left, int dx) {
        int min;
        int max;
        boolean isRtl = ViewCompat.getLayoutDirection(child) == ViewCompat.LAYOUT_DIRECTION_RTL;
        if (this.swipeBehavior.d == 0) {
            if (isRtl) {
                min = this.originalLeft - child.getWidth();
                max = this.originalLeft;
            } else {
                min = this.originalLeft;
                max = this.originalLeft + child.getWidth();
            }
        } else if (this.swipeBehavior.d != 1) {
            min = this.originalLeft - child.getWidth();
            max = this.originalLeft + child.getWidth();
        } else if (isRtl) {
            min = this.originalLeft;
            max = this.originalLeft + child.getWidth();
        } else {
            min = this.originalLeft - child.getWidth();
            max = this.originalLeft;
        }
        // Example: originalLeft 50 and width 100 with d of 0 in a left-to-right layout allow [50,
        // 150], so a requested left of 20 becomes 50; values of d other than 0 and 1 allow both
        // sides.
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        return child.getWidth();
    }
}
