/*
 * Drives the stopwatch screen: it builds the views, binds them to an activity-scoped
 * StopwatchViewModel holding the running flag, elapsed milliseconds and lap list, and repaints the
 * buttons and total time from that model. onCreateView must run first because it creates the view
 * model, the AppConfig, the view references and the lap adapter that every later method reads;
 * reading any of them earlier throws UninitializedPropertyAccessException. Ticking works by
 * posting tickRunnable to a main-thread Handler from onViewCreated and onResume while the model is
 * running, and onPause removes it. Button clicks go to StopwatchClickListener instances created
 * here, one per button.
 */
package timer.ui;

import common.StopwatchTicker;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lap.LapAdapter;

import stopwatchmodel.StopwatchViewModel;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.internal.Intrinsics;

import settings.AppConfig;

import stopwatch.timer.stopwatchtimer.R;

public final class StopwatchFragment extends Fragment {

	public static final int NO_FLAGS;
	/**
	 * Bound to the main looper, so tickRunnable runs on the UI thread, where it may touch views.
	 */
	public final Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * A single ticker instance is posted and removed by identity, so removeCallbacks in onPause
	 * finds every pending post of it.
	 */
	public final StopwatchTicker tickRunnable = new StopwatchTicker(10, this);
	/**
	 * Obtained with the activity as owner in onCreateView, so the running state, elapsed time and
	 * laps outlive this fragment's view.
	 */
	public StopwatchViewModel stopwatchViewModel;
	public RecyclerView rvLaps;
	public AppConfig config;
	public LapAdapter lapAdapter;
	public TextView tvTotalTime;
	public TextView btnLapReset;
	public TextView btnStartStop;

	static {
		NO_FLAGS = 0;
	}

	/**
	 * Splits millis into whole hours, minutes within the hour, seconds within the minute and
	 * leftover milliseconds, and drops the hour field below one hour. For example, 3,723,456 ms
	 * gives 3,723 s, that is 1 h, 2 min, 3 s and 456 ms, printed as "1:02:03.456"; 65,432 ms
	 * prints as "01:05.432".
	 */
	public static String formatElapsed(long millis) {

		long totalSeconds = millis / 1000L;
		long hours = totalSeconds / 3600L;
		long minutes = (totalSeconds % 3600L) / 60L;
		long seconds = totalSeconds % 60L;
		long ms = millis % 1000L;


		String str;
		// Each hour width equals the digit count of its range, so hours are never zero-padded.
		// Because the width is only a minimum, 10,000 hours or more still print every digit.
		if (hours > 999L) {
			str = String.format("%04d:%02d:%02d.%03d", hours, minutes, seconds, ms);
		} else if (hours > 99L) {
			str = String.format("%03d:%02d:%02d.%03d", hours, minutes, seconds, ms);
		} else if (hours > 9L) {
			str = String.format("%02d:%02d:%02d.%03d", hours, minutes, seconds, ms);
		} else if (hours > 0L) {
			str = String.format("%01d:%02d:%02d.%03d", hours, minutes, seconds, ms);
		} else {
			str = String.format("%02d:%02d.%03d", minutes, seconds, ms);
		}

		Intrinsics.checkNotNullExpressionValue(str, "format(...)");
		return str;
	}

