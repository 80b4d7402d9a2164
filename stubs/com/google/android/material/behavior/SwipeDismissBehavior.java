// Stand-in for material's SwipeDismissBehavior as the minified swipe code sees it: its drag helper
// (a_3), the listener told of a dismissed view (b), the flag raised while the parent is asked not
// to intercept (c), the swipe direction (d: 0 start to end, 1 end to start, 2 either way), the
// drag share of the width that dismisses (e), the alpha start and end shares (f, g), and whether a
// view may be swiped (r). Replaces material's class of the same name in this build.
package com.google.android.material.behavior;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

public class SwipeDismissBehavior {
    public ViewDragHelper a_3;
    public OnDismissListener b;
    public boolean c;
    public int d = 2;
    public float e = 0.5f;
    public float f = 0f;
    public float g = 0.5f;

    public boolean r(View view) {
        return true;
    }

    public interface OnDismissListener {
        void onDismiss(View view);
    }
}
