/*
 * Drives the timer tab against the TimerService bound by Host. Each test launches, switches to the
 * timer tab, and moves the fake clock by idling the main looper after clicks. chooseTime opens the
 * time dialog through btnAction and sets the pickers. alarmAfterFinish starts a short countdown
 * and idles just past its end, so the returned dialog is the alarm. The display shows minutes,
 * seconds and hundredths, and progress is the elapsed fraction. Recent times and switches live in
 * the "app_settings" preferences.
 */
package stopwatch.timer.stopwatchtimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.vibrator.StepSegment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.util.ReflectionHelpers;

import stopwatch.timer.stopwatchtimer.timer.CircularProgressBar;
import stopwatch.timer.stopwatchtimer.timer.TimerService;

@RunWith(RobolectricTestRunner.class)
public class TimerTabTest {
    private TimerService service;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void openTimerTab() {
        // The service must be bound before launch so that the activity receives its binder.
        service = Host.bindService();
        controller = Host.launch();
        activity = controller.get();
        selectTab(R.id.navigation_timer);
    }

    private void selectTab(int id) {
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(id);
        Host.idle(Duration.ofMillis(100));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(int id, long thenMillis) {
        activity.findViewById(id).performClick();
        Host.idle(Duration.ofMillis(thenMillis));
    }

    private float progress() {
        // Reads the bar's progress field directly. It is the elapsed fraction: 0.4 after 2 of 5
        // seconds, and 1 at time out.
        return ((CircularProgressBar) activity.findViewById(R.id.circularProgressBar)).progress;
    }

    /** Select time, then the dialog's pickers and Set. */
    private void chooseTime(int hours, int minutes, int seconds) {
        // With no time set, btnAction opens the picker dialog.
        click(R.id.btnAction, 100);
        pickTime(hours, minutes, seconds);
    }

    private void pickTime(int hours, int minutes, int seconds) {
        // Uses the latest dialog, so it also works on the dialog opened by Reset, which holds both
        // the pickers and the recent list.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.pickerHours)).setValue(hours);
        ((NumberPicker) dialog.findViewById(R.id.pickerMinutes)).setValue(minutes);
        ((NumberPicker) dialog.findViewById(R.id.pickerSeconds)).setValue(seconds);
        dialog.findViewById(R.id.btnSetTime).performClick();
        Host.idle(Duration.ofMillis(100));
    }

    private Dialog alarmAfterFinish(long seconds) {
        chooseTime(0, 0, (int) seconds);
        // This second btnAction click is Start. Idling 50 ms past the end lets the finish fire;
        // for example, 2 seconds means 2050 ms.
        click(R.id.btnAction, seconds * 1000 + 50);
        return ShadowDialog.getLatestDialog();
    }

    private Set<String> recentTimes() {
        // Returns null when nothing has been saved yet. The stored set has no order.
        return activity.getSharedPreferences("app_settings", Context.MODE_PRIVATE).getStringSet("recent_times", null);
    }

    @Test
    public void chosenTimeIsSetAndSavedForNextTime() {
        chooseTime(0, 1, 5);
        // One minute five seconds shows as "01:05.00" and is saved as "00:01:05".
        assertEquals("01:05.00", text(R.id.tvTimer));
        assertEquals("Start", text(R.id.btnAction));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnReset).getVisibility());
        // Reset before starting opens the recent times dialog.
        click(R.id.btnReset, 100);
        ListView saved = ShadowDialog.getLatestDialog().findViewById(R.id.lvRecentTimes);
        assertEquals(1, saved.getAdapter().getCount());
        assertEquals("00:01:05", saved.getAdapter().getItem(0));
        pickTime(0, 0, 30);
        click(R.id.btnReset, 100);
        saved = ShadowDialog.getLatestDialog().findViewById(R.id.lvRecentTimes);
        // Because a Set has no order, the list position of "00:01:05" is found before clicking it.
        int at = "00:01:05".equals(saved.getAdapter().getItem(0)) ? 0 : 1;
        saved.performItemClick(null, at, at);
        Host.idle(Duration.ofMillis(100));
        assertEquals("01:05.00", text(R.id.tvTimer));
        // Both chosen times were saved.
        assertEquals(Set.of("00:01:05", "00:00:30"), recentTimes());
    }

    @Test
    public void recentTimesKeepFiveWithoutDuplicates() {
        // Six distinct times are chosen.
        for (int seconds = 1; seconds <= 6; seconds++) {
            chooseTime(0, 0, seconds);
        }
        // Only five are kept, and the newest is among them.
        assertEquals(5, recentTimes().size());
        assertTrue(recentTimes().contains("00:00:06"));
        chooseTime(0, 0, 6);
        // Choosing a time that is already saved does not grow the set.
        assertEquals(5, recentTimes().size());
    }

    @Test
    public void startPauseContinueAndReset() {
        chooseTime(0, 0, 5);
        click(R.id.btnAction, 2000);
        // After 2 seconds of a 5-second countdown, 2.99 remain on screen and progress is 2/5.
        assertEquals("00:02.99", text(R.id.tvTimer));
        assertEquals("Pause", text(R.id.btnAction));
        assertEquals(0.4f, progress(), 0.01f);
        // Pausing freezes the remaining time through a second of idling.
        click(R.id.btnAction, 1000);
        assertEquals("Continue", text(R.id.btnAction));
        assertEquals("00:02.99", text(R.id.tvTimer));
        // Continuing for 1 second leaves 1.99 and progress 3/5.
        click(R.id.btnAction, 1000);
        assertEquals("00:01.99", text(R.id.tvTimer));
        assertEquals(0.6f, progress(), 0.01f);
        // Reset while the countdown runs pauses it and opens the recent times dialog instead of
        // clearing the time.
        click(R.id.btnReset, 1000);
        assertEquals("Continue", text(R.id.btnAction));
        assertEquals("00:01.99", text(R.id.tvTimer));
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.lvRecentTimes));
    }

    @Test
    public void finishRingsUntilDismissedAndShowsTheTimeOut() {
        Dialog alarm = alarmAfterFinish(2);
        assertTrue(alarm.isShowing());
        assertTrue(activity.getMediaPlayer().isPlaying());
        assertTrue(activity.getMediaPlayer().isLooping());
        assertTrue(shadowOf(activity.getVibrator()).isVibrating());
        long vibratingMillis = 0;
        // Reads the recorded vibration steps through a static field and adds up the durations of
        // the steps with amplitude above zero.
        for (Object segment : ReflectionHelpers.<List<?>>getStaticField(ShadowVibrator.class, "vibrationEffectSegments")) {
            if (((StepSegment) segment).getAmplitude() > 0) {
                vibratingMillis += ((StepSegment) segment).getDuration();
            }
        }
        assertEquals(200, vibratingMillis);
        assertEquals("Time out", text(R.id.tvTimer));
        assertEquals("Close alert", text(R.id.btnAction));
        // At time out the bar is full.
        assertEquals(1f, progress(), 0f);
        alarm.findViewById(R.id.btnDismissAlarm).performClick();
        Host.idle(Duration.ofMillis(100));
        assertFalse(alarm.isShowing());
        // Dismissing the alarm releases the player, so getMediaPlayer returns null, and stops the
        // vibration.
        assertNull(activity.getMediaPlayer());
        assertFalse(shadowOf(activity.getVibrator()).isVibrating());
        // Switching tabs rebuilds the timer view, and "Time out" still shows after the rebuild.
        selectTab(R.id.navigation_stopwatch);
        selectTab(R.id.navigation_timer);
        assertEquals("Time out", text(R.id.tvTimer));
        // "Close alert" returns the tab to its empty state.
        click(R.id.btnAction, 100);
        assertEquals("Select time", text(R.id.btnAction));
        assertEquals("00:00.00", text(R.id.tvTimer));
        selectTab(R.id.navigation_stopwatch);
        selectTab(R.id.navigation_timer);
        assertEquals("Select time", text(R.id.btnAction));
    }

    @Test
    public void destroyingTheActivityStopsTheAlarmSound() {
        alarmAfterFinish(2);
        MediaPlayer player = activity.getMediaPlayer();
        // Destroying the activity releases the player, which leaves it in the END state.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void viewRecreatedWhileBoundKeepsCounting() {
        chooseTime(0, 0, 5);
        click(R.id.btnAction, 1000);
        FragmentManager fragments = activity.getSupportFragmentManager();
        Fragment timer = fragments.findFragmentById(R.id.fragment_container);
        // Detaching destroys only the fragment's view while the service keeps counting. On
        // reattach, 5 − (1 + 2 + 0.1) = 1.9 seconds remain, shown as 1.89.
        fragments.beginTransaction().detach(timer).commitNow();
        Host.idle(Duration.ofMillis(2000));
        fragments.beginTransaction().attach(timer).commitNow();
        Host.idle(Duration.ofMillis(100));
        assertEquals("00:01.89", text(R.id.tvTimer));
    }

    @Test
    public void restartRunsTheCountdownAgain() {
        Dialog alarm = alarmAfterFinish(2);
        // Restart closes the alarm, releases the player and runs the same 2 seconds again, so 1.00
        // remains after 1 second.
        alarm.findViewById(R.id.btnRestartTimer).performClick();
        Host.idle(Duration.ofMillis(1000));
        assertFalse(alarm.isShowing());
        assertNull(activity.getMediaPlayer());
        assertEquals("00:01.00", text(R.id.tvTimer));
        // The default of true makes this assertion show that false was actually written.
        assertFalse(activity.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
                .getBoolean("finished_times_is_show", true));
    }

    @Test
    public void switchesAreStoredAndRepeatStartsAgainWithoutTimeOut() {
        // Clicking the repeat row toggles its switch. The sound checkbox is clicked directly.
        click(R.id.switchRepeatLayout, 0);
        ((CheckBox) activity.findViewById(R.id.switchSound)).performClick();
        selectTab(R.id.navigation_stopwatch);
        selectTab(R.id.navigation_timer);
        // Both switches survive the view being rebuilt by the tab switch.
        assertTrue(((CheckBox) activity.findViewById(R.id.switchRepeat)).isChecked());
        assertTrue(((CheckBox) activity.findViewById(R.id.switchSound)).isChecked());
        // With repeat on, the finish restarts the countdown and no "Time out" appears. About 1.05
        // seconds into the new 2-second run, 0.94 remains.
        alarmAfterFinish(2);
        Host.idle(Duration.ofMillis(1000));
        assertEquals("Pause", text(R.id.btnAction));
        assertEquals("00:00.94", text(R.id.tvTimer));
        selectTab(R.id.navigation_stopwatch);
        selectTab(R.id.navigation_timer);
        assertEquals("Pause", text(R.id.btnAction));
    }

    @Test
    public void finishWithoutTimerIdIsIgnored() {
        // The finish broadcast is sent with no timer id extra, and the app ignores it: no alarm
        // dialog and no player.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(
                new Intent("stopwatch.timer.stopwatchtimer.TIMER_FINISH"));
        Host.idle(Duration.ofMillis(100));
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(activity.getMediaPlayer());
    }
}
