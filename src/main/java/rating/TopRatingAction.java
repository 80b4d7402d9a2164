/*
 * Records the top rating, then tries the Play Store app with a market link to this package,
 * falling back to the web listing.
 */
package rating;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/** Star five: records the top rating and opens the app's store page, or its web page. */
public final class TopRatingAction implements Runnable {
    public final SharedPreferences prefs;
    public final Activity activity;

    public TopRatingAction(SharedPreferences prefs, Activity activity) {
        this.prefs = prefs;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Written first, so the flag is kept even if neither page opens.
        prefs.edit().putBoolean("top_rating", true).apply();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        // Pinned to the store app, so without that app installed the first start throws.
        intent.setPackage("com.android.vending");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Not caught: without a browser, this second start throws too.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }
}
