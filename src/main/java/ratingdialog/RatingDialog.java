/*
 * A themed Dialog holding five star buttons; the fields start null, and nothing here assigns them.
 */
package ratingdialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageButton;

/** The rating prompt; MainActivity binds its five stars. */
public final class RatingDialog extends Dialog {
    public ImageButton star1;
    public ImageButton star2;
    public ImageButton star3;
    public ImageButton star4;
    public ImageButton star5;

    public RatingDialog(Context context, int theme) {
        super(context, theme);
    }
}
