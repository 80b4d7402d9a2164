/*
 * Builds the settings screen. It reads the stored theme choice through AppConfig, applies the
 * matching activity theme, inflates the layout and sets the dark theme checkbox from that choice.
 * It then attaches listeners to the checkbox and to four rows, and keeps the checkbox in
 * darkThemeSwitch so SettingsClickListener can toggle it when its row is tapped.
 */
package timer.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import settings.AppConfig;

import androidx.fragment.app.Fragment;

import listeners.CheckedChangeListener;

import stopwatch.timer.stopwatchtimer.R;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsFragment extends Fragment {

    public CheckBox darkThemeSwitch;

    public static final int DEFAULT_MODE;
    public AppConfig themeConfig;

    static {
        DEFAULT_MODE = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // requireContext throws if the fragment is not attached, so the config is read only while
        // it is attached.
        themeConfig = new AppConfig(this.requireContext());
        if (themeConfig.isDarkMode()) {
            // The theme is set before inflating so that theme attributes in the fragment layout
            // resolve against the chosen light or dark style.
            this.requireActivity().setTheme(R.style.AppTheme_Dark);
        } else {
            this.requireActivity().setTheme(R.style.AppTheme_Light);
        }
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        View findViewById = view.findViewById(R.id.switchDarkTheme);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        CheckBox themeSwitch = (CheckBox) findViewById;
        AppConfig appConfig = this.themeConfig;
        if (appConfig == null) {
            Intrinsics.throwUninitializedPropertyAccessException("config");
            throw null;
        }
        // The checked state is set before the listener is attached below, so restoring the saved
        // value does not run CheckedChangeListener.
        themeSwitch.setChecked(appConfig.isDarkMode());
        darkThemeSwitch = themeSwitch;

        View layoutView = view.findViewById(R.id.settings_theme_layout);
        Intrinsics.checkNotNullExpressionValue(layoutView, "findViewById(...)");
        LinearLayout themeLayout = (LinearLayout) layoutView;
        layoutView = view.findViewById(R.id.settings_more_app_layout);
        Intrinsics.checkNotNullExpressionValue(layoutView, "findViewById(...)");
        LinearLayout moreAppLayout = (LinearLayout) layoutView;
        layoutView = view.findViewById(R.id.settings_rate_us_layout);
        Intrinsics.checkNotNullExpressionValue(layoutView, "findViewById(...)");
        LinearLayout rateUsLayout = (LinearLayout) layoutView;
        layoutView = view.findViewById(R.id.settings_privacy_policy_layout);
        Intrinsics.checkNotNullExpressionValue(layoutView, "findViewById(...)");
        LinearLayout privacyPolicyLayout = (LinearLayout) layoutView;

        CheckBox switchView = darkThemeSwitch;
        if (switchView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("switchDarkTheme");
            throw null;
        }

        switchView.setOnCheckedChangeListener(new CheckedChangeListener(1, this));
        // Indices 0 to 3 select the theme, more apps, rate and privacy policy actions in
        // SettingsClickListener; the privacy row relies on 3 falling through to its default path.
        themeLayout.setOnClickListener(new SettingsClickListener(this, 0));
        moreAppLayout.setOnClickListener(new SettingsClickListener(this, 1));
        rateUsLayout.setOnClickListener(new SettingsClickListener(this, 2));
        privacyPolicyLayout.setOnClickListener(new SettingsClickListener(this, 3));
        return view;
    }
}
