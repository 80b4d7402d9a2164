/*
 * Drives settings and launch-time behaviour through MainActivity, reading and seeding the
 * "app_settings" preferences the app uses. It covers theme changes that recreate the activity,
 * store and web links, the privacy dialog, the rating prompt counted by "app_run_count", and the
 * remembered tab. host() binds the service before each test. openSettings launches the activity
 * and moves to the settings tab. Checks after a recreation go through resumed(), because the first
 * activity object is gone.
 */
package stopwatch.timer.stopwatchtimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.TypedValue;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ratingdialog.RatingDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void host() {
        // Binding must happen before any launch so that the activity gets the service's binder.
        Host.bindService();
        app = RuntimeEnvironment.getApplication();
        // This is the same preferences file the app uses, so tests can seed values before launch
        // and check them afterwards.
        prefs = app.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    private static void selectTab(Activity activity, int id) {
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(id);
        // Idling 100 ms lets the fragment transaction and a frame run before views are looked up.
        Host.idle(Duration.ofMillis(100));
    }

    private MainActivity openSettings() {
        MainActivity activity = Host.launch().get();
        selectTab(activity, R.id.navigation_settings);
        return activity;
    }

    /** The activity on screen now, after a recreation too. */
    private static Activity resumed() {
        // Takes the first resumed activity, which assumes only one is resumed. After a recreation
        // this is the new instance.
        return ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).iterator().next();
    }

    private static boolean darkTheme(Activity activity) {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(com.google.android.material.R.attr.isLightTheme, value, true);
        // The boolean attribute resolves to data 0 when false, so 0 means a dark theme.
        return value.data == 0;
    }

    @Test
    public void darkThemeSwitchAndRowRecreateTheActivity() {
        MainActivity light = openSettings();
        assertFalse(darkTheme(light));
        // The click stores the choice and recreates the activity. The idle lets the recreation
        // finish before resumed() is read.
        light.findViewById(R.id.switchDarkTheme).performClick();
        Host.idle(Duration.ofMillis(100));
        Activity dark = resumed();
        assertNotSame(light, dark);
        assertTrue(darkTheme(dark));
        assertTrue(((CheckBox) dark.findViewById(R.id.switchDarkTheme)).isChecked());
        selectTab(dark, R.id.navigation_stopwatch);
        TextView start = dark.findViewById(R.id.btnStartStop);
        // The new theme also changes the Start button to its dark text colour.
        assertEquals(app.getColor(R.color.stopwatch_button_text_start_dark), start.getCurrentTextColor());
        selectTab(dark, R.id.navigation_settings);
        dark.findViewById(R.id.settings_theme_layout).performClick();
        Host.idle(Duration.ofMillis(100));
        assertFalse(darkTheme(resumed()));
        // The default of true makes this assertion show that false was actually written.
        assertFalse(prefs.getBoolean("dark_mode", true));
    }

    @Test
    public void storeLinksOpenTheStoreOrTheWeb() {
        MainActivity activity = openSettings();
        activity.findViewById(R.id.settings_more_app_layout).performClick();
        // getNextStartedActivity pops the recorded intent, so each started activity is read only
        // once.
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("com.android.vending", store.getPackage());
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleStudio", store.getDataString());
        // No store app: only a browser takes the web link.
        shadowOf(app).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=stopwatch.timer.stopwatchtimer"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // The browser is registered for exactly this action and data, with no package set.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        activity.findViewById(R.id.settings_rate_us_layout).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        // No package means any app that handles the link may open it, rather than the store app.
        assertNull(opened.getPackage());
        assertEquals(web.getDataString(), opened.getDataString());
    }

    @Test
    public void privacyPolicyOpensAndCloses() {
        MainActivity activity = openSettings();
        activity.findViewById(R.id.settings_privacy_policy_layout).performClick();
        Host.idle(Duration.ofMillis(100));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.close_button).performClick();
        Host.idle(Duration.ofMillis(100));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void ratingPromptShowsOnEverySeventhLaunch() {
        // Seeding 6 means this launch counts as the seventh.
        prefs.edit().putInt("app_run_count", 6).apply();
        Host.launch();
        RatingDialog dialog = (RatingDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The launch raised the counter from 6 to 7 and showed the prompt.
        assertEquals(7, prefs.getInt("app_run_count", 0));
        // Five stars closes the prompt, opens the market link and records "top_rating" in the
        // "RateBoolean" file.
        dialog.star5.performClick();
        assertFalse(dialog.isShowing());
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals("market://details?id=stopwatch.timer.stopwatchtimer", store.getDataString());
        assertTrue(app.getSharedPreferences("RateBoolean", Context.MODE_PRIVATE).getBoolean("top_rating", false));
        // The next six launches show no prompt; the seventh does, and a low star is recorded.
        for (int launch = 8; launch <= 13; launch++) {
            Host.launch();
        }
        // The latest dialog is still the first prompt, so launches 8 to 13 created no new dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        // This is launch 14, the next multiple of seven.
        Host.launch();
        RatingDialog again = (RatingDialog) ShadowDialog.getLatestDialog();
        again.star3.performClick();
        assertFalse(again.isShowing());
        assertTrue(app.getSharedPreferences("RateBoolean", Context.MODE_PRIVATE).getBoolean("low_rating", false));
        // A low rating starts no activity. The store intent from the first prompt was already
        // popped.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void noRatingPromptOnceTurnedOff() {
        // Setting "app_rating" to false turns the prompt off.
        prefs.edit().putInt("app_run_count", 6).putBoolean("app_rating", false).apply();
        Host.launch();
        assertNull(ShadowDialog.getLatestDialog());
        // The counter stays at 6, so a launch with the prompt off does not count.
        assertEquals(6, prefs.getInt("app_run_count", 0));
    }

    @Test
    public void reopensOnTheLastChosenTab() {
        // Each launch builds a new activity, so the reopened one can only know the tab from stored
        // state.
        selectTab(Host.launch().get(), R.id.navigation_timer);
        MainActivity reopened = Host.launch().get();
        assertEquals(R.id.navigation_timer,
                ((BottomNavigationView) reopened.findViewById(R.id.bottom_navigation)).getSelectedItemId());
        // isShown confirms the timer fragment's view is actually on screen, not just that its item
        // is selected.
        assertTrue(reopened.findViewById(R.id.tvTimer).isShown());
    }
}
