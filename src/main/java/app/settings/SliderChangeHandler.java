/*
 * One slider callback serves two settings, chosen by kind. Kind 0 sets the system screen
 * brightness through a ContentResolver target. Any other kind stores the grid column count for a
 * SettingsScreen target. The type of the target therefore depends on kind, and a mismatched pair
 * fails at the cast. Slider values are truncated to int before they are written.
 */
package app.settings;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;

import com.google.android.material.slider.Slider;

import properties.PrefEntry;
import rasel.lunar.launcher.LauncherActivity;
import rasel.lunar.launcher.settings.SettingsActivity;

import checks.NullChecks;

public final class SliderChangeHandler implements sliders.SliderListener {

    public final int kind;
    public final Object target;

    public SliderChangeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onValueChange(Object slider, float value, boolean fromUser) {
        this.applyValue((Slider) slider, value);
    }

    public final void applyValue(Slider slider, float value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0 -> {
                // screen brightness; asks for the write-settings permission when it is missing
                ContentResolver resolver = (ContentResolver) target;
                PrefEntry[] delegatedProperties = ShortcutSettingsFragment.delegatedProperties;
                // The permission check and the settings intent use the launcher activity instance,
                // which must be set; the resolver alone is not used for them.
                LauncherActivity activity = LauncherActivity.instance;
                NullChecks.checkNotNull(activity);
                // Without write-settings permission, the change is dropped and the system
                // permission screen for this package opens; the value is not kept for later.
                if (!Settings.System.canWrite(activity)) {
                    Context context = LauncherActivity.instance;
                    NullChecks.checkNotNull(context);
                    Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                    Context packageContext = LauncherActivity.instance;
                    NullChecks.checkNotNull(packageContext);
                    context.startActivity(intent
                            .setData(Uri.parse("package:" + packageContext.getPackageName()))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else {
                    // Manual mode is written first, so the fixed level set next applies in manual
                    // mode rather than automatic.
                    Settings.System.putInt(resolver, "screen_brightness_mode", Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
                    // The float is truncated, so 127.9 becomes 127.
                    Settings.System.putInt(resolver, "screen_brightness", (int) value);
                }

            }
            default -> {
                SettingsScreen screen = (SettingsScreen) target;
                NullChecks.checkParameterNotNull(screen, "this$0");
                NullChecks.checkParameterNotNull(slider, "<anonymous parameter 0>");
                screen.columnsChanged = true;
                SharedPreferences preferences = SettingsActivity.preferencesProvider.getPreferences();
                NullChecks.checkNotNull(preferences);
                // A slider value of 4.0 stores 4 under grid_columns.
                preferences.edit().putInt("grid_columns", (int) value).apply();
            }
        }
    }
}
