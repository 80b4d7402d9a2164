package settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the app's shared preferences; AppConfig reads and writes its settings through prefs.
 */
public class AppPreferences {
    public final SharedPreferences prefs;

    public AppPreferences(Context context) {
        this.prefs = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }
}
