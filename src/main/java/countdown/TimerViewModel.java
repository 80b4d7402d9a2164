package countdown;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import stopwatch.timer.stopwatchtimer.R;

/**
 * Keeps the timer tab's state while its view is rebuilt: the chosen length, the time left, whether
 * it runs and the main button's label.
 */
public final class TimerViewModel extends AndroidViewModel {
    public long totalTime;
    public long remainingTime;
    public boolean isRunning;
    public String buttonText;

    public TimerViewModel(Application application) {
        super(application);
        buttonText = application.getString(R.string.select_time);
    }
}
