package swipe;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Reposts itself each animation frame while the helper still reports settling. It stops when
 * settling ends or the helper is null, and then tells the listener of a dismissed view.
 */
public final class SettleRunnable implements Runnable {

    public final View view;
    public final SwipeDismissBehavior behavior;
    public final boolean dismiss;

    public SettleRunnable(
            SwipeDismissBehavior behavior, View view, boolean dismiss) {
        this.behavior = behavior;
        this.view = view;
        this.dismiss = dismiss;
    }

    @Override
    public final void run() {
        ViewDragHelper dragHelper = behavior.a_3;
        if (dragHelper != null && dragHelper.continueSettling(true)) {
            ViewCompat.postOnAnimation(view, this);
        } else if (dismiss && behavior.b != null) {
            behavior.b.onDismiss(view);
        }
    }
}
