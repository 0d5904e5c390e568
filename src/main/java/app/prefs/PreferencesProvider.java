package app.prefs;

import android.content.SharedPreferences;

/**
 * Holds the settings file once SettingsActivity has opened it.
 */
public final class PreferencesProvider {

    public SharedPreferences preferences;

    public final SharedPreferences getPreferences() {
        return this.preferences;
    }
}
