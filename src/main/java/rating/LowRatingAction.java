package rating;

import android.content.SharedPreferences;

/** Stars one to four: records the low rating. */
public final class LowRatingAction implements Runnable {
    public final SharedPreferences prefs;

    public LowRatingAction(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public void run() {
        prefs.edit().putBoolean("low_rating", true).apply();
    }
}
