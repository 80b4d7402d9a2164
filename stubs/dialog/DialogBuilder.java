// Stand-in for the minified AlertDialog builder (dialog.DialogBuilder) that the settings screen
// was written against; hands on to appcompat's AlertDialog.Builder.
package dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public final class DialogBuilder {
    public final Context context;
    public final DialogParams params = new DialogParams();

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public AlertDialog create() {
        return new AlertDialog.Builder(context).setView(params.view).create();
    }
}
