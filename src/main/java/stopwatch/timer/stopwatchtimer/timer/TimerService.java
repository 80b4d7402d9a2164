package stopwatch.timer.stopwatchtimer.timer;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.CountDownTimer;
import android.os.IBinder;

import channel.ChannelHelper;
import countdown.CountdownTick;

/**
 * Runs the countdown, so it goes on while the timer tab is closed. MainActivity starts and binds
 * it; TimerFragment binds it and starts, pauses and resumes countdowns on it.
 */
public class TimerService extends Service {
    public static final String EXTRA_TIMER_ID = "timer_id";
    /** The id of the service's one countdown, carried by TIMER_FINISH. */
    public static final String TIMER_ID = "countdown";

    public final LocalBinder binder = new LocalBinder();
    public CountDownTimer countDownTimer;
    public long totalTime;
    public long remainingTime;

    public final class LocalBinder extends Binder {
        public final TimerService service = TimerService.this;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** Starts the countdown again from its full length and clears the finished flag. */
    public void restartTimer(String timerId) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        ChannelHelper.forService(this).setTimerActive(false);
        remainingTime = totalTime;
        countDownTimer = new CountdownTick(totalTime, this).start();
    }
}
