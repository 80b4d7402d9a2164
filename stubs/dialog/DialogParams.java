// Stand-in for the minified AlertDialog parameters (dialog.DialogParams) that the settings screen
// was written against: the custom view of the dialog.
package dialog;

import android.view.View;

public final class DialogParams {
    public View view;
}
