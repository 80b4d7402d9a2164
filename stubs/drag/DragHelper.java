// Stand-in for the minified androidx ViewDragHelper (drag.DragHelper) that the swipe code was
// written against; hands on to androidx.customview.widget.ViewDragHelper.
package drag;

import androidx.customview.widget.ViewDragHelper;

public final class DragHelper {
    public final ViewDragHelper helper;

    public DragHelper(ViewDragHelper helper) {
        this.helper = helper;
    }

    public boolean settleCapturedViewAt(int finalLeft, int finalTop) {
        return helper.settleCapturedViewAt(finalLeft, finalTop);
    }

    public boolean continueSettling() {
        return helper.continueSettling(true);
    }
}
