/*
 * Hosts the stopwatch, timer and settings screens behind a bottom navigation bar and raises the
 * alarm when a timer finishes. onCreate applies the saved theme, starts and binds TimerService,
 * and registers a local receiver for the finish action. It also styles the system bars, restores
 * the last tab and counts runs to decide when to offer the rating dialog. A finish broadcast
 * carrying a timer id starts vibration and a looping sound and opens a dialog whose dismiss
 * listener stops both. The callbacks share vibrator, mediaPlayer, timerService and bound, and
 * onDestroy undoes the registration, the player and the binding.
 */
package stopwatch.timer.stopwatchtimer

import settings.AppConfig

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.WindowInsetsController
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.material.bottomnavigation.BottomNavigationView

import rating.LowRatingAction
import rating.TopRatingAction

import ratingdialog.RatingDialog
import ratingdialog.RatingDialogBuilder
import ratingdialog.StarClickListener

import stopwatch.timer.stopwatchtimer.timer.TimerService

import timer.ui.SettingsFragment
import timer.ui.StopwatchFragment
import timer.ui.TimerFragment

class MainActivity : AppCompatActivity() {

    /**
     * Set from the binder in onServiceConnected and null until then, so the restart button does
     * nothing before the connection is made.
     */
    private var timerService: TimerService? = null
    private var bound = false

    var vibrator: Vibrator? = null
    /**
     * Holds the ringing alarm sound and is null when nothing plays; each new finish releases the
     * old player before replacing it.
     */
    var mediaPlayer: MediaPlayer? = null

    private lateinit var config: AppConfig

