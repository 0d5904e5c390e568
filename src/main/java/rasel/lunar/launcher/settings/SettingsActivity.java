/*
 * Opens the settings file into the static PreferencesProvider, then places SettingsScreen and
 * ResetScreen in one container in a single transaction.
 */
package rasel.lunar.launcher.settings;

import android.app.Activity;
import android.os.Bundle;

import app.prefs.PreferencesProvider;
import app.settings.ResetScreen;
import app.settings.SettingsScreen;

import rasel.lunar.launcher.R;

/**
 * Shows the settings screen and the reset screen.
 */
public final class SettingsActivity extends Activity {

    /**
     * Static, so SettingsScreen reads the preferences this activity opened without holding the
     * activity.
     */
    public static final PreferencesProvider preferencesProvider = new PreferencesProvider();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before the fragment transaction, so SettingsScreen finds the preferences set
        // when its view is built.
        preferencesProvider.preferences = getSharedPreferences("com.example.launcher.SETTINGS", MODE_PRIVATE);
        setContentView(R.layout.activity_settings);
        // Fragments are added only on first creation; after recreation the fragment manager
        // restores them, and adding them again would duplicate both screens.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(R.id.settings_root, new SettingsScreen())
                    .add(R.id.settings_root, new ResetScreen())
                    .commit();
        }
    }
}
