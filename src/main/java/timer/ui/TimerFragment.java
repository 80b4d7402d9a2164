/*
 * Drives a countdown screen where the ticking happens in a bound TimerService, while this fragment
 * only mirrors and steers it. onAttach binds the service, onCreateView wires the views and
 * listeners, and onViewCreated rebuilds the action button, reset button and ring from the
 * activity-scoped TimerViewModel, restarting the countdown if it was running. startTimer and
 * pauseTimer replace or cancel the service's CountDownTimer and set the matching button look, and
 * both do nothing until isServiceBound is true. Between onResume and onPause the fragment listens
 * for tick and finish local broadcasts, and onPause copies the service's remaining time and the
 * button label back into the view model. The action button's label text doubles as the timer
 * state: onPause derives isRunning from it, and onViewCreated picks colors by comparing it with
 * string resources.
 */
package timer.ui;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

import stopwatch.timer.stopwatchtimer.R;
import stopwatch.timer.stopwatchtimer.timer.CircularProgressBar;
import stopwatch.timer.stopwatchtimer.timer.TimerService;

import util.ViewUtils;
import settings.AppConfig;
import channel.ChannelHelper;
import countdown.CountdownTick;
import countdown.RecentTimesDialog;
import countdown.TimerViewModel;
import service.TimerServiceConnection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * All view fields stay null until onCreateView() runs, and every method that touches them depends
 * on that order.
 */
public final class TimerFragment extends Fragment {
    public static final int NO_FLAGS = 0;
    /**
     * Assigned from the inflated layout in onCreateView() and read by every other method here.
     */
    public TextView tvTimer;
    public CircularProgressBar circularProgressBar;
    public TextView btnAction;
    public TextView btnReset;
    public CheckBox switchRepeat;
    public CheckBox switchSound;
    public LinearLayout switchRepeatLayout;
    public LinearLayout switchSoundLayout;
    /**
     * Built again on each onCreateView() from the context. It supplies dark mode and the repeat
     * flag, and its prefs are also read directly for the sound, finish and recent-times keys.
     */
    public AppConfig config;
    /**
     * Shared through the activity, so it survives view recreation and carries totalTime,
     * remainingTime, isRunning and buttonText between onPause() and onViewCreated().
     */
    public TimerViewModel timerViewModel;
    /**
     * startTimer() and pauseTimer() use it only when isServiceBound is true; onPause() tests it
     * for null instead.
     */
    public TimerService timerService;
    /**
     * Set back to false in onDetach(). While false, startTimer() and pauseTimer() do nothing, and
     * onViewCreated() resumes from the view model's time instead of the service's.
     */
    public boolean isServiceBound = false;

    /**
     * The same instance goes to bindService() in onAttach() and to unbindService() in onDetach().
     * Android matches the unbind by this object, so it must not be replaced.
     */
    public final TimerServiceConnection serviceConnection = new TimerServiceConnection(1, this);

    /**
     * Registered for the TIMER_FINISH action in onResume(). Unregistering in onPause() needs this
     * exact instance, which is why it is a final field rather than a new receiver each time.
     */
    public final TimerBroadcastReceiver finishReceiver = new TimerBroadcastReceiver(this, 0);

    /**
     * Registered for the TIMER_TICK action, with the same pairing rule as finishReceiver.
     */
    public final TimerBroadcastReceiver tickReceiver = new TimerBroadcastReceiver(this, 1);