    private val timerFinishReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val timerId = intent.getStringExtra(TimerService.EXTRA_TIMER_ID)
            // Intents without a timer id are ignored, so they neither vibrate nor ring.
            if (timerId == null) return
            // Vibrate
            vibrator!!.cancel()
            // Timings in milliseconds alternate off and on, and the amplitudes 0, 255, 0, 255 make
            // two 100 ms pulses at full strength; repeat index -1 plays the pattern once.
            val pattern = longArrayOf(0, 100, 0, 100)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator!!.vibrate(
                    VibrationEffect.createWaveform(pattern, intArrayOf(0, 255, 0, 255), -1)
                )
            } else {
                @Suppress("DEPRECATION")
                vibrator!!.vibrate(pattern, -1)
            }
            // Play sound (always loop until dismissed)
            mediaPlayer?.release()
            // MediaPlayer.create can return null, which is why the calls below use safe calls.
            mediaPlayer = MediaPlayer.create(context, R.raw.twotone_alarm)
            // Looping stops in the dialog's dismiss listener, so the sound lasts until a button
            // is pressed or the activity is destroyed.
            mediaPlayer?.isLooping = true
            mediaPlayer?.start()
            // Show full screen dialog
            showAlarmDialog(timerId)
        }
    }

    /**
     * A new dialog is built for each finish; setCancelable(false) ignores back and outside
     * touches, so only the two buttons close it.
     */
    private fun showAlarmDialog(timerId: String) {
        val dialogView = layoutInflater.inflate(R.layout.dialog_timer_finished, null)
        val dialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .setCancelable(false)
            .create()

        dialogView.findViewById<Button>(R.id.btnDismissAlarm).setOnClickListener {
            dialog.dismiss()
        }
        dialogView.findViewById<Button>(R.id.btnRestartTimer).setOnClickListener {
            dialog.dismiss()
            // Dismiss runs first, so the alarm stops before the restart request; if the service is
            // not connected yet, nothing restarts.
            timerService?.restartTimer(timerId)
        }

        // Both buttons reach this listener, making it the place where the dialog's vibration and
        // sound end.
        dialog.setOnDismissListener {
            vibrator!!.cancel()
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
        }
        dialog.show()
    }

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, iBinder: IBinder) {
            val binder = iBinder as TimerService.LocalBinder
            timerService = binder.service
            bound = true
        }
        override fun onServiceDisconnected(className: ComponentName) {
            bound = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // ✅ Load theme based on user preference (dark/light)
        config = AppConfig(this)

        // The theme must be set before super.onCreate and setContentView so the inflated layout
        // picks up its attributes.
        if (config.isDarkMode) {
            setTheme(R.style.AppTheme_Dark)
        } else {
            setTheme(R.style.AppTheme_Light)
        }

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Start and bind to service
        val intent = Intent(this, TimerService::class.java)
        // startService keeps the service alive after onDestroy unbinds; bindService gives access
        // to restartTimer.
        startService(intent)
        bindService(intent, serviceConnection, BIND_AUTO_CREATE)
        LocalBroadcastManager.getInstance(this).registerReceiver(
            timerFinishReceiver,
            IntentFilter("stopwatch.timer.stopwatchtimer.TIMER_FINISH")
        )
        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator

        config = AppConfig(this)

        // ✅ Apply theme again
        if (config.isDarkMode) {
            setTheme(R.style.AppTheme_Dark)
        } else {
            setTheme(R.style.AppTheme_Light)
        }
        // ✅ Status bar + navigation bar setup
        config.showSystemBars = false

        // Hide default ActionBar
        actionBar?.hide()
        supportActionBar?.hide()

        // Lay out behind the navigation bar, with a transparent navigation bar and light navigation icons
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        window.navigationBarColor = Color.TRANSPARENT


        if (!config.isDarkMode) {
            // Light theme only: API 30+ sets dark status bar icons through the insets controller;
            // older versions OR the flag into the flags set above so those stay.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.insetsController?.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            } else {
                @Suppress("DEPRECATION")
                window.decorView.systemUiVisibility =
                    window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
        // ✅ Bottom Navigation
        val bottomNavigation = findViewById<BottomNavigationView>(R.id.bottom_navigation)
        // Each selection saves the item id and replaces the fragment with a new instance;
        // returning true marks the item as selected.
        bottomNavigation.setOnNavigationItemSelectedListener { item ->
            config.prefs.edit().putInt("last_selected_tab", item.itemId).apply()
            when (item.itemId) {
                R.id.navigation_stopwatch -> showFragment(StopwatchFragment())
                R.id.navigation_timer -> showFragment(TimerFragment())
                R.id.navigation_settings -> showFragment(SettingsFragment())
                else -> showFragment(StopwatchFragment())
            }
            true
        }

        val prefs = config.prefs
        // Only on a fresh start: on recreation the fragment manager restores the shown fragment,
        // and selecting here would fire the listener and replace it.
        if (savedInstanceState == null) {
            val lastTabId = prefs.getInt("last_selected_tab", R.id.navigation_stopwatch)
            bottomNavigation.selectedItemId = lastTabId
        }

        if (prefs.getBoolean("app_rating", true)) {
            try {
                // The count is read before it is raised, so the dialog shows at stored counts 6,
                // 13, 20 and so on, once every seven onCreate calls, rotations included; any
                // exception skips both the dialog and the count.
                if (prefs.getInt("app_run_count", 0) % 7 == 6) {
                    showRatingDialog()
                }
                val runCount = prefs.getInt("app_run_count", 0) + 1
                prefs.edit().putInt("app_run_count", runCount).apply()
                val storedRunCount = prefs.getInt("app_run_count", 0)
                prefs.edit().putInt("app_run_count", storedRunCount).apply()
            } catch (e: Exception) {

            }
        }
    }

    @SuppressLint("CommitTransaction")
    fun showFragment(fragment: Fragment) {
        val fragmentManager: FragmentManager = supportFragmentManager
        // Replace drops the previous fragment, and nothing goes on the back stack, so back does
        // not step through earlier tabs.
        fragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commit()
    }

    fun showRatingDialog() {
        // All five star actions share this preferences file.
        val rateBoolean: SharedPreferences = getSharedPreferences("RateBoolean", MODE_PRIVATE)
        val builder = RatingDialogBuilder(this)
        builder.onStar1 = LowRatingAction(rateBoolean)
        builder.onStar2 = LowRatingAction(rateBoolean)
        builder.onStar3 = LowRatingAction(rateBoolean)
        builder.onStar4 = LowRatingAction(rateBoolean)
        builder.onStar5 = TopRatingAction(rateBoolean, this)
        val dialog = RatingDialog(builder.context, 0)
        dialog.setContentView(R.layout.dialog_rating)
        val contentView = dialog.findViewById<TextView>(R.id.tv_dialog_content)
        // Each cast throws if the layout lacks the id or the view is not an ImageButton.
        dialog.star1 = dialog.findViewById<View>(R.id.rating_stars_1) as ImageButton
        dialog.star2 = dialog.findViewById<View>(R.id.rating_stars_2) as ImageButton
        dialog.star3 = dialog.findViewById<View>(R.id.rating_stars_3) as ImageButton
        dialog.star4 = dialog.findViewById<View>(R.id.rating_stars_4) as ImageButton
        dialog.star5 = dialog.findViewById<View>(R.id.rating_stars_5) as ImageButton
        // Only stars with an action get a click listener
        if (builder.onStar1 != null) {
            // The index runs from 0 to 4 for stars one to five.
            dialog.star1?.setOnClickListener(StarClickListener(builder, dialog, 0))
        }
        if (builder.onStar2 != null) {
            dialog.star2?.setOnClickListener(StarClickListener(builder, dialog, 1))
        }
        if (builder.onStar3 != null) {
            dialog.star3?.setOnClickListener(StarClickListener(builder, dialog, 2))
        }
        if (builder.onStar4 != null) {
            dialog.star4?.setOnClickListener(StarClickListener(builder, dialog, 3))
        }
        if (builder.onStar5 != null) {
            dialog.star5?.setOnClickListener(StarClickListener(builder, dialog, 4))
        }
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(timerFinishReceiver)
        // A ringing alarm ends with the activity, as its dialog goes too.
        mediaPlayer?.release()
        mediaPlayer = null
        // Unbinds only after onServiceConnected has run; resetting the flag prevents a second
        // unbind.
        if (bound) {
            unbindService(serviceConnection)
            bound = false
        }
    }

    companion object {
        const val DEFAULT_TAB = 0
    }
}
