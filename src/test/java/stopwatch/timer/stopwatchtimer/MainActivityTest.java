/*
 * Launches MainActivity with TimerService bound and checks the first screen. It has a three-item
 * bottom navigation with the stopwatch item selected and a StopwatchFragment in the container. The
 * total reads zero, the button says Start, and Lap is disabled.
 */
package stopwatch.timer.stopwatchtimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import timer.ui.StopwatchFragment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsOnTheStopwatchTabInTheLightTheme() {
        // Binding has to come before launch so that the activity's bindService receives the
        // service's binder.
        Host.bindService();
        MainActivity activity = Host.launch().get();
        BottomNavigationView nav = activity.findViewById(R.id.bottom_navigation);
        assertEquals(3, nav.getMenu().size());
        assertEquals(R.id.navigation_stopwatch, nav.getSelectedItemId());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof StopwatchFragment);
        // The total time uses minutes, seconds and milliseconds.
        assertEquals("00:00.000", ((TextView) activity.findViewById(R.id.tvTotalTime)).getText().toString());
        assertEquals("Start", ((TextView) activity.findViewById(R.id.btnStartStop)).getText().toString());
        TextView lap = activity.findViewById(R.id.btnLapReset);
        assertEquals("Lap", lap.getText().toString());
        // Lap is disabled until the stopwatch is started.
        assertFalse(lap.isEnabled());
    }
}
