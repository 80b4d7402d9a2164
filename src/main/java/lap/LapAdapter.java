/*
 * Binds the given lap list to item_lap rows. Counts and text come straight from that list on each
 * call, so changes to it show only after a notify call.
 */
package lap;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import model.LapTime;
import settings.AppConfig;
import stopwatch.timer.stopwatchtimer.R;

/** A row per lap: its number and its time, in the theme's text colour. */
public final class LapAdapter extends RecyclerView.Adapter<LapAdapter.LapHolder> {
    /**
     * Kept as given, not copied, so outside edits to the list are what the rows show.
     */
    public final ArrayList<LapTime> laps;
    public final AppConfig config;

    public LapAdapter(ArrayList<LapTime> laps, AppConfig config) {
        this.laps = laps;
        this.config = config;
    }

    public static final class LapHolder extends RecyclerView.ViewHolder {
        public final TextView number;
        public final TextView time;

        public LapHolder(View view) {
            super(view);
            number = view.findViewById(R.id.tvLapNumber);
            time = view.findViewById(R.id.tvLapTime);
        }
    }

    @Override
    public LapHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        return new LapHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lap, parent, false));
    }

    @Override
    public void onBindViewHolder(LapHolder holder, int position) {
        // Read from the settings on every bind, so a theme switch reaches rows as they are
        // rebound.
        int color = config.isDarkMode() ? Color.WHITE : Color.BLACK;
        // Numbers are one-based: position 0 shows 1.
        holder.number.setText(String.valueOf(position + 1));
        holder.number.setTextColor(color);
        holder.time.setText(laps.get(position).text);
        holder.time.setTextColor(color);
    }

    @Override
    public int getItemCount() {
        return laps.size();
    }
}
