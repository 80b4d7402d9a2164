package stopwatch.timer.stopwatchtimer;

import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import stopwatch.timer.stopwatchtimer.timer.TimerService;

/** What the host does for the app under Robolectric: the bound service, the alarm sound, the clock. */
final class Host {
    private Host() {
    }

    /**
     * Creates TimerService and hands its binder to every bindService of the app, as Android does;
     * lets the alarm sound be played.
     */
    static TimerService bindService() {
        Application app = RuntimeEnvironment.getApplication();
        TimerService service = Robolectric.buildService(TimerService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, TimerService.class), service.onBind(new Intent(app, TimerService.class)));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/"
                + R.raw.twotone_alarm), new ShadowMediaPlayer.MediaInfo(600, 0));
        return service;
    }

    static ActivityController<MainActivity> launch() {
        // Each frame moves the clock on by this delay: kept under the stopwatch's 10 ms tick, or
        // the tick would always be due again and idle() would never end.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(1));
        // Animations off, as in the device's developer options: rows show their new text at once.
        ReflectionHelpers.callStaticMethod(ValueAnimator.class, "setDurationScale",
                ReflectionHelpers.ClassParameter.from(float.class, 0f));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle(Duration.ofMillis(100));
        return controller;
    }

    static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }
}
