/*
 * Drives the stopwatch tab by clicking Start/Stop and Lap/Reset, then idling the main looper so
 * the fake clock advances. It reads the total and the lap rows. Adapter position 0 is lap 1, and
 * newer laps are drawn above older ones. Expected times differ by a few milliseconds from the sum
 * of idled durations because of the 10 ms tick and the 1 ms frames set by Host.launch. For
 * example, Start followed by 1000 ms reads 1.001.
 */
package stopwatch.timer.stopwatchtimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StopwatchTabTest {
    private MainActivity activity;

    @Before
    public void launch() {
        Host.bindService();
        activity = Host.launch().get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Clicks, then idles for thenMillis so the ticks and frames in that span run before anything
     * is read.
     */
    private void click(int id, long thenMillis) {
        activity.findViewById(id).performClick();
        Host.idle(Duration.ofMillis(thenMillis));
    }

    /** Lap number and time of the row at adapter position, and its top on screen. */
    private String row(int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so row and
        // top only work for visible rows.
        RecyclerView laps = activity.findViewById(R.id.rvLaps);
        RecyclerView.ViewHolder holder = laps.findViewHolderForAdapterPosition(position);
        return ((TextView) holder.itemView.findViewById(R.id.tvLapNumber)).getText() + " "
                + ((TextView) holder.itemView.findViewById(R.id.tvLapTime)).getText();
    }

    private int top(int position) {
        RecyclerView laps = activity.findViewById(R.id.rvLaps);
        return laps.findViewHolderForAdapterPosition(position).itemView.getTop();
    }

    private int lapCount() {
        // The adapter's count includes rows that are not on screen.
        return ((RecyclerView) activity.findViewById(R.id.rvLaps)).getAdapter().getItemCount();
    }

    @Test
    public void startCountsUpWithAGrowingFirstLap() {
        click(R.id.btnStartStop, 1000);
        // The first lap appears as soon as the stopwatch starts and grows along with the total.
        assertEquals("1 00:01.001", row(0));
        Host.idle(Duration.ofMillis(500));
        assertEquals("00:01.496", text(R.id.tvTotalTime));
        assertEquals("1 00:01.496", row(0));
        assertEquals(1, lapCount());
        assertEquals("Stop", text(R.id.btnStartStop));
        assertEquals("Lap", text(R.id.btnLapReset));
        assertTrue(activity.findViewById(R.id.btnLapReset).isEnabled());
    }

    @Test
    public void lapClosesTheOpenLapAndOpensANewOneOnTop() {
        click(R.id.btnStartStop, 1000);
        click(R.id.btnLapReset, 500);
        assertEquals("00:01.496", text(R.id.tvTotalTime));
        // Lap 1 closed at 1.001, so lap 2 is 1.496 − 1.001 = 0.495.
        assertEquals("1 00:01.001", row(0));
        assertEquals("2 00:00.495", row(1));
        // The newer lap sits above the older one.
        assertTrue(top(1) < top(0));
    }

    @Test
    public void stopSettlesTheTimeAndStartResumes() {
        click(R.id.btnStartStop, 2000);
        click(R.id.btnStartStop, 1000);
        // The total is frozen at stop: 1000 ms of idling after Stop leaves 1.991. Resuming for 500
        // ms then gives 1.991 + 0.495 = 2.486.
        assertEquals("00:01.991", text(R.id.tvTotalTime));
        assertEquals("1 00:01.991", row(0));
        assertEquals("Start", text(R.id.btnStartStop));
        assertEquals("Reset", text(R.id.btnLapReset));
        click(R.id.btnStartStop, 500);
        assertEquals("00:02.486", text(R.id.tvTotalTime));
        assertEquals("1 00:02.486", row(0));
    }

    @Test
    public void resetClearsLapsAndDisablesLap() {
        click(R.id.btnStartStop, 1000);
        click(R.id.btnLapReset, 500);
        click(R.id.btnStartStop, 100);
        click(R.id.btnLapReset, 100);
        TextView lap = activity.findViewById(R.id.btnLapReset);
        assertEquals("00:00.000", text(R.id.tvTotalTime));
        assertEquals(0, lapCount());
        assertEquals("Lap", lap.getText().toString());
        assertFalse(lap.isEnabled());
        // The top byte of the ARGB colour is the alpha, and a disabled Lap is drawn at 98 of 255.
        assertEquals(98, lap.getCurrentTextColor() >>> 24);
    }

    @Test
    public void leavingTheTabKeepsTimeAndLapsAndTicksOn() {
        click(R.id.btnStartStop, 1000);
        // Idling 0 ms closes lap 1 at 1.001 and opens lap 2 immediately.
        click(R.id.btnLapReset, 0);
        BottomNavigationView nav = activity.findViewById(R.id.bottom_navigation);
        nav.setSelectedItemId(R.id.navigation_timer);
        Host.idle(Duration.ofMillis(1000));
        nav.setSelectedItemId(R.id.navigation_stopwatch);
        Host.idle(Duration.ofMillis(500));
        // Counting went on during the 1000 ms on the timer tab: the total is 2.504, so lap 2 is
        // 2.504 − 1.001 = 1.503.
        assertEquals("00:02.504", text(R.id.tvTotalTime));
        assertEquals("1 00:01.001", row(0));
        assertEquals("2 00:01.503", row(1));
        assertEquals("Stop", text(R.id.btnStartStop));
    }
}
