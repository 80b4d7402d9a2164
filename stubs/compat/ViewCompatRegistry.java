// Stand-in for the minified androidx ViewCompat's static view map (compat.ViewCompatRegistry)
// that the swipe code reads.
package compat;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewCompatRegistry {
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();

    private ViewCompatRegistry() {
    }
}
