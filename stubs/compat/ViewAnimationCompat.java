// Stand-in for the minified androidx ViewCompat.postOnAnimation (compat.ViewAnimationCompat) that
// the swipe code was written against; hands on to androidx.core ViewCompat.
package compat;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewAnimationCompat {
    private ViewAnimationCompat() {
    }

    public static void postOnAnimation(View view, Runnable action) {
        ViewCompat.postOnAnimation(view, action);
    }
}
