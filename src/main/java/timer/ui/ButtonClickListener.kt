/*
 * Routes clicks from several TimerFragment views to one listener, and the type number given at
 * construction picks the action. Types 0 and 1 forward the click to the repeat and sound switches.
 * Type 2 is the main action button, and any other type pauses the timer and opens the recent-times
 * list. For the action button, the current label text acts as the state: each branch that changes
 * the state also rewrites the label, so the next click lands in the matching branch.
 */
package timer.ui

import android.view.View
import countdown.CountdownTick
import channel.ChannelHelper.forService
import stopwatch.timer.stopwatchtimer.MainActivity
import stopwatch.timer.stopwatchtimer.R
import util.ViewUtils

class ButtonClickListener(val outer: TimerFragment, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> outer.switchRepeat.performClick()
            1 -> outer.switchSound.performClick()
            2 -> {
                val text: String = outer.btnAction.text.toString()
                when (text) {
                    outer.getString(R.string.select_time) -> outer.showRecentTimes()
                    outer.getString(R.string.start) -> outer.startTimer(outer.timerViewModel.remainingTime)
                    outer.getString(R.string.pause) -> outer.pauseTimer()
                    outer.getString(R.string.timer_continue) -> {
                        if (outer.isServiceBound) {
                            outer.timerService.run {
                                // The remaining time is read before the old countdown is
                                // cancelled, and a new CountdownTick starts from that value;
                                // cancelling first keeps the old timer from ticking alongside the
                                // new one.
                                val millis: Long = remainingTime
                                countDownTimer?.cancel()
                                forService(this).setTimerActive(false)
                                countDownTimer = CountdownTick(millis, this).start()

                                outer.timerViewModel.isRunning = true
                                // With the label set to pause, the next click goes to pauseTimer,
                                // and buttonText in the view model is kept equal to this label.
                                outer.btnAction.text = outer.getString(R.string.pause)
                                ViewUtils.setTextColorRes(outer, R.color.timer_button_text_pause, outer.btnAction)
                                outer.btnAction.setBackgroundResource(R.drawable.timer_button_background_pause)
                                outer.btnReset.setVisibility(View.VISIBLE)
                                outer.timerViewModel.buttonText = outer.getString(R.string.pause)
                            }
                        }
                    }
                    outer.getString(R.string.close_alert) -> {
                        // Fails early if the view model has not been initialized
                        outer.timerViewModel
                        val activity: MainActivity = outer.activity as MainActivity
                        // stop is called only while the player is playing; the player is then
                        // released and set to null, so the activity holds no released player.
                        if (activity.mediaPlayer != null && activity.mediaPlayer!!.isPlaying()) {
                            activity.mediaPlayer?.stop()
                        }
                        activity.mediaPlayer?.release()
                        activity.mediaPlayer = null
                        activity.vibrator?.cancel()
                        // Restores the select-time state, so the next click opens the recent
                        // times.
                        outer.btnAction.text = outer.getString(R.string.select_time)
                        if (outer.config.isDarkMode()) {
                            ViewUtils.setTextColorRes(outer, R.color.timer_button_text_select_time_dark, outer.btnAction)
                        } else {
                            ViewUtils.setTextColorRes(outer, R.color.timer_button_text_select_time, outer.btnAction)
                        }
                        outer.btnAction.setBackgroundResource(R.drawable.timer_button_background_select_time)
                        outer.btnReset.setVisibility(View.GONE)
                        outer.switchRepeatLayout.setVisibility(View.VISIBLE)
                        outer.switchSoundLayout.setVisibility(View.VISIBLE)
                        outer.tvTimer.text = outer.getString(R.string.timer_default_timer)
                        outer.circularProgressBar.setProgress(0f)
                        outer.config.setTimerActive(false)
                    }
                }
            }
            else -> {
                outer.pauseTimer()
                outer.showRecentTimes()
            }
        }
    }
}
