package listeners;

import android.widget.CompoundButton;

import timer.ui.SettingsFragment;

/** The dark theme switch: stores the choice and recreates the activity in that theme. */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final SettingsFragment fragment;

    public CheckedChangeListener(int index, SettingsFragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.themeConfig.setDarkMode(isChecked);
        fragment.requireActivity().recreate();
    }
}
