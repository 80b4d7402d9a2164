// Stand-in for the minified click listener (o_2) of material that the settings screen was written
// against: a click dismisses its dialog.
package com.google.android.material.datepicker;

import android.app.Dialog;
import android.view.View;

public final class o_2 implements View.OnClickListener {
    public final int index;
    public final Dialog dialog;

    public o_2(int index, Dialog dialog) {
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
