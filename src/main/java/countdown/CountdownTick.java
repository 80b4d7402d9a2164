package countdown;

import android.content.Intent;
import android.os.CountDownTimer;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import channel.ChannelHelper;
import settings.AppConfig;
import stopwatch.timer.stopwatchtimer.timer.TimerService;

/**
 * The service's countdown. Each tick stores the remaining time on the service and broadcasts it;
 * the finish sets the finished flag, broadcasts TIMER_FINISH and, with repeat on, starts again.
 */
public final class CountdownTick extends CountDownTimer {
    public final TimerService service;

    public CountdownTick(long duration, TimerService service) {
        super(duration, 10L);
        this.service = service;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        service.remainingTime = millisUntilFinished;
        LocalBroadcastManager.getInstance(service).sendBroadcast(
                new Intent("stopwatch.timer.stopwatchtimer.TIMER_TICK")
                        .putExtra("millisUntilFinished", millisUntilFinished));
    }

    @Override
    public void onFinish() {
        service.remainingTime = 0L;
        AppConfig config = ChannelHelper.forService(service);
        config.setTimerActive(true);
        LocalBroadcastManager.getInstance(service).sendBroadcast(
                new Intent("stopwatch.timer.stopwatchtimer.TIMER_FINISH")
                        .putExtra(TimerService.EXTRA_TIMER_ID, TimerService.TIMER_ID));
        if (config.isRepeatEnabled()) {
            service.countDownTimer = new CountdownTick(service.totalTime, service).start();
        }
    }
}