    /**
     * Shows the remaining time as text and as the elapsed share of the ring. Views must already be
     * bound by onCreateView(), so this must not run before the view exists.
     */
    public final void updateDisplay(long millisUntilFinished) {
        TextView textView = tvTimer;
        // Every view field is filled in onCreateView(). If this runs before then, it ends in a
        // NullPointerException from the throw below. The same pattern repeats for each view field
        // in this class.
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTimer");
            throw null;
        }
        String formatTime = formatTime(millisUntilFinished);
        textView.setText(formatTime);
        // Progress is the elapsed share of the view model's totalTime, not the service's. With
        // totalTime 60000 and 15000 left, it is 45000 / 60000 = 0.75. The cast applies to the
        // numerator, so this is float division, and a totalTime of 0 yields NaN or infinity rather
        // than an exception.
        float progress = (float) (timerViewModel.totalTime - millisUntilFinished) / timerViewModel.totalTime;
        CircularProgressBar circularProgressBar1 = circularProgressBar;
        if (circularProgressBar1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("circularProgressBar");
            throw null;
        }
        circularProgressBar1.setProgress(progress);
    }

    /**
     * Turns milliseconds into h:mm:ss.hh or mm:ss.hh, truncating below a hundredth. Example:
     * 3725430 gives 3725 seconds, which is 1 hour, 2 minutes and 5 seconds, plus 430 / 10 = 43
     * hundredths, printed as 1:02:05.43. Likewise 45670 prints as 00:45.67.
     */
    public static String formatTime(long milliseconds) {
        long totalSeconds = milliseconds / 1000;

        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;

        // Hundredths come from the leftover milliseconds and are truncated, so 999 ms shows as 99
        // and 5 ms as 00.
        long hundredths = (milliseconds % 1000) / 10;

        String formatted;
        // Hours choose the layout: ten or more print two digits, one to nine print one digit, and
        // zero drops the hour field. Minutes never exceed 59 because whole hours are removed
        // first.
        if (hours > 9) {
            formatted = String.format("%02d:%02d:%02d.%02d", hours, minutes, seconds, hundredths);
        } else if (hours > 0) {
            formatted = String.format("%01d:%02d:%02d.%02d", hours, minutes, seconds, hundredths);
        } else {
            formatted = String.format("%02d:%02d.%02d", minutes, seconds, hundredths);
        }

        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    @Override
    public void onAttach(Context context) {
        // Binding happens at attach, before any view exists, and bindService() reports the
        // connection asynchronously. So the service may become available before or after
        // onCreateView().
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // BIND_AUTO_CREATE: binding also creates the service if it is not running. startTimer and pauseTimer do nothing until isServiceBound is true.
        context.bindService(new Intent(context, TimerService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToRoot false, because the fragment framework adds the returned view
        // to container itself.
        View view = inflater.inflate(R.layout.fragment_timer, container, false);
        // With the activity as owner, ViewModelProvider hands back the same instance on every view
        // creation, so values saved in onPause() are read back here.
        timerViewModel = new ViewModelProvider(requireActivity()).get(TimerViewModel.class);
        config = new AppConfig(requireContext());

        View findViewById = view.findViewById(R.id.tvTimer);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        tvTimer = (TextView) findViewById;

        View findViewById2 = view.findViewById(R.id.circularProgressBar);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        CircularProgressBar circularProgressBar1 = (CircularProgressBar) findViewById2;
        circularProgressBar = circularProgressBar1;
        // The ring's colors follow the dark-mode setting read at view creation; a later change
        // shows only once the view is rebuilt.
        circularProgressBar1.setThemeColor(config.isDarkMode());

        View findViewById3 = view.findViewById(R.id.btnAction);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        btnAction = (TextView) findViewById3;

        View findViewById4 = view.findViewById(R.id.btnReset);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        btnReset = (TextView) findViewById4;

        View findViewById5 = view.findViewById(R.id.switchRepeat);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.switchRepeat = (CheckBox) findViewById5;

        View findViewById6 = view.findViewById(R.id.switchSound);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.switchSound = (CheckBox) findViewById6;

        View findViewById7 = view.findViewById(R.id.switchRepeatLayout);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.switchRepeatLayout = (LinearLayout) findViewById7;

        View findViewById8 = view.findViewById(R.id.switchSoundLayout);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        this.switchSoundLayout = (LinearLayout) findViewById8;

        CheckBox checkBox = switchRepeat;
        if (checkBox == null) {
            Intrinsics.throwUninitializedPropertyAccessException("switchRepeat");
            throw null;
        }
        // Initial switch states come from stored preferences: repeat through config, and sound
        // straight from the timer_sound_is_open key, defaulting to off.
        checkBox.setChecked(config.isRepeatEnabled());
        CheckBox checkBox2 = switchSound;
        if (checkBox2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("switchSound");
            throw null;
        }
        checkBox2.setChecked(config.prefs.getBoolean("timer_sound_is_open", false));
        CheckBox checkBox3 = switchRepeat;
        if (checkBox3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("switchRepeat");
            throw null;
        }
        // Listeners are attached only after setChecked(), so restoring the stored values does not
        // fire them.
        checkBox3.setOnCheckedChangeListener(new SwitchCheckListener(this, 0));

        CheckBox checkBox4 = this.switchSound;
        if (checkBox4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("switchSound");
            throw null;
        }
        checkBox4.setOnCheckedChangeListener(new SwitchCheckListener(this, 1));

        LinearLayout linearLayout = switchRepeatLayout;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("switchRepeatLayout");
            throw null;
        }
        // The repeat and sound rows are clickable as well as their check boxes. Each of the four
        // clickable views gets this fragment and a distinct int from 0 to 3.
        linearLayout.setOnClickListener(new ButtonClickListener(this, 0));

        View findViewById10 = switchSoundLayout;
        if (findViewById10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("switchSoundLayout");
            throw null;
        }
        findViewById10.setOnClickListener(new ButtonClickListener(this, 1));

        TextView textView = btnAction;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnAction");
            throw null;
        }
        textView.setOnClickListener(new ButtonClickListener(this, 2));

        TextView textView1 = btnReset;
        if (textView1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnReset");
            throw null;
        }
        textView1.setOnClickListener(new ButtonClickListener(this, 3));

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // A first pass styles the button from isRunning alone. Running gives the pause look with
        // reset shown; otherwise it gives the select-time look with reset hidden. The label-driven
        // pass below overrides this whenever buttonText matches a known label.
        if (timerViewModel.isRunning) {
            TextView textView = btnAction;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnAction");
                throw null;
            }
            textView.setText(getString(R.string.pause));

            TextView textView2 = btnAction;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnAction");
                throw null;
            }
            ViewUtils.setTextColorRes(this, R.color.timer_button_text_pause, textView2);

            TextView textView3 = btnAction;
            if (textView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnAction");
                throw null;
            }
            textView3.setBackgroundResource(R.drawable.timer_button_background_pause);

            TextView textView4 = btnReset;
            if (textView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnReset");
                throw null;
            }
            textView4.setVisibility(View.VISIBLE);
        } else {
            TextView textView1 = btnAction;
            if (textView1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnAction");
                throw null;
            }
            textView1.setText(getString(R.string.select_time));

            if (config.isDarkMode()) {
                TextView textView5 = btnAction;
                if (textView5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnAction");
                    throw null;
                }
                ViewUtils.setTextColorRes(this, R.color.timer_button_text_select_time_dark, textView5);
            } else {
                TextView textView5 = btnAction;
                if (textView5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnAction");
                    throw null;
                }
                ViewUtils.setTextColorRes(this, R.color.timer_button_text_select_time, textView5);
            }

            TextView textView5 = btnAction;
            if (textView5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnAction");
                throw null;
            }
            textView5.setBackgroundResource(R.drawable.timer_button_background_select_time);

            TextView textView6 = btnReset;
            if (textView6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnReset");
                throw null;
            }
            textView6.setVisibility(View.GONE);
        }

        // Draws the saved remaining time; the start branch below draws the full total over it.
        updateDisplay(timerViewModel.remainingTime);

        TextView textView7 = btnAction;
        if (textView7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnAction");
            throw null;
        }
        // The stored label replaces the one just set, so from here on the label, not isRunning,
        // decides the look. The checks below are text equality against the current string
        // resources, so a label saved under another locale matches none of them, and the first
        // pass's colors stay.
        textView7.setText(timerViewModel.buttonText);

        TextView textView8 = btnAction;
        if (textView8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnAction");
            throw null;
        }
        // A continue label means paused: reset stays visible and the continue colors apply, with
        // dark and light variants.
        if (Intrinsics.areEqual(textView8.getText(), getString(R.string.timer_continue))) {
            TextView textView9 = btnReset;
            if (textView9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnReset");
                throw null;
            }
            textView9.setVisibility(View.VISIBLE);

            if (config.isDarkMode()) {
                TextView textView11 = btnAction;
                if (textView11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnAction");
                    throw null;
                }
                ViewUtils.setTextColorRes(this, R.color.timer_button_text_continue_dark, textView11);
            } else {
                TextView textView11 = btnAction;
                if (textView11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnAction");
                    throw null;
                }
                ViewUtils.setTextColorRes(this, R.color.timer_button_text_continue, textView11);
            }

            TextView textView11 = btnAction;
            if (textView11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnAction");
                throw null;
            }
            textView11.setBackgroundResource(R.drawable.timer_button_background_continue);
        } else {
            TextView textView9 = btnAction;
            if (textView9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnAction");
                throw null;
            }
            // A start label means a time was chosen but not yet run. The ring is emptied and
            // remainingTime is reset to totalTime, so a stored totalTime of 300000 shows 05:00.00.
            if (Intrinsics.areEqual(textView9.getText(), getString(R.string.start))) {
                TextView textView10 = btnReset;
                if (textView10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnReset");
                    throw null;
                }
                textView10.setVisibility(View.VISIBLE);

                circularProgressBar.setProgress(0.0f);

                TimerViewModel timerViewModel1 = timerViewModel;
                long totalTime = timerViewModel1.totalTime;
                timerViewModel1.remainingTime = totalTime;
                TextView textView11 = tvTimer;
                if (textView11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvTimer");
                    throw null;
                }
                textView11.setText(formatTime(totalTime));

                if (config.isDarkMode()) {
                    TextView textView12 = btnAction;
                    if (textView12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnAction");
                        throw null;
                    }
                    ViewUtils.setTextColorRes(this, R.color.timer_button_text_start_dark, textView12);
                } else {
                    TextView textView12 = btnAction;
                    if (textView12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnAction");
                        throw null;
                    }
                    ViewUtils.setTextColorRes(this, R.color.timer_button_text_start, textView12);
                }

                TextView textView12 = btnAction;
                if (textView12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnAction");
                    throw null;
                }
                textView12.setBackgroundResource(R.drawable.timer_button_background_start);
            } else {
                TextView textView10 = btnAction;
                if (textView10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnAction");
                    throw null;
                }
                // Select-time only empties the ring and sets colors; reset visibility stays as the
                // first pass left it.
                if (Intrinsics.areEqual(textView10.getText(), getString(R.string.select_time))) {
                    circularProgressBar.setProgress(0.0f);

                    if (config.isDarkMode()) {
                        TextView textView13 = btnAction;
                        if (textView13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnAction");
                            throw null;
                        }
                        ViewUtils.setTextColorRes(this, R.color.timer_button_text_select_time_dark, textView13);
                    } else {
                        TextView textView13 = btnAction;
                        if (textView13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnAction");
                            throw null;
                        }
                        ViewUtils.setTextColorRes(this, R.color.timer_button_text_select_time, textView13);
                    }

                    TextView textView13 = btnAction;
                    if (textView13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnAction");
                        throw null;
                    }
                    textView13.setBackgroundResource(R.drawable.timer_button_background_select_time);
                } else {
                    TextView textView11 = btnAction;
                    if (textView11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnAction");
                        throw null;
                    }
                    // The pause look uses one text color for both themes.
                    if (Intrinsics.areEqual(textView11.getText(), getString(R.string.pause))) {
                        TextView textView14 = btnAction;
                        if (textView14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnAction");
                            throw null;
                        }
                        ViewUtils.setTextColorRes(this, R.color.timer_button_text_pause, textView14);

                        TextView textView15 = btnAction;
                        if (textView15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnAction");
                            throw null;
                        }
                        textView15.setBackgroundResource(R.drawable.timer_button_background_pause);
                    } else {
                        TextView textView12 = btnAction;
                        if (textView12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("btnAction");
                            throw null;
                        }
                        // Close-alert only restyles the button here; the time-out text and full
                        // ring are set in onResume().
                        if (Intrinsics.areEqual(textView12.getText(), getString(R.string.close_alert))) {
                            if (config.isDarkMode()) {
                                TextView textView16 = btnAction;
                                if (textView16 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("btnAction");
                                    throw null;
                                }
                                ViewUtils.setTextColorRes(this, R.color.timer_button_text_close_alert_dark, textView16);
                            } else {
                                TextView textView16 = btnAction;
                                if (textView16 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("btnAction");
                                    throw null;
                                }
                                ViewUtils.setTextColorRes(this, R.color.timer_button_text_close_alert, textView16);
                            }

                            TextView textView16 = btnAction;
                            if (textView16 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("btnAction");
                                throw null;
                            }
                            textView16.setBackgroundResource(R.drawable.timer_button_background_close_alert);
                        }
                    }
                }
            }
        }

        // Resumes from the service's remaining time when bound, as its countdown kept running
        // while the view was away. startTimer also makes that value the service's new totalTime.
        if (timerViewModel.isRunning) {
            startTimer(isServiceBound ? timerService.remainingTime : timerViewModel.remainingTime);
        }

    }

    /**
     * Stops the service countdown but keeps the remaining time. Storing "continue" in buttonText
     * lets onViewCreated() restore the paused look. Nothing happens while unbound.
     */
    public final void pauseTimer() {
        if (isServiceBound) {
            TimerService timerService1 = timerService;
            if (timerService == null) {
                Intrinsics.throwUninitializedPropertyAccessException("timerService");
                throw null;
            }

            // Cancelling stops further ticks but leaves the service's remainingTime as it is, and
            // onPause() copies that value into the view model.
            CountDownTimer countDownTimer2 = timerService1.countDownTimer;
            if (countDownTimer2 != null) {
                countDownTimer2.cancel();
            }
            // With isRunning false, onViewCreated() does not restart the countdown when the view
            // is rebuilt.
            timerViewModel.isRunning = false;

            TextView textView = btnAction;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnAction");
                throw null;
            }
            textView.setText(getString(R.string.timer_continue));

            if (config.isDarkMode()) {
                TextView textView2 = btnAction;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnAction");
                    throw null;
                }
                ViewUtils.setTextColorRes(this, R.color.timer_button_text_continue_dark, textView2);
            } else {
                TextView textView2 = btnAction;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnAction");
                    throw null;
                }
                ViewUtils.setTextColorRes(this, R.color.timer_button_text_continue, textView2);
            }

            TextView textView2 = btnAction;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnAction");
                throw null;
            }
            textView2.setBackgroundResource(R.drawable.timer_button_background_continue);

            TextView textView3 = btnReset;
            if (textView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnReset");
                throw null;
            }
            // Reset stays reachable while paused.
            textView3.setVisibility(View.VISIBLE);

            TimerViewModel timerViewModel = this.timerViewModel;
            String string = getString(R.string.timer_continue);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            timerViewModel.buttonText = string;
        }
    }

    /**
     * Restarts the service countdown from duration milliseconds and shows the running look. While
     * unbound, nothing changes, neither the service, the views nor isRunning.
     */
    public final void startTimer(long duration) {
        if (isServiceBound) {
            // Both totalTime and remainingTime become duration. So a 60000 ms timer resumed with
            // 20000 left has a service totalTime of 20000 from then on.
            timerService.totalTime = duration;
            timerService.remainingTime = duration;
            CountDownTimer countDownTimer = timerService.countDownTimer;
            // Any earlier countdown is cancelled first so only one timer feeds the service.
            // Without this, a resume would leave the old timer running beside the new one.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            ChannelHelper.forService(timerService).setTimerActive(false);
            // CountDownTimer.start() returns the timer itself, so the running instance is stored
            // where pauseTimer() and the next startTimer() can cancel it.
            timerService.countDownTimer = new CountdownTick(duration, timerService).start();

            timerViewModel.isRunning = true;
            TextView textView = btnAction;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnAction");
                throw null;
            }
            textView.setText(getString(R.string.pause));

            TextView textView2 = btnAction;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnAction");
                throw null;
            }
            ViewUtils.setTextColorRes(this, R.color.timer_button_text_pause, textView2);

            TextView textView3 = btnAction;
            if (textView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnAction");
                throw null;
            }
            textView3.setBackgroundResource(R.drawable.timer_button_background_pause);

            TextView textView4 = btnReset;
            if (textView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnReset");
                throw null;
            }
            // Reset is offered as soon as a countdown runs.
            textView4.setVisibility(View.VISIBLE);

            // buttonText is what onViewCreated() and onPause() use to rebuild the button state, so
            // it must track the label set here.
            TimerViewModel timerViewModel1 = this.timerViewModel;
            String string = getString(R.string.pause);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            timerViewModel1.buttonText = string;
        }
    }

    /**
     * Registers the tick and finish receivers here. onPause() unregisters the same instances, so
     * each registration must stay paired with that removal.
     */
    @Override
    public void onResume() {
        super.onResume();
        // LocalBroadcastManager delivers only within this process, and these action strings must
        // equal the ones the senders use.
        IntentFilter filter = new IntentFilter("stopwatch.timer.stopwatchtimer.TIMER_TICK");
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(tickReceiver, filter);
        IntentFilter filter2 = new IntentFilter("stopwatch.timer.stopwatchtimer.TIMER_FINISH");
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(finishReceiver, filter2);

        // The time-out state shows only when finished_times_is_show is set and repeat is off in
        // config. Otherwise nothing beyond the registrations happens here.
        boolean finishedShown = this.config.prefs.getBoolean("finished_times_is_show", false);
        boolean showTimeout = false;
        if (finishedShown) {
            if (!this.config.isRepeatEnabled()) {
                showTimeout = true;
            }
            if (showTimeout) {
                TextView textView = this.tvTimer;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvTimer");
                    throw null;
                }
                textView.setText(getString(R.string.time_out));
                // A full ring and the time_out text replace whatever onViewCreated() drew. The
                // action button becomes close_alert, and reset is hidden.
                circularProgressBar.setProgress(1.0f);
                TextView textView2 = this.btnReset;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnReset");
                    throw null;
                }
                textView2.setVisibility(View.GONE);
                TextView textView3 = this.btnAction;
                if (textView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnAction");
                    throw null;
                }
                textView3.setText(getString(R.string.close_alert));
                if (this.config.isDarkMode()) {
                    TextView textView4 = this.btnAction;
                    if (textView4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnAction");
                        throw null;
                    }
                    ViewUtils.setTextColorRes(this, R.color.timer_button_text_close_alert_dark, textView4);
                } else {
                    TextView textView4 = this.btnAction;
                    if (textView4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnAction");
                        throw null;
                    }
                    ViewUtils.setTextColorRes(this, R.color.timer_button_text_close_alert, textView4);
                }
                TextView textView4 = this.btnAction;
                if (textView4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("btnAction");
                    throw null;
                }
                textView4.setBackgroundResource(R.drawable.timer_button_background_close_alert);
                CheckBox checkBox = this.switchRepeat;
                if (checkBox == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("switchRepeat");
                    throw null;
                }
                // This test reads the check box rather than config. When it is unchecked, both
                // switch rows become INVISIBLE, which hides them but, unlike GONE, keeps their
                // space in the layout.
                if (!checkBox.isChecked()) {
                    LinearLayout linearLayout = this.switchRepeatLayout;
                    if (linearLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("switchRepeatLayout");
                        throw null;
                    }
                    linearLayout.setVisibility(View.INVISIBLE);
                    LinearLayout linearLayout2 = this.switchSoundLayout;
                    if (linearLayout2 != null) {
                        linearLayout2.setVisibility(View.INVISIBLE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("switchSoundLayout");
                        throw null;
                    }
                }
            }
        }

    }

    /**
     * Unregisters both receivers and snapshots the service state into the view model for
     * onViewCreated() to restore.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Removes the receivers registered in onResume(), so no tick or finish updates reach the
        // views while paused.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(tickReceiver);
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(finishReceiver);
        TimerService timerService = this.timerService;
        // Until a service reference exists, nothing is saved and the view model keeps its earlier
        // values.
        if (timerService != null) {
            timerViewModel.remainingTime = timerService.remainingTime;
            TimerViewModel timerViewModel = this.timerViewModel;
            TextView textView = btnAction;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnAction");
                throw null;
            }
            // isRunning comes from the label. Only the pause label counts as running, so the
            // continue, start, select-time and close-alert states all save false.
            timerViewModel.isRunning = Intrinsics.areEqual(textView.getText(), getString(R.string.pause));

            TimerViewModel timerViewModel2 = timerViewModel;
            TextView textView2 = btnAction;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnAction");
                throw null;
            }

            // The raw label text is saved so onViewCreated() can compare it with the string
            // resources.
            String string = textView2.getText().toString();
            Intrinsics.checkNotNullParameter(string, "<set-?>");
            timerViewModel2.buttonText = string;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unbinds only if bound, since unbinding a connection that is not bound throws
        // IllegalArgumentException. Clearing the flag turns later startTimer() and pauseTimer()
        // calls into no-ops.
        if (isServiceBound) {
            Context context = this.requireContext();
            context.unbindService(serviceConnection);
            isServiceBound = false;
        }
    }

    /**
     * Opens the recent-times dialog over a list built from the recent_times preference.
     */
    public final void showRecentTimes() {
        Set emptySet = Collections.emptySet();
        // The empty set serves as the default for a missing key and as the fallback if the call
        // still yields null, so the dialog always gets a list, possibly empty.
        Set<String> stringSet = config.prefs.getStringSet("recent_times", emptySet);
        if (stringSet == null) {
            stringSet = emptySet;
        }

        // Copies into a new mutable list, leaving the set from SharedPreferences unmodified. List
        // order follows the set's iteration order, which a Set does not fix.
        ArrayList timesList = (ArrayList) CollectionsKt.toMutableList(stringSet);
        // The dialog and the RecentTimeSaver receive the same list object, so a change either one
        // makes to it is seen by the other.
        RecentTimesDialog dialog = new RecentTimesDialog(
            requireContext(),
            timesList,
            new RecentTimeSaver(this, timesList)
        );
        dialog.show();
    }
}