	@Override
	public final void onResume() {
		super.onResume();
		StopwatchViewModel stopwatchViewModel = this.stopwatchViewModel;
		if (stopwatchViewModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("stopwatchViewModel");
			throw null;
		}
		// onPause removed any pending tick, so a stopwatch that is still running has to be posted
		// again here.
		if (stopwatchViewModel.running) {
			this.handler.post(this.tickRunnable);
		}
		this.updateButtonStates();
		StopwatchViewModel stopwatchViewModel2 = this.stopwatchViewModel;
		if (stopwatchViewModel2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("stopwatchViewModel");
			throw null;
		}
		// updateButtonStates leaves the lap button's text and enabled state alone while stopped,
		// so the stopped cases are settled here. Stopped with no laps shows a disabled "lap" at
		// alpha 98; stopped with laps shows an enabled "reset" at full alpha. Running keeps what
		// updateButtonStates set.
		if (stopwatchViewModel2.running || stopwatchViewModel2.laps.isEmpty()) {
			StopwatchViewModel stopwatchViewModel3 = this.stopwatchViewModel;
			if (stopwatchViewModel3 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("stopwatchViewModel");
				throw null;
			}
			// Reached only when running or when there are no laps. This returns in both the
			// running and the non-empty case, so only the stopped, empty case continues.
			if (stopwatchViewModel3.running || !stopwatchViewModel3.laps.isEmpty()) {
				return;
			}
			TextView textView = this.btnLapReset;
			if (textView == null) {
				Intrinsics.throwUninitializedPropertyAccessException("btnLapReset");
				throw null;
			}
			textView.setText(this.getString(R.string.lap));
			TextView textView2 = this.btnLapReset;
			if (textView2 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("btnLapReset");
				throw null;
			}
			textView2.setEnabled(false);
			TextView textView3 = this.btnLapReset;
			if (textView3 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("btnLapReset");
				throw null;
			}
			// withAlpha keeps the current text colours but sets their opacity to 98 of 255, about
			// 38%, which marks the button as inactive.
			textView3.setTextColor(textView3.getTextColors().withAlpha(98));
			return;
		}
		// Reached only when stopped with at least one lap.
		TextView textView = this.btnLapReset;
		if (textView == null) {
			Intrinsics.throwUninitializedPropertyAccessException("btnLapReset");
			throw null;
		}
		textView.setText(this.getString(R.string.reset));
		TextView textView2 = this.btnLapReset;
		if (textView2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("btnLapReset");
			throw null;
		}
		textView2.setEnabled(true);
		TextView textView3 = this.btnLapReset;
		if (textView3 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("btnLapReset");
			throw null;
		}
		textView3.setTextColor(textView3.getTextColors().withAlpha(255));
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		// Repaints from the model at once, so a view recreated while the activity lives shows the
		// current button state and elapsed time.
		this.updateButtonStates();
		StopwatchViewModel stopwatchViewModel = this.stopwatchViewModel;
		if (stopwatchViewModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("stopwatchViewModel");
			throw null;
		}
		String formatted = formatElapsed(stopwatchViewModel.elapsed);
		TextView textView = this.tvTotalTime;
		if (textView == null) {
			Intrinsics.throwUninitializedPropertyAccessException("tvTotalTime");
			throw null;
		}
		textView.setText(formatted);
		// The size comes from the same elapsed hour band that picked the format above.
		this.updateTotalTextSize();
		LapAdapter lapAdapter = this.lapAdapter;
		if (lapAdapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("lapAdapter");
			throw null;
		}
		// Redraws every lap row from the adapter's data.
		lapAdapter.notifyDataSetChanged();
		StopwatchViewModel stopwatchViewModel2 = this.stopwatchViewModel;
		if (stopwatchViewModel2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("stopwatchViewModel");
			throw null;
		}
		if (stopwatchViewModel2.running) {
			this.handler.post(this.tickRunnable);
		}
	}

	/**
	 * Maps the elapsed whole hours to a text size in the same bands formatElapsed uses, shrinking
	 * as the hour field widens. For example, 2 h gives 80, 150 h gives 60, and under an hour gives
	 * 85. setTextSize(float) takes scaled pixels.
	 */
	public final void updateTotalTextSize() {
		StopwatchViewModel stopwatchViewModel = this.stopwatchViewModel;
		if (stopwatchViewModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("stopwatchViewModel");
			throw null;
		}
		// Integer division drops partial hours, so 7,199,999 ms counts as 1 hour.
		long totalHours = (stopwatchViewModel.elapsed / 1000L) / 3600L;
		TextView textView = this.tvTotalTime;
		if (textView == null) {
			Intrinsics.throwUninitializedPropertyAccessException("tvTotalTime");
			throw null;
		}
		float textSize = 50.0f;
		if (totalHours > 999L) {
			textSize = 50.0f;
		} else if (totalHours > 99L) {
			textSize = 60.0f;
		} else if (totalHours > 9L) {
			textSize = 70.0f;
		} else if (totalHours > 0L) {
			textSize = 80.0f;
		} else {
			textSize = 85.0f;
		}
		textView.setTextSize(textSize);
	}

