/*
 * Receives the timer's broadcasts for a TimerFragment and updates that fragment's views. The index
 * fixed at construction picks the one action an instance handles: 0 answers only TIMER_FINISH and
 * any other value only TIMER_TICK. A null intent, or an intent with any other action, is ignored.
 */
package timer.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import stopwatch.timer.stopwatchtimer.R;
import stopwatch.timer.stopwatchtimer.timer.CircularProgressBar;

import util.ViewUtils;

import settings.AppConfig;

import kotlin.jvm.internal.Intrinsics;

public final class TimerBroadcastReceiver extends BroadcastReceiver {

	public final int index;
	public final TimerFragment instance;

	public TimerBroadcastReceiver(TimerFragment ctx, int index) {
		this.index = index;
		this.instance = ctx;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		int which = index;
		TimerFragment fragment = instance;
		switch (which) {
			case 0:
				String action;
				if (intent != null) {
					action = intent.getAction();
				} else {
					action = null;
				}

				// A null intent gives a null action, which never equals the finish action, so such
				// an intent returns here.
				if (!Intrinsics.areEqual(action, "stopwatch.timer.stopwatchtimer.TIMER_FINISH")) {
					return;
				}

				AppConfig config = fragment.config;
				if (config == null) {
					Intrinsics.throwUninitializedPropertyAccessException("config");
					throw null;
				} else if (config.isRepeatEnabled()) {
					return;
				} else {

					TextView alertText = fragment.tvTimer;
					if (alertText == null) {
						Intrinsics.throwUninitializedPropertyAccessException("tvTimer");
						throw null;
					}
					// Without repeat, the fragment switches to its alert state: time-out text, a
					// full progress ring, and the action button turned into a close-alert button
					// with a text colour matching the theme.
					alertText.setText(fragment.getString(R.string.time_out));
					CircularProgressBar progressBar = fragment.circularProgressBar;
					if (progressBar == null) {
						Intrinsics.throwUninitializedPropertyAccessException("circularProgressBar");
						throw null;
					}
					progressBar.setProgress(1.0f);
					TextView actionButton = fragment.btnAction;
					if (actionButton == null) {
						Intrinsics.throwUninitializedPropertyAccessException("btnAction");
						throw null;
					}
					actionButton.setText(fragment.getString(R.string.close_alert));
					AppConfig darkConfig = fragment.config;
					if (darkConfig == null) {
						Intrinsics.throwUninitializedPropertyAccessException("config");
						throw null;
					}
					TextView colorTarget;
					int textColorRes;
					if (darkConfig.isDarkMode()) {
						colorTarget = fragment.btnAction;
						if (colorTarget == null) {
							Intrinsics.throwUninitializedPropertyAccessException("btnAction");
							throw null;
						}
						textColorRes = R.color.timer_button_text_close_alert_dark;
					} else {
						colorTarget = fragment.btnAction;
						if (colorTarget == null) {
							Intrinsics.throwUninitializedPropertyAccessException("btnAction");
							throw null;
						}
						textColorRes = R.color.timer_button_text_close_alert;
					}
					ViewUtils.setTextColorRes(fragment, textColorRes, colorTarget);

					View btnLayout = fragment.btnAction;
					if (btnLayout == null) {
						Intrinsics.throwUninitializedPropertyAccessException("btnAction");
						throw null;
					}
					btnLayout.setBackgroundResource(R.drawable.timer_button_background_close_alert);
					View btnClose = fragment.btnReset;
					if (btnClose == null) {
						Intrinsics.throwUninitializedPropertyAccessException("btnReset");
						throw null;
					}
					// The reset button is removed from the layout with GONE, while the two switch
					// rows use INVISIBLE and keep their space.
					btnClose.setVisibility(View.GONE);
					View switchRepeatLayout = fragment.switchRepeatLayout;
					if (switchRepeatLayout == null) {
						Intrinsics.throwUninitializedPropertyAccessException("switchRepeatLayout");
						throw null;
					}
					switchRepeatLayout.setVisibility(View.INVISIBLE);
					View switchSoundLayout = fragment.switchSoundLayout;
					if (switchSoundLayout == null) {
						Intrinsics.throwUninitializedPropertyAccessException("switchSoundLayout");
						throw null;
					}
					switchSoundLayout.setVisibility(View.INVISIBLE);
					return;
				}
			// Every path in case 0 returns, so control never falls through into the tick handling.
			default:
				String tickAction;
				if (intent != null) {
					tickAction = intent.getAction();
				} else {
					tickAction = null;
				}

				if (!Intrinsics.areEqual(tickAction, "stopwatch.timer.stopwatchtimer.TIMER_TICK")) {
					return;
				}

				// intent is non-null here, because the action check above returned for a null
				// intent. A missing extra reads as 0 ms.
				long millisUntilFinished = intent.getLongExtra("millisUntilFinished", 0L);
				int state = TimerFragment.NO_FLAGS;
				// The fragment redraws its display from the remaining milliseconds carried by the
				// broadcast.
				fragment.updateDisplay(millisUntilFinished);
				return;
		}
	}
}
