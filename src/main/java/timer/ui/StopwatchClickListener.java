/*
 * Handles taps on the two stopwatch buttons of StopwatchFragment, choosing the behaviour from the
 * action code fixed at construction. The start/stop tap flips the view model's running flag, posts
 * or removes the fragment's tick runnable on its handler, and restyles and relabels both buttons
 * for the dark or light config. On stop it also rewrites the last lap entry so that it holds
 * elapsed time minus the earlier laps. The lap/reset tap appends a new open lap while running, or
 * clears elapsed time and all laps when stopped. Every fragment field read here throws if the
 * fragment has not yet assigned it, so clicks must only arrive after the fragment has set up its
 * view model, config, adapter and views.
 */
package timer.ui;

import lap.LapAdapter;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import common.StopwatchTicker;

import settings.AppConfig;

import java.util.ArrayList;
import java.util.Iterator;

import model.LapTime;

import stopwatch.timer.stopwatchtimer.R;

import kotlin.collections.CollectionsKt;

import stopwatchmodel.StopwatchViewModel;

/**
 * One instance is attached per button, and both read and mutate the same fragment's view model,
 * adapter and views, so the two buttons' effects depend on each other's last change to the running
 * flag and lap list.
 */
public final class StopwatchClickListener implements View.OnClickListener {
    // 0: start/stop button, otherwise: lap/reset button
    public final int action;
    /**
     * Source of all state touched on a click; the listener keeps nothing of its own besides this
     * reference and the action code.
     */
    public final StopwatchFragment fragment;

