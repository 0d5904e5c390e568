/*
 * One dialog click listener type serves three dialogs. actionId selects the behavior and decides
 * which screen type target is cast to. Action 0 asks the launcher for the call permission and the
 * write-settings permission. Action 1 clears the app's data. Any other id resets the icon pack
 * preference. Checked exceptions, such as one from exec, are rethrown unchecked through
 * sneakyThrow.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import app.prefs.PreferencesProvider;
import app.settings.ResetScreen;
import app.settings.SettingsScreen;

import rasel.lunar.launcher.LauncherActivity;
import rasel.lunar.launcher.settings.SettingsActivity;

import checks.NullChecks;

public final class ActionClickListener implements DialogInterface.OnClickListener {
    public final int actionId;
    /**
     * Its runtime type must match actionId, or the cast in onClick throws ClassCastException.
     */
    public final Object target;

    public ActionClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        try {
            switch (this.actionId) {
                case 0:
                    LauncherActivity launcherActivity = (LauncherActivity) this.target;
                    NullChecks.checkParameterNotNull(launcherActivity, "this$0");
                    dialogInterface.dismiss();
                    // The call-permission request uses request code 1. The write-settings check
                    // below runs whether or not that request was made.
                    if (launcherActivity.checkSelfPermission("android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED) {
                        launcherActivity.requestPermissions(new String[]{"android.permission.CALL_PHONE"}, 1);
                    }
                    if (!Settings.System.canWrite(launcherActivity)) {
                        // Opens the system screen for this package's write-settings permission in
                        // a new task.
                        launcherActivity.startActivity(new Intent("android.settings.action.MANAGE_WRITE_SETTINGS").setData(Uri.parse("package:" + launcherActivity.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        return;
                    }
                    return;
                case 1:
                    ResetScreen resetScreen = (ResetScreen) this.target;
                    NullChecks.checkParameterNotNull(resetScreen, "this$0");
                    dialogInterface.dismiss();
                    // Runs pm clear on this package, wiping its stored data.
                    Runtime.getRuntime().exec("pm clear " + resetScreen.getContext().getPackageName());
                    return;
                default:
                    SettingsScreen settingsScreen = (SettingsScreen) this.target;
                    NullChecks.checkParameterNotNull(settingsScreen, "this$0");
                    PreferencesProvider preferencesProvider = SettingsActivity.preferencesProvider;
                    SharedPreferences preferences = preferencesProvider.getPreferences();
                    NullChecks.checkNotNull(preferences);
                    // The default argument makes a missing key count as the default pack, so only
                    // a stored non-default value triggers the reset.
                    if (!NullChecks.areEqual("default_icon_pack", preferences.getString("icon_pack", "default_icon_pack"))) {
                        settingsScreen.iconPackReset = true;
                        SharedPreferences preferences2 = preferencesProvider.getPreferences();
                        NullChecks.checkNotNull(preferences2);
                        // apply writes asynchronously. This branch returns without dismissing the
                        // dialog.
                        preferences2.edit().putString("icon_pack", "default_icon_pack").apply();
                        return;
                    }
                    // The pack is already the default, so there is nothing to reset and the dialog
                    // is just closed.
                    dialogInterface.dismiss();
                    return;
            }
        } catch (Throwable thrown) {
            // The throw is there only to satisfy the compiler, because sneakyThrow never returns
            // normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type and the cast is erased at runtime, so the original
        // throwable propagates unchanged.
        throw (T) thrown;
    }
}
