/*
 * Saves a compound button's new checked state into the SharedPreferences held by the
 * TimerFragment's config as soon as it is toggled. One class serves two switches, told apart by
 * the index given at construction.
 */
package timer.ui;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import settings.AppPreferences;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
	public final int index;
	public final TimerFragment instance;

	public SwitchCheckListener(TimerFragment ctx, int index) {
		this.index = index;
		this.instance = ctx;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		TimerFragment fragment = instance;
		// Index 0 writes "timer_repeat_is_open"; any other index writes "timer_sound_is_open".
		// apply() updates the in-memory preferences at once and writes them to disk in the
		// background.
		switch (index) {
			case 0: {
				int repeatFlags = TimerFragment.NO_FLAGS;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				AppPreferences config = fragment.config;
				if (config == null) {
					Intrinsics.throwUninitializedPropertyAccessException("config");
					throw null;
				}
				SharedPreferences prefs = config.prefs;
				SharedPreferences.Editor editor = prefs.edit().putBoolean("timer_repeat_is_open", isChecked);
				editor.apply();
				return;
			}
			default: {
				int soundFlags = TimerFragment.NO_FLAGS;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				AppPreferences appConfig1 = fragment.config;
				if (appConfig1 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("config");
					throw null;
				} else {
					SharedPreferences soundPrefs = appConfig1.prefs;
					SharedPreferences.Editor soundEditor = soundPrefs.edit().putBoolean("timer_sound_is_open", isChecked);
					soundEditor.apply();
					return;
				}
			}
		}
	}
}
