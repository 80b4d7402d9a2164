/*
 * A Runnable that re-posts itself on the fragment's handler every delayMillis while the view model
 * is running. Once running is false it returns without posting, which ends the loop.
 */
package common;

import java.util.ArrayList;

import model.LapTime;
import stopwatchmodel.StopwatchViewModel;
import timer.ui.StopwatchFragment;

/**
 * The stopwatch's tick: while running it updates the elapsed time, the total text and the open
 * (last) lap, then posts itself again after delayMillis.
 */
public final class StopwatchTicker implements Runnable {
    public final long delayMillis;
    public final StopwatchFragment fragment;

    public StopwatchTicker(long delayMillis, StopwatchFragment fragment) {
        this.delayMillis = delayMillis;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        StopwatchViewModel viewModel = fragment.stopwatchViewModel;
        if (!viewModel.running) {
            return;
        }
        // Derived from the wall clock on each tick, so a late tick still shows the right time
        // instead of adding drift.
        viewModel.elapsed = System.currentTimeMillis() - viewModel.startTime;
        fragment.tvTotalTime.setText(StopwatchFragment.formatElapsed(viewModel.elapsed));
        fragment.updateTotalTextSize();
        ArrayList<LapTime> laps = viewModel.laps;
        if (!laps.isEmpty()) {
            long finished = 0;
            // Every lap but the last is finished. For example, laps of 3000 and 2000 with elapsed
            // 7500 leave 2500 for the open lap.
            for (LapTime lap : laps.subList(0, laps.size() - 1)) {
                finished += lap.duration;
            }
            long open = viewModel.elapsed - finished;
            laps.set(laps.size() - 1, new LapTime(StopwatchFragment.formatElapsed(open), open));
            fragment.lapAdapter.notifyItemChanged(laps.size() - 1);
        }
        fragment.handler.postDelayed(this, delayMillis);
    }
}
