/*
 * Drives a ViewDragHelper built on a SwipeDragCallback with synthetic touch events under
 * Robolectric. It checks where the 200 by 100 child ends, its alpha, and which views reach the
 * behavior's dismiss listener. Setup lays the child out, then sets the helper, the fade shares f
 * and g, and a recording listener on the behavior. touch sends one event on a shared clock, and
 * swipe chains a down, two moves and an up before idling the main looper.
 */
package swipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class SwipeDragCallbackTest {
    private final SwipeDismissBehavior behavior = new SwipeDismissBehavior();
    private final List<View> dismissed = new ArrayList<>();
    private ViewDragHelper helper;
    private View child;
    private long time;

    @Before
    public void parentWithOneChild() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        child = new View(activity);
        parent.addView(child, new FrameLayout.LayoutParams(200, 100));
        activity.setContentView(parent);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        helper = ViewDragHelper.create(parent, new SwipeDragCallback(behavior));
        behavior.a_3 = helper;
        behavior.f = 0.1f;
        behavior.g = 0.6f;
        behavior.b = dismissed::add;
        time = SystemClock.uptimeMillis();
    }

    private void touch(int action, float x, long afterMillis) {
        // Moving the shared clock forward before each event gives the helper's velocity tracking a
        // real time span between moves.
        time += afterMillis;
        MotionEvent event = MotionEvent.obtain(time, time, action, x, 50f, 0);
        helper.processTouchEvent(event);
        event.recycle();
    }

    /** Drags from x 50 to x 50 + by, taking millis, lets go there and lets it settle. */
    private void swipe(int by, long millis) {
        touch(MotionEvent.ACTION_DOWN, 50f, 0);
        touch(MotionEvent.ACTION_MOVE, 50f + by / 2f, millis / 2);
        touch(MotionEvent.ACTION_MOVE, 50f + by, millis / 2);
        touch(MotionEvent.ACTION_UP, 50f + by, 0);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dragFadesBetweenTheSharesAndIsClampedToOneWidth() {
        touch(MotionEvent.ACTION_DOWN, 50f, 0);
        touch(MotionEvent.ACTION_MOVE, 120f, 500);
        assertEquals(70, child.getLeft());
        // 70 of 200 is a 0.35 share, so (0.35 − 0.1) / (0.6 − 0.1) = 0.5 faded and alpha 0.5. The
        // later left of −40 is a 0.2 share, which gives 0.2 faded and alpha 0.8.
        assertEquals(0.5f, child.getAlpha(), 1e-4f);
        touch(MotionEvent.ACTION_MOVE, 10f, 500);
        assertEquals(-40, child.getLeft());
        assertEquals(0.8f, child.getAlpha(), 1e-4f);
        touch(MotionEvent.ACTION_MOVE, 300f, 500);
        assertEquals(200, child.getLeft());
        assertEquals(0f, child.getAlpha(), 0f);
    }

    @Test
    public void startToEndModeKeepsTheChildFromMovingTowardTheStart() {
        behavior.d = 0;
        touch(MotionEvent.ACTION_DOWN, 50f, 0);
        touch(MotionEvent.ACTION_MOVE, -100f, 500);
        // The helper moves by each event's change, so after being held at 0 the step from −100 to
        // 0 adds 100 and leaves the child at 100, not at −50.
        assertEquals(0, child.getLeft());
        touch(MotionEvent.ACTION_MOVE, 0f, 500);
        assertEquals(100, child.getLeft());
    }

    @Test
    public void slowDragShorterThanTheThresholdSettlesBack() {
        // 70 of 200 is a 0.35 share, under the behavior's default e of 0.5, and over two seconds
        // it is too slow to fling, so the child returns to 0 and nothing is reported.
        swipe(70, 2000);
        assertEquals(0, child.getLeft());
        assertTrue(dismissed.isEmpty());
    }

    @Test
    public void slowDragPastTheThresholdIsSentOneWidthOff() {
        // 120 of 200 is a 0.6 share, past 0.5, so the child goes one width off and is reported
        // exactly once.
        swipe(120, 2000);
        assertEquals(200, child.getLeft());
        assertEquals(List.of(child), dismissed);
    }

    @Test
    public void dragAlreadyOneWidthOffIsDismissedWithoutSettling() {
        swipe(250, 2000);
        assertEquals(200, child.getLeft());
        assertEquals(List.of(child), dismissed);
    }

    @Test
    public void flingDismissesOnlyInTheAllowedDirection() {
        behavior.d = 1;
        // 60 pixels in 20 milliseconds is a rightward fling. With d at 1 it does not dismiss and
        // the child settles back, while with d at 0 the same fling sends it to 200.
        swipe(60, 20);
        assertEquals(0, child.getLeft());
        behavior.d = 0;
        swipe(60, 20);
        assertEquals(200, child.getLeft());
    }
}
