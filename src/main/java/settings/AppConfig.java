package settings;

import android.content.Context;

/**
 * The app's settings: the dark theme, the timer's repeat switch and the finished flag that the
 * timer tab shows as a time-out.
 */
public class AppConfig extends AppPreferences {
    public boolean showSystemBars = true;

    public AppConfig(Context context) {
        super(context);
    }

    public boolean isDarkMode() {
        return prefs.getBoolean("dark_mode", false);
    }

    public void setDarkMode(boolean dark) {
        prefs.edit().putBoolean("dark_mode", dark).apply();
    }

    public boolean isRepeatEnabled() {
        return prefs.getBoolean("timer_repeat_is_open", false);
    }

    public void setTimerActive(boolean finished) {
        prefs.edit().putBoolean("finished_times_is_show", finished).apply();
    }
}