	/**
	 * Sets the start/stop button's text, background and colours from the running flag and the
	 * dark-mode setting. When running, it also makes the lap button an enabled "lap" at full
	 * opacity. When stopped, it sets only the lap button's background, colour and opacity, so
	 * callers such as onResume decide its text and enabled state.
	 */
	public final void updateButtonStates() {
		StopwatchViewModel stopwatchViewModel = this.stopwatchViewModel;
		if (stopwatchViewModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("stopwatchViewModel");
			throw null;
		}
		if (stopwatchViewModel.running) {
			TextView textView = this.btnStartStop;
			if (textView == null) {
				Intrinsics.throwUninitializedPropertyAccessException("btnStartStop");
				throw null;
			}
			textView.setText(this.getString(R.string.stop));
			AppConfig appConfig = this.config;
			if (appConfig == null) {
				Intrinsics.throwUninitializedPropertyAccessException("config");
				throw null;
			}
			if (appConfig.isDarkMode()) {
				View view = this.btnStartStop;
				if (view == null) {
					Intrinsics.throwUninitializedPropertyAccessException("btnStartStop");
					throw null;
				}
				view.setBackgroundResource(R.drawable.stopwatch_bg_button_stop_light);
				View view2 = this.btnLapReset;
				if (view2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("btnLapReset");
					throw null;
				}
				view2.setBackgroundResource(R.drawable.stopwatch_bg_button_lap_light);
				TextView textView2 = this.btnStartStop;
				if (textView2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("btnStartStop");
					throw null;
				}
				textView2.setTextColor(this.getResources().getColor(android.R.color.holo_red_light));
				TextView textView3 = this.btnLapReset;
				if (textView3 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("btnLapReset");
					throw null;
				}
				int white = this.getResources().getColor(android.R.color.white);
				textView3.setTextColor(white);
			} else {
				View startStopButtonView = this.btnStartStop;
				if (startStopButtonView == null) {
					Intrinsics.throwUninitializedPropertyAccessException("btnStartStop");
					throw null;
				}
				startStopButtonView.setBackgroundResource(R.drawable.stopwatch_bg_button_stop_dark);
				View lapResetButton = this.btnLapReset;
				if (lapResetButton == null) {
					Intrinsics.throwUninitializedPropertyAccessException("btnLapReset");
					throw null;
				}
				lapResetButton.setBackgroundResource(R.drawable.stopwatch_bg_button_lap_dark);
				TextView startStopText = this.btnStartStop;
				if (startStopText == null) {
					Intrinsics.throwUninitializedPropertyAccessException("btnStartStop");
					throw null;
				}
				startStopText.setTextColor(this.getResources().getColor(android.R.color.holo_red_dark));
				TextView lapResetText = this.btnLapReset;
				if (lapResetText == null) {
					Intrinsics.throwUninitializedPropertyAccessException("btnLapReset");
					throw null;
				}
				int black = this.getResources().getColor(android.R.color.black);
				lapResetText.setTextColor(black);
			}

			TextView lapButton = this.btnLapReset;
			if (lapButton == null) {
				Intrinsics.throwUninitializedPropertyAccessException("btnLapReset");
				throw null;
			}
			lapButton.setText(this.getString(R.string.lap));
			final TextView enabledLapButton = this.btnLapReset;
			if (enabledLapButton == null) {
				Intrinsics.throwUninitializedPropertyAccessException("btnLapReset");
				throw null;
			}
			enabledLapButton.setEnabled(true);
			final TextView buttonView = this.btnLapReset;
			if (buttonView == null) {
				Intrinsics.throwUninitializedPropertyAccessException("btnLapReset");
				throw null;
			}
			// withAlpha reads the colours set just above, so it must come after them; if it ran
			// earlier, the later setTextColor call would replace the full opacity.
			ColorStateList colors = buttonView.getTextColors();
			final int alpha = 255;
			buttonView.setTextColor(colors.withAlpha(alpha));
		} else {
			TextView startStopView = this.btnStartStop;
			if (startStopView == null) {
				Intrinsics.throwUninitializedPropertyAccessException("btnStartStop");
				throw null;
			}
			startStopView.setText(this.getString(R.string.start));
			AppConfig appConfig = this.config;
			if (appConfig == null) {
				Intrinsics.throwUninitializedPropertyAccessException("config");
				throw null;
			}
			if (appConfig.isDarkMode()) {
				View startStopBackground = this.btnStartStop;
				if (startStopBackground == null) {
					Intrinsics.throwUninitializedPropertyAccessException("btnStartStop");
					throw null;
				}
				startStopBackground.setBackgroundResource(R.drawable.stopwatch_bg_button_start_light);
				View lapResetBackground = this.btnLapReset;
				if (lapResetBackground == null) {
					Intrinsics.throwUninitializedPropertyAccessException("btnLapReset");
					throw null;
				}
				lapResetBackground.setBackgroundResource(R.drawable.stopwatch_bg_button_lap_initial_light);
				TextView startStopText = this.btnStartStop;
				if (startStopText == null) {
					Intrinsics.throwUninitializedPropertyAccessException("btnStartStop");
					throw null;
				}
				startStopText.setTextColor(this.getResources().getColor(R.color.stopwatch_button_text_start_dark));
				TextView lapResetText = this.btnLapReset;
				if (lapResetText == null) {
					Intrinsics.throwUninitializedPropertyAccessException("btnLapReset");
					throw null;
				}
				int colorValue = this.getResources().getColor(android.R.color.white);
				lapResetText.setTextColor(colorValue);
			} else {
				View startStopBackground = this.btnStartStop;
				if (startStopBackground == null) {
					Intrinsics.throwUninitializedPropertyAccessException("btnStartStop");
					throw null;
				}
				startStopBackground.setBackgroundResource(R.drawable.stopwatch_bg_button_start_dark);
				View lapResetBackground = this.btnLapReset;
				if (lapResetBackground == null) {
					Intrinsics.throwUninitializedPropertyAccessException("btnLapReset");
					throw null;
				}
				lapResetBackground.setBackgroundResource(R.drawable.stopwatch_bg_button_lap_initial_dark);
				TextView startStopText = this.btnStartStop;
				if (startStopText == null) {
					Intrinsics.throwUninitializedPropertyAccessException("btnStartStop");
					throw null;
				}
				startStopText.setTextColor(this.getResources().getColor(android.R.color.holo_green_dark));
				TextView lapResetText = this.btnLapReset;
				if (lapResetText == null) {
					Intrinsics.throwUninitializedPropertyAccessException("btnLapReset");
					throw null;
				}
				int black = this.getResources().getColor(android.R.color.black);
				lapResetText.setTextColor(black);
			}

			TextView finalLapButton = this.btnLapReset;
			if (finalLapButton == null) {
				Intrinsics.throwUninitializedPropertyAccessException("btnLapReset");
				throw null;
			}
			// Opacity is applied after the theme colour for the same reason. Stopped with no laps
			// dims the lap text to 98 of 255; otherwise it stays at 255.
			ColorStateList alphaColors = finalLapButton.getTextColors();
			StopwatchViewModel alphaViewModel = this.stopwatchViewModel;
			if (alphaViewModel == null) {
				Intrinsics.throwUninitializedPropertyAccessException("stopwatchViewModel");
				throw null;
			}
			int enabledAlpha = alphaViewModel.laps.isEmpty() ? 98 : 255;
			finalLapButton.setTextColor(alphaColors.withAlpha(enabledAlpha));
		}
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		FragmentActivity activity = this.requireActivity();
		// With the activity as owner, all fragments of that activity share one StopwatchViewModel,
		// and it survives this fragment's view being destroyed and recreated.
		final ViewModelProvider provider = new ViewModelProvider(activity);
		this.stopwatchViewModel = provider.get(StopwatchViewModel.class);
		Context context = this.requireContext();
		this.config = new AppConfig(context);
		AppConfig newConfig = this.config;
		int styleResId;
		if (newConfig.isDarkMode()) {
			styleResId = R.style.AppTheme_Dark;
		} else {
			styleResId = R.style.AppTheme_Light;
		}

		this.requireActivity().setTheme(styleResId);
		View rootView = inflater.inflate(R.layout.fragment_stopwatch, container, false);
		// Each findViewById result is checked and cast. A missing id in fragment_stopwatch throws
		// NullPointerException here, and a view of another type throws ClassCastException.
		View findTotalTimer = rootView.findViewById(R.id.tvTotalTime);
		Intrinsics.checkNotNullExpressionValue(findTotalTimer, "findViewById(...)");
		this.tvTotalTime = (TextView) findTotalTimer;
		View findLapReset = rootView.findViewById(R.id.btnLapReset);
		Intrinsics.checkNotNullExpressionValue(findLapReset, "findViewById(...)");
		this.btnLapReset = (TextView) findLapReset;
		View findStartStop = rootView.findViewById(R.id.btnStartStop);
		Intrinsics.checkNotNullExpressionValue(findStartStop, "findViewById(...)");
		this.btnStartStop = (TextView) findStartStop;
		View findLapsList = rootView.findViewById(R.id.rvLaps);
		Intrinsics.checkNotNullExpressionValue(findLapsList, "findViewById(...)");
		this.rvLaps = (RecyclerView) findLapsList;


		Context ctx = this.requireContext();
		// One typeface is loaded and shared by the total-time text and both buttons.
		Typeface typeface = ResourcesCompat.getFont(ctx, R.font.custom_font);

		TextView tvTotal = this.tvTotalTime;
		if (tvTotal == null) {
			Intrinsics.throwUninitializedPropertyAccessException("tvTotalTime");
			throw null;
		}
		tvTotal.setTypeface(typeface);
		TextView btnLapReset = this.btnLapReset;
		if (btnLapReset == null) {
			Intrinsics.throwUninitializedPropertyAccessException("btnLapReset");
			throw null;
		}
		btnLapReset.setTypeface(typeface);
		TextView btnStartStop = this.btnStartStop;
		if (btnStartStop == null) {
			Intrinsics.throwUninitializedPropertyAccessException("btnStartStop");
			throw null;
		}
		btnStartStop.setTypeface(typeface);
		StopwatchViewModel stopwatchViewModel = this.stopwatchViewModel;
		if (stopwatchViewModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("stopwatchViewModel");
			throw null;
		}
		ArrayList laps = stopwatchViewModel.laps;
		AppConfig config = this.config;
		if (config == null) {
			Intrinsics.throwUninitializedPropertyAccessException("config");
			throw null;
		}
		this.lapAdapter = new LapAdapter(laps, config);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this.requireContext());
		// Reverse layout draws item 0 at the bottom and higher indexes above it, so the
		// highest-index lap appears at the top.
		layoutManager.setReverseLayout(true);
		layoutManager.setStackFromEnd(true);
		RecyclerView lapsView = this.rvLaps;
		if (lapsView == null) {
			Intrinsics.throwUninitializedPropertyAccessException("rvLaps");
			throw null;
		}
		lapsView.setLayoutManager(layoutManager);
		RecyclerView adapterTarget = this.rvLaps;
		if (adapterTarget == null) {
			Intrinsics.throwUninitializedPropertyAccessException("rvLaps");
			throw null;
		}
		LapAdapter adapter = this.lapAdapter;
		if (adapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("lapAdapter");
			throw null;
		}
		adapterTarget.setAdapter(adapter);
		AppConfig themeConfig = this.config;
		if (themeConfig == null) {
			Intrinsics.throwUninitializedPropertyAccessException("config");
			throw null;
		}
		// Gives the lap button its initial background by theme. updateButtonStates, called from
		// onViewCreated right after, paints it again from the model.
		if (themeConfig.isDarkMode()) {
			View lightLapBackground = this.btnLapReset;
			if (lightLapBackground == null) {
				Intrinsics.throwUninitializedPropertyAccessException("btnLapReset");
				throw null;
			}
			lightLapBackground.setBackgroundResource(R.drawable.stopwatch_bg_button_lap_initial_light);
		} else {
			View darkLapBackground = this.btnLapReset;
			if (darkLapBackground == null) {
				Intrinsics.throwUninitializedPropertyAccessException("btnLapReset");
				throw null;
			}
			darkLapBackground.setBackgroundResource(R.drawable.stopwatch_bg_button_lap_initial_dark);
		}