    /**
     * The caller passes 0 for the start/stop button and any other value for the lap/reset button;
     * nothing here checks that the value matches the view the listener is set on.
     */
    public StopwatchClickListener(StopwatchFragment stopwatchFragment, int action) {
        this.action = action;
        this.fragment = stopwatchFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        StopwatchFragment stopwatchFragment = this.fragment;
        // Only 0 reaches the start/stop case; every other value, negatives included, falls to the
        // default lap/reset case.
        switch (action) {
            case 0:
                int idleState = StopwatchFragment.NO_FLAGS;
                // Throws at once if the listener was built with a null fragment, before any state
                // is changed.
                Intrinsics.checkNotNullParameter(stopwatchFragment, "this$0");
                StopwatchViewModel stopwatchViewModel = stopwatchFragment.stopwatchViewModel;
                // Each null check on a fragment field follows one pattern:
                // throwUninitializedPropertyAccessException throws on its own, and the throw null
                // after it only marks the branch as ending, so it is never reached.
                if (stopwatchViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stopwatchViewModel");
                    throw null;
                }
                // Read once; this single value decides whether the tap stops or starts the
                // stopwatch, and the later branches do not re-read it.
                boolean running = stopwatchViewModel.running;
                Handler handler = stopwatchFragment.handler;
                StopwatchTicker runnable = stopwatchFragment.tickRunnable;
                // Stop path: it ends with a return, so the start code below runs only when running
                // was false.
                if (running) {
                    stopwatchViewModel.running = false;
                    // Removes any pending posts of the tick runnable from the handler, so it does
                    // not run again until the start path posts it.
                    handler.removeCallbacks(runnable);
                    TextView textView = stopwatchFragment.btnStartStop;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnStartStop");
                        throw null;
                    }
                    // The start/stop button now offers to start again.
                    textView.setText(stopwatchFragment.getString(R.string.start));
                    AppConfig appConfig = stopwatchFragment.config;
                    if (appConfig == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("config");
                        throw null;
                    }
                    // Dark mode uses the light-variant drawables; in both themes the lap/reset
                    // button takes its initial background while stopped.
                    if (appConfig.isDarkMode()) {
                        View view2 = stopwatchFragment.btnStartStop;
                        if (view2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnStartStop");
                            throw null;
                        }
                        view2.setBackgroundResource(R.drawable.stopwatch_bg_button_start_light);
                        View view3 = stopwatchFragment.btnLapReset;
                        if (view3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnLapReset");
                            throw null;
                        }
                        view3.setBackgroundResource(R.drawable.stopwatch_bg_button_lap_initial_light);
                        TextView textView2 = stopwatchFragment.btnStartStop;
                        if (textView2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnStartStop");
                            throw null;
                        }
                        textView2.setTextColor(stopwatchFragment.getResources().getColor(R.color.stopwatch_button_text_start_dark));
                        TextView textView3 = stopwatchFragment.btnLapReset;
                        if (textView3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnLapReset");
                            throw null;
                        }
                        textView3.setTextColor(stopwatchFragment.getResources().getColor(android.R.color.white));
                    } else {
                        View view4 = stopwatchFragment.btnStartStop;
                        if (view4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnStartStop");
                            throw null;
                        }
                        view4.setBackgroundResource(R.drawable.stopwatch_bg_button_start_dark);
                        View view5 = stopwatchFragment.btnLapReset;
                        if (view5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnLapReset");
                            throw null;
                        }
                        view5.setBackgroundResource(R.drawable.stopwatch_bg_button_lap_initial_dark);
                        TextView textView4 = stopwatchFragment.btnStartStop;
                        if (textView4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnStartStop");
                            throw null;
                        }
                        textView4.setTextColor(stopwatchFragment.getResources().getColor(android.R.color.holo_green_dark));
                        TextView textView5 = stopwatchFragment.btnLapReset;
                        if (textView5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnLapReset");
                            throw null;
                        }
                        textView5.setTextColor(stopwatchFragment.getResources().getColor(android.R.color.black));
                    }
                    TextView textView6 = stopwatchFragment.btnLapReset;
                    if (textView6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnLapReset");
                        throw null;
                    }
                    // Relabeled reset because running is now false, which is what sends the next
                    // tap on that button into the reset branch.
                    textView6.setText(stopwatchFragment.getString(R.string.reset));
                    StopwatchViewModel stopwatchViewModel2 = stopwatchFragment.stopwatchViewModel;
                    if (stopwatchViewModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stopwatchViewModel");
                        throw null;
                    }
                    // Laps are recomputed only when at least one entry exists; with an empty list
                    // the code skips straight to the full adapter refresh.
                    if (!stopwatchViewModel2.laps.isEmpty()) {
                        StopwatchViewModel stopwatchViewModel3 = stopwatchFragment.stopwatchViewModel;
                        if (stopwatchViewModel3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("stopwatchViewModel");
                            throw null;
                        }
                        ArrayList laps = stopwatchViewModel3.laps;
                        // The sublist leaves out the last entry, which is the open lap being
                        // closed; with a single entry it is empty and previousTotal stays 0.
                        // Example: durations [3000, 2000, open] with elapsed 7500 give
                        // previousTotal 5000.
                        Iterator it = laps.subList(0, laps.size() - 1).iterator();
                        long previousTotal = 0;
                        while (it.hasNext()) {
                            previousTotal += ((LapTime) it.next()).duration;
                        }
                        StopwatchViewModel stopwatchViewModel4 = stopwatchFragment.stopwatchViewModel;
                        if (stopwatchViewModel4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("stopwatchViewModel");
                            throw null;
                        }
                        // Duration of the open lap is whatever elapsed time the earlier laps do
                        // not account for; continuing the example, 7500 - 5000 = 2500.
                        long lastLapTime = stopwatchViewModel4.elapsed - previousTotal;
                        ArrayList lapsToUpdate = stopwatchViewModel4.laps;
                        // Replaces the last entry with a new LapTime rather than mutating it,
                        // pairing the formatted text with the raw duration so both stay
                        // consistent.
                        lapsToUpdate.set(lapsToUpdate.size() - 1, new LapTime(StopwatchFragment.formatElapsed(lastLapTime), lastLapTime));
                        LapAdapter lapAdapter = stopwatchFragment.lapAdapter;
                        if (lapAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("lapAdapter");
                            throw null;
                        }
                        StopwatchViewModel stopwatchViewModel5 = stopwatchFragment.stopwatchViewModel;
                        if (stopwatchViewModel5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("stopwatchViewModel");
                            throw null;
                        }
                        // Targets only the last row so that just the closed lap is rebound.
                        lapAdapter.notifyItemChanged(stopwatchViewModel5.laps.size() - 1);
                        StopwatchViewModel stopwatchViewModel6 = stopwatchFragment.stopwatchViewModel;
                        if (stopwatchViewModel6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("stopwatchViewModel");
                            throw null;
                        }
                        // Sums every lap, the freshly replaced one included, to compare against
                        // elapsed.
                        long lapsTotal = 0;
                        for (LapTime lapTime : stopwatchViewModel6.laps) {
                            lapsTotal += lapTime.duration;
                        }
                        StopwatchViewModel stopwatchViewModel7 = stopwatchFragment.stopwatchViewModel;
                        if (stopwatchViewModel7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("stopwatchViewModel");
                            throw null;
                        }
                        long elapsed = stopwatchViewModel7.elapsed;
                        // Add any time not covered by the laps to the last lap
                        if (lapsTotal != elapsed) {
                            long missing = elapsed - lapsTotal;
                            ArrayList lapsToAdjust = stopwatchViewModel7.laps;
                            int size = stopwatchViewModel7.laps.size() - 1;
                            StopwatchViewModel stopwatchViewModel9 = stopwatchFragment.stopwatchViewModel;
                            if (stopwatchViewModel9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("stopwatchViewModel");
                                throw null;
                            }
                            // CollectionsKt.last would throw on an empty list, but the isEmpty
                            // check above guarantees at least one entry here.
                            String formatElapsed = StopwatchFragment.formatElapsed(missing + CollectionsKt.last(stopwatchViewModel9.laps).duration);
                            StopwatchViewModel stopwatchViewModel10 = stopwatchFragment.stopwatchViewModel;
                            if (stopwatchViewModel10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("stopwatchViewModel");
                                throw null;
                            }
                            // The new duration is the shortfall plus the last lap's current
                            // duration, written back at index size - 1 so the list total matches
                            // elapsed.
                            lapsToAdjust.set(size, new LapTime(formatElapsed, missing + CollectionsKt.last(stopwatchViewModel10.laps).duration));
                            LapAdapter lapAdapter2 = stopwatchFragment.lapAdapter;
                            if (lapAdapter2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("lapAdapter");
                                throw null;
                            }
                            StopwatchViewModel stopwatchViewModel11 = stopwatchFragment.stopwatchViewModel;
                            if (stopwatchViewModel11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("stopwatchViewModel");
                                throw null;
                            }
                            lapAdapter2.notifyItemChanged(stopwatchViewModel11.laps.size() - 1);
                        }
                    }
                    // A full refresh runs on every stop, whether or not any laps were rewritten
                    // above.
                    LapAdapter lapAdapter3 = stopwatchFragment.lapAdapter;
                    if (lapAdapter3 != null) {
                        lapAdapter3.notifyDataSetChanged();
                        // Returning here keeps the start logic below from running on a stop tap.
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("lapAdapter");
                        throw null;
                    }
                }
                // Start path, reached only when running was false.
                StopwatchViewModel stopwatchViewModel12 = stopwatchFragment.stopwatchViewModel;
                if (stopwatchViewModel12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stopwatchViewModel");
                    throw null;
                }
                // Backdates startTime by the stored elapsed amount so that current time minus
                // startTime equals elapsed at this moment. Example: elapsed 7500 at a clock
                // reading of 100000 gives startTime 92500; after reset, elapsed is 0 and startTime
                // becomes the current time.
                stopwatchViewModel12.startTime = System.currentTimeMillis() - stopwatchViewModel12.elapsed;
                stopwatchViewModel12.running = true;
                // The flag is set before the runnable is queued; post only adds it to the
                // handler's queue, so it runs later on the handler's thread.
                handler.post(runnable);
                TextView textView7 = stopwatchFragment.btnStartStop;
                if (textView7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnStartStop");
                    throw null;
                }
                textView7.setText(stopwatchFragment.getString(R.string.stop));
                AppConfig appConfig2 = stopwatchFragment.config;
                if (appConfig2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("config");
                    throw null;
                }
                // Dark mode again selects the light-variant drawables, this time the stop and
                // active lap backgrounds.
                if (appConfig2.isDarkMode()) {
                    View view6 = stopwatchFragment.btnStartStop;
                    if (view6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnStartStop");
                        throw null;
                    }
                    view6.setBackgroundResource(R.drawable.stopwatch_bg_button_stop_light);
                    View view7 = stopwatchFragment.btnLapReset;
                    if (view7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnLapReset");
                        throw null;
                    }
                    view7.setBackgroundResource(R.drawable.stopwatch_bg_button_lap_light);
                    TextView textView8 = stopwatchFragment.btnStartStop;
                    if (textView8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnStartStop");
                        throw null;
                    }
                    textView8.setTextColor(stopwatchFragment.getResources().getColor(android.R.color.holo_red_light));
                    TextView textView9 = stopwatchFragment.btnLapReset;
                    if (textView9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnLapReset");
                        throw null;
                    }
                    textView9.setTextColor(stopwatchFragment.getResources().getColor(android.R.color.white));
                } else {
                    View view8 = stopwatchFragment.btnStartStop;
                    if (view8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnStartStop");
                        throw null;
                    }
                    view8.setBackgroundResource(R.drawable.stopwatch_bg_button_stop_dark);
                    View view9 = stopwatchFragment.btnLapReset;
                    if (view9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnLapReset");
                        throw null;
                    }
                    view9.setBackgroundResource(R.drawable.stopwatch_bg_button_lap_dark);
                    TextView textView10 = stopwatchFragment.btnStartStop;
                    if (textView10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnStartStop");
                        throw null;
                    }
                    textView10.setTextColor(stopwatchFragment.getResources().getColor(android.R.color.holo_red_dark));
                    TextView textView11 = stopwatchFragment.btnLapReset;
                    if (textView11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnLapReset");
                        throw null;
                    }
                    textView11.setTextColor(stopwatchFragment.getResources().getColor(android.R.color.black));
                }
                TextView textView12 = stopwatchFragment.btnLapReset;
                if (textView12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnLapReset");
                    throw null;
                }
                // Relabeled lap, since with running now true the next tap on that button records a
                // lap instead of resetting.
                textView12.setText(stopwatchFragment.getString(R.string.lap));
                StopwatchViewModel stopwatchViewModel13 = stopwatchFragment.stopwatchViewModel;
                if (stopwatchViewModel13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stopwatchViewModel");
                    throw null;
                }
                // On the first start after a reset there are no entries, so one placeholder open
                // lap is created; resuming after a stop keeps the existing list and its last entry
                // continues as the open lap.
                if (stopwatchViewModel13.laps.isEmpty()) {
                    StopwatchViewModel stopwatchViewModel14 = stopwatchFragment.stopwatchViewModel;
                    if (stopwatchViewModel14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stopwatchViewModel");
                        throw null;
                    }
                    // The placeholder shows the default timer text with a 0 duration; the stop and
                    // lap branches later overwrite it with the measured value.
                    stopwatchViewModel14.laps.add(new LapTime(stopwatchFragment.getString(R.string.stopwatch_default_timer), 0L));
                    LapAdapter lapAdapter4 = stopwatchFragment.lapAdapter;
                    if (lapAdapter4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lapAdapter");
                        throw null;
                    }
                    StopwatchViewModel stopwatchViewModel15 = stopwatchFragment.stopwatchViewModel;
                    if (stopwatchViewModel15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("stopwatchViewModel");
                        throw null;
                    }
                    // With the list previously empty, size - 1 is 0, the index of the entry just
                    // added.
                    lapAdapter4.notifyItemInserted(stopwatchViewModel15.laps.size() - 1);
                }
                TextView textView13 = stopwatchFragment.btnLapReset;
                if (textView13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnLapReset");
                    throw null;
                }
                // Re-enables the lap/reset button, which the reset branch disables.
                textView13.setEnabled(true);
                TextView textView14 = stopwatchFragment.btnLapReset;
                if (textView14 != null) {
                    // Restores full opacity (255) to the button's text colors, undoing the 98
                    // alpha the reset branch applies.
                    textView14.setTextColor(textView14.getTextColors().withAlpha(255));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("btnLapReset");
                    throw null;
                }
            default:
                // Lap/reset path for every action other than 0; what it does depends on the
                // running flag at tap time.
                int initialState = StopwatchFragment.NO_FLAGS;
                Intrinsics.checkNotNullParameter(stopwatchFragment, "this$0");
                StopwatchViewModel stopwatchViewModel16 = stopwatchFragment.stopwatchViewModel;
                if (stopwatchViewModel16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stopwatchViewModel");
                    throw null;
                }
                boolean isRunning = stopwatchViewModel16.running;
                ArrayList<LapTime> lapList = stopwatchViewModel16.laps;
                // Stopped means reset; running means record a lap.
                if (!isRunning) {
                    // Only elapsed and the laps are cleared here; startTime is left alone because
                    // the next start recomputes it from the zeroed elapsed.
                    stopwatchViewModel16.elapsed = 0L;
                    lapList.clear();
                    LapAdapter lapAdapter5 = stopwatchFragment.lapAdapter;
                    if (lapAdapter5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lapAdapter");
                        throw null;
                    }
                    // The whole list was removed, so a full refresh is used rather than per-item
                    // removal notices.
                    lapAdapter5.notifyDataSetChanged();
                    TextView textView15 = stopwatchFragment.tvTotalTime;
                    if (textView15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvTotalTime");
                        throw null;
                    }
                    // The total display goes back to the default timer text, since elapsed is now
                    // 0.
                    textView15.setText(stopwatchFragment.getString(R.string.stopwatch_default_timer));
                    AppConfig appConfig3 = stopwatchFragment.config;
                    if (appConfig3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("config");
                        throw null;
                    }
                    // Dark mode uses the light-variant initial background with white text, light
                    // mode the dark variant with black text.
                    if (appConfig3.isDarkMode()) {
                        View view10 = stopwatchFragment.btnLapReset;
                        if (view10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnLapReset");
                            throw null;
                        }
                        view10.setBackgroundResource(R.drawable.stopwatch_bg_button_lap_initial_light);
                        TextView textView16 = stopwatchFragment.btnLapReset;
                        if (textView16 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnLapReset");
                            throw null;
                        }
                        textView16.setTextColor(stopwatchFragment.getResources().getColor(android.R.color.white));
                    } else {
                        View view11 = stopwatchFragment.btnLapReset;
                        if (view11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnLapReset");
                            throw null;
                        }
                        view11.setBackgroundResource(R.drawable.stopwatch_bg_button_lap_initial_dark);
                        TextView textView17 = stopwatchFragment.btnLapReset;
                        if (textView17 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnLapReset");
                            throw null;
                        }
                        textView17.setTextColor(stopwatchFragment.getResources().getColor(android.R.color.black));
                    }
                    TextView textView18 = stopwatchFragment.btnLapReset;
                    if (textView18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnLapReset");
                        throw null;
                    }
                    textView18.setText(stopwatchFragment.getString(R.string.lap));
                    TextView textView19 = stopwatchFragment.btnLapReset;
                    if (textView19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnLapReset");
                        throw null;
                    }
                    // Disabled so no lap or reset can happen until start re-enables it.
                    textView19.setEnabled(false);
                    TextView textView20 = stopwatchFragment.btnLapReset;
                    if (textView20 != null) {
                        // Dims the text to alpha 98 of 255 as the disabled look; the start path
                        // restores 255.
                        textView20.setTextColor(textView20.getTextColors().withAlpha(98));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("btnLapReset");
                        throw null;
                    }
                }
                // While running with an empty list the tap does nothing and falls through to the
                // final return.
                if (!lapList.isEmpty()) {
                    long completedTotal = 0;
                    // Same closing rule as on stop: all entries except the open last one are
                    // summed.
                    for (LapTime lapTime2 : lapList.subList(0, lapList.size() - 1)) {
                        completedTotal += lapTime2.duration;
                    }
                    // Example: durations [4000, open] with elapsed 9000 give a current lap of 9000
                    // - 4000 = 5000.
                    long currentLapTime = stopwatchViewModel16.elapsed - completedTotal;
                    // Closes the open lap in place; after the next line the list reads [4000,
                    // 5000, new open entry].
                    lapList.set(lapList.size() - 1, new LapTime(StopwatchFragment.formatElapsed(currentLapTime), currentLapTime));
                    // Appends a fresh open lap with the default text and 0 duration, which the
                    // next lap or stop tap will fill in.
                    lapList.add(new LapTime(stopwatchFragment.getString(R.string.stopwatch_default_timer), 0L));
                    LapAdapter lapAdapter6 = stopwatchFragment.lapAdapter;
                    if (lapAdapter6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lapAdapter");
                        throw null;
                    }
                    // size - 1 is now the index of the entry just appended.
                    lapAdapter6.notifyItemInserted(stopwatchViewModel16.laps.size() - 1);
                    RecyclerView recyclerView = stopwatchFragment.rvLaps;
                    if (recyclerView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rvLaps");
                        throw null;
                    }
                    // Scrolls to the new last row so the open lap stays visible as the list grows.
                    recyclerView.scrollToPosition(stopwatchViewModel16.laps.size() - 1);
                    LapAdapter lapAdapter7 = stopwatchFragment.lapAdapter;
                    if (lapAdapter7 != null) {
                        // Follows the insert notice with a full refresh, which also rebinds the
                        // closed lap's row whose duration changed above.
                        lapAdapter7.notifyDataSetChanged();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("lapAdapter");
                        throw null;
                    }
                }
                // Reached only when running with no laps, leaving all state unchanged.
                return;
        }
    }
}
