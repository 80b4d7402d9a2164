/*
 * Resolves a colour resource with the fragment's context and sets it on a TextView; requireContext
 * throws if the fragment is detached.
 */
package util;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setTextColorRes(Fragment fragment, int colorRes, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(fragment.requireContext(), colorRes));
    }
}
