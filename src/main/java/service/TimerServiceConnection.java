/*
 * Stores the bound service and a bound flag on the timer fragment when the connection comes up,
 * and clears the flag when it drops.
 */
package service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import stopwatch.timer.stopwatchtimer.timer.TimerService;
import timer.ui.TimerFragment;

/** Hands the bound TimerService to the timer tab. */
public final class TimerServiceConnection implements ServiceConnection {
    public final int index;
    public final TimerFragment fragment;

    public TimerServiceConnection(int index, TimerFragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // The cast holds only for the service's own LocalBinder, as when it is bound in the same
        // process.
        fragment.timerService = ((TimerService.LocalBinder) binder).service;
        fragment.isServiceBound = true;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        fragment.isServiceBound = false;
    }
}
