// Stand-in for the minified androidx ViewCompat.getLayoutDirection (compat.ViewDirectionCompat)
// that the swipe code was written against; hands on to androidx.core ViewCompat.
package compat;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewDirectionCompat {
    private ViewDirectionCompat() {
    }

    public static int getLayoutDirection(View view) {
        return ViewCompat.getLayoutDirection(view);
    }
}
