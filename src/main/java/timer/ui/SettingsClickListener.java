/*
 * Handles taps on the settings rows, choosing the action by the index given at construction. Index
 * 0 toggles the dark theme switch, 1 opens the developer page in the Play Store, 2 opens this
 * app's store listing, and any other index shows the privacy policy dialog. Index 0 needs the
 * fragment to have created its view first, because it reads the switch the fragment stores there.
 */
package timer.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import com.google.android.material.datepicker.o_2;

import androidx.appcompat.app.AlertDialog;

import stopwatch.timer.stopwatchtimer.R;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {
    public final int index;
    public final SettingsFragment fragment;

    public SettingsClickListener(SettingsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int defaultMode;
        String link;
        Intent intent;
        switch (this.index) {
            case 0: {
                defaultMode = SettingsFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                CompoundButton themeSwitch = this.fragment.darkThemeSwitch;
                if (themeSwitch == null) {
                    // This call always throws, so a tap before SettingsFragment stores the switch
                    // ends here.
                    Intrinsics.throwUninitializedPropertyAccessException("switchDarkTheme");
                    throw null;
                }

                // Flipping the checked state runs the switch's checked-change listener, so tapping
                // the row and tapping the switch take the same path.
                themeSwitch.setChecked(!themeSwitch.isChecked());
                return;
            }
            case 1: {
                defaultMode = SettingsFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                link = "https://play.google.com/store/apps/developer?id=ExampleStudio";
                Uri developerUri = Uri.parse(link);
                Intent storeIntent = new Intent("android.intent.action.VIEW", developerUri);
                // Restricting the intent to the store package sends it to that app; if no such
                // activity exists, the catch retries the same address without the restriction.
                storeIntent.setPackage("com.android.vending");

                try {
                    this.fragment.startActivity(storeIntent);
                } catch (ActivityNotFoundException e) {
                    this.fragment.startActivity(new Intent("android.intent.action.VIEW", developerUri));
                }

                return;
            }
            case 2: {
                defaultMode = SettingsFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                link = "market://details?id=stopwatch.timer.stopwatchtimer";
                Uri marketUri = Uri.parse(link);
                intent = new Intent("android.intent.action.VIEW", marketUri);
                intent.setPackage("com.android.vending");

                try {
                    this.fragment.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // The market scheme needs the store app, so the fallback opens the same
                    // listing through its web address instead.
                    link = "https://play.google.com/store/apps/details?id=stopwatch.timer.stopwatchtimer";
                    Uri webUri = Uri.parse(link);
                    intent = new Intent("android.intent.action.VIEW", webUri);
                    this.fragment.startActivity(intent);
                }

                return;
            }
        }

        defaultMode = SettingsFragment.DEFAULT_MODE;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        LayoutInflater inflater = this.fragment.getLayoutInflater();

        // Inflating with no parent means the dialog layout's root gets no layout parameters from a
        // container.
        View dialogView = inflater.inflate(R.layout.dialog_privacy_policy, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this.fragment.requireContext());
        builder.setView(dialogView);
        Dialog dialog = builder.create();
        View closeButton = dialogView.findViewById(R.id.close_button);
        closeButton.setOnClickListener(new o_2(4, dialog));
        dialog.show();
    }
}
