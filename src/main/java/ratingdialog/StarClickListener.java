/*
 * Looks up the star's action when tapped, so actions set on the builder after the listener is made
 * still apply.
 */
package ratingdialog;

import android.view.View;

/** A tap on star index + 1: runs that star's action and closes the prompt. */
public final class StarClickListener implements View.OnClickListener {
    public final RatingDialogBuilder builder;
    public final RatingDialog dialog;
    public final int index;

    public StarClickListener(RatingDialogBuilder builder, RatingDialog dialog, int index) {
        this.builder = builder;
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        Runnable[] actions = {builder.onStar1, builder.onStar2, builder.onStar3, builder.onStar4, builder.onStar5};
        // index runs from 0 to 4; a null action throws here, and the dialog is not dismissed.
        actions[index].run();
        dialog.dismiss();
    }
}
