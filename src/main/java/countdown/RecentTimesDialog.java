/*
 * Both paths end the same way: recordTime on the saver with hours, minutes and seconds, then
 * dismiss. The pickers are read only when the button is tapped.
 */
package countdown;

import android.app.Dialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.NumberPicker;

import java.util.List;

import stopwatch.timer.stopwatchtimer.R;
import timer.ui.RecentTimeSaver;

/**
 * Picks the timer's length: hours, minutes and seconds on pickers, or a tap on one of the recent
 * times ("HH:MM:SS"). The choice goes to the saver and closes the dialog.
 */
public final class RecentTimesDialog extends Dialog {

    public RecentTimesDialog(Context context, List<String> times, RecentTimeSaver saver) {
        super(context);
        setContentView(R.layout.dialog_recent_times);
        // Only the maximum is set here; the minimum stays whatever the picker had.
        NumberPicker hours = picker(R.id.pickerHours, 99);
        NumberPicker minutes = picker(R.id.pickerMinutes, 59);
        NumberPicker seconds = picker(R.id.pickerSeconds, 59);
        findViewById(R.id.btnSetTime).setOnClickListener(view -> {
            saver.recordTime(hours.getValue(), minutes.getValue(), seconds.getValue());
            dismiss();
        });
        ListView recentTimes = findViewById(R.id.lvRecentTimes);
        recentTimes.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, times));
        recentTimes.setOnItemClickListener((parent, view, position, id) -> {
            // Each row must have exactly three numeric fields, so "01:30:00" gives 1, 30, 0. A row
            // with fewer fields or a non-number throws, and the dialog stays open.
            String[] parts = times.get(position).split(":");
            saver.recordTime(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
            dismiss();
        });
    }

    /**
     * Looks the picker up in the content view, so it works only after setContentView.
     */
    private NumberPicker picker(int id, int max) {
        NumberPicker picker = findViewById(id);
        picker.setMaxValue(max);
        return picker;
    }
}
