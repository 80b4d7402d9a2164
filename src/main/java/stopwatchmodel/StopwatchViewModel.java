package stopwatchmodel;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import model.LapTime;

/**
 * Keeps the stopwatch while its tab is away: whether it runs, its laps (the last one still open),
 * the elapsed time and the clock time it counts from.
 */
public final class StopwatchViewModel extends ViewModel {
    public boolean running;
    public final ArrayList<LapTime> laps = new ArrayList<>();
    public long elapsed;
    public long startTime;
}