		TextView pendingLapButton = this.btnLapReset;
		if (pendingLapButton == null) {
			Intrinsics.throwUninitializedPropertyAccessException("btnLapReset");
			throw null;
		}
		// The lap button starts gray, disabled and at opacity 98 of 255, with withAlpha applied to
		// the gray set just before. onResume later switches it to an enabled "reset" if the model
		// is stopped with laps.
		int translucentGray = this.getResources().getColor(R.color.translucent_gray);
		pendingLapButton.setTextColor(translucentGray);
		TextView disabledLapButton = this.btnLapReset;
		if (disabledLapButton == null) {
			Intrinsics.throwUninitializedPropertyAccessException("btnLapReset");
			throw null;
		}
		disabledLapButton.setEnabled(false);
		TextView fadedLapButton = this.btnLapReset;
		if (fadedLapButton == null) {
			Intrinsics.throwUninitializedPropertyAccessException("btnLapReset");
			throw null;
		}
		int disabledAlpha = 98;
		fadedLapButton.setTextColor(fadedLapButton.getTextColors().withAlpha(disabledAlpha));
		View startStopClickView = this.btnStartStop;
		if (startStopClickView == null) {
			Intrinsics.throwUninitializedPropertyAccessException("btnStartStop");
			throw null;
		}
		// The int argument tells the shared StopwatchClickListener class which button it serves: 0
		// for start/stop and 1 for lap/reset.
		startStopClickView.setOnClickListener(new StopwatchClickListener(this, 0));
		View lapResetClickView = this.btnLapReset;
		if (lapResetClickView == null) {
			Intrinsics.throwUninitializedPropertyAccessException("btnLapReset");
			throw null;
		}
		lapResetClickView.setOnClickListener(new StopwatchClickListener(this, 1));
		return rootView;
	}

	@Override
	public final void onPause() {
		// Removes pending ticks so the runnable stops updating views while the fragment is paused;
		// onResume posts it again if the model is still running.
		super.onPause();
		this.handler.removeCallbacks(this.tickRunnable);
	}
}
