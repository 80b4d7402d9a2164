package ratingdialog;

import android.content.Context;

/** The action of each star of the rating prompt. */
public final class RatingDialogBuilder {
    public final Context context;
    public Runnable onStar1;
    public Runnable onStar2;
    public Runnable onStar3;
    public Runnable onStar4;
    public Runnable onStar5;

    public RatingDialogBuilder(Context context) {
        this.context = context;
    }
}
