/*
 * Loads a chosen hours/minutes/seconds duration into a TimerFragment's countdown and keeps a list
 * of recent durations, newest first. recordTime writes the duration in milliseconds into the
 * fragment's TimerViewModel, puts the text, progress ring and buttons back in their idle start
 * state and marks the timer inactive. It then moves the HH:MM:SS string to the front of the list,
 * trims the list and saves it as a string set in preferences. The constructor keeps the given list
 * object, so its holder sees every change.
 */
package timer.ui;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import stopwatch.timer.stopwatchtimer.R;
import stopwatch.timer.stopwatchtimer.timer.CircularProgressBar;

import util.ViewUtils;

import countdown.TimerViewModel;

import settings.AppConfig;
import settings.AppPreferences;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class RecentTimeSaver {
	/**
	 * Recent durations as HH:MM:SS strings, newest at index 0; this is the list object passed to
	 * the constructor, edited in place.
	 */
	public final List<String> largestMargin;
	public final TimerFragment viewModel;

	public RecentTimeSaver(TimerFragment ctx, ArrayList recentTimes) {
		this.viewModel = ctx;
		this.largestMargin = recentTimes;
	}

	public final void recordTime(int hours, int minutes, int seconds) {
		TimerFragment viewModel = this.viewModel;
		TimerViewModel timerViewModel = viewModel.timerViewModel;
		// Each fragment field read below throws UninitializedPropertyAccessException naming the
		// field if it is unset, so recordTime may run only after the fragment has set up its
		// model, views and config.
		if (timerViewModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("timerViewModel");
			throw null;
		}
		// The 3600L and 60L literals make the sum long before the final scaling. For example, 1 h
		// 2 min 3 s gives 3,723 s, which is 3,723,000 ms.
		long totalMillis = (((hours * 3600L) + (minutes * 60L)) + seconds) * 1000L;
		// Setting total and remaining to the same value makes the countdown begin at the full
		// duration.
		timerViewModel.totalTime = totalMillis;
		timerViewModel.remainingTime = totalMillis;
		TextView timerText = viewModel.tvTimer;
		if (timerText == null) {
			Intrinsics.throwUninitializedPropertyAccessException("tvTimer");
			throw null;
		}
		timerText.setText(TimerFragment.formatTime(totalMillis));
		CircularProgressBar circularProgressBar = viewModel.circularProgressBar;
		if (circularProgressBar == null) {
			Intrinsics.throwUninitializedPropertyAccessException("circularProgressBar");
			throw null;
		}
		circularProgressBar.setProgress(0.0f);
		TextView btnAction = viewModel.btnAction;
		if (btnAction == null) {
			Intrinsics.throwUninitializedPropertyAccessException("btnAction");
			throw null;
		}
		btnAction.setText(viewModel.getString(R.string.start));
		AppConfig config = viewModel.config;
		if (config == null) {
			Intrinsics.throwUninitializedPropertyAccessException("config");
			throw null;
		}
		TextView colorTarget;
		int textColorRes;
		// Only the colour resource depends on the theme; both branches recolour the same action
		// button.
		if (config.isDarkMode()) {
			colorTarget = viewModel.btnAction;
			if (colorTarget == null) {
				Intrinsics.throwUninitializedPropertyAccessException("btnAction");
				throw null;
			}
			textColorRes = R.color.timer_button_text_start_dark;
		} else {
			colorTarget = viewModel.btnAction;
			if (colorTarget == null) {
				Intrinsics.throwUninitializedPropertyAccessException("btnAction");
				throw null;
			}
			textColorRes = R.color.timer_button_text_start;
		}
		ViewUtils.setTextColorRes(viewModel, textColorRes, colorTarget);
		View btnLayout = viewModel.btnAction;
		if (btnLayout == null) {
			Intrinsics.throwUninitializedPropertyAccessException("btnAction");
			throw null;
		}
		btnLayout.setBackgroundResource(R.drawable.timer_button_background_start);
		View btnReset = viewModel.btnReset;
		if (btnReset == null) {
			Intrinsics.throwUninitializedPropertyAccessException("btnReset");
			throw null;
		}
		btnReset.setVisibility(View.VISIBLE);
		TimerViewModel vm = viewModel.timerViewModel;
		if (vm == null) {
			Intrinsics.throwUninitializedPropertyAccessException("timerViewModel");
			throw null;
		}
		// The model flag and the persisted timer-active flag are both cleared, so the two agree
		// that nothing is running.
		vm.isRunning = false;
		AppConfig appConfig = viewModel.config;
		if (appConfig == null) {
			Intrinsics.throwUninitializedPropertyAccessException("config");
			throw null;
		}
		appConfig.setTimerActive(false);
		// Each field is zero-padded to two digits, so (1, 2, 3) becomes "01:02:03".
		String timeText = String.format("%02d:%02d:%02d", hours, minutes, seconds);
		Intrinsics.checkNotNullExpressionValue(timeText, "format(...)");
		// Removing an equal entry first keeps the list free of duplicates; recording an existing
		// duration only moves it to the front.
		largestMargin.remove(timeText);
		largestMargin.add(0, timeText);
		// keep only the five most recent entries
		if (largestMargin.size() > 5) {
			// Each call adds one entry after removing any equal one, so the list grows by at most
			// one. A list of five therefore becomes six and loses its last, oldest entry.
			largestMargin.remove(largestMargin.size() - 1);
		}

		AppPreferences preferences = viewModel.config;
		if (preferences == null) {
			Intrinsics.throwUninitializedPropertyAccessException("config");
			throw null;
		}
		// The list is stored under "recent_times" as a set of strings, so duplicates cannot appear
		// in the saved copy.
		Set recentSet = CollectionsKt.toSet(largestMargin);
		preferences.prefs.edit().putStringSet("recent_times", recentSet).apply();
	}
}
