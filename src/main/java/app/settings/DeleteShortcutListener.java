/*
 * Click handler for the delete action in a shortcut dialog. It removes the stored entry for its
 * shortcut number, closes the dialog and asks the host fragment to redraw its shortcuts.
 */
package app.settings;

import android.content.SharedPreferences;
import android.view.View;

import dialogs.DialogHandle;

import properties.PrefEntry;

import checks.NullChecks;

public final class DeleteShortcutListener implements View.OnClickListener {

    public final int shortcutNo;

    public final ShortcutSettingsFragment host;
    public final DialogHandle dialog;

    public DeleteShortcutListener(ShortcutSettingsFragment host, int shortcutNo, DialogHandle dialog) {
        this.host = host;
        this.shortcutNo = shortcutNo;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PrefEntry[] delegatedProperties = ShortcutSettingsFragment.delegatedProperties;
        ShortcutSettingsFragment host = this.host;
        NullChecks.checkParameterNotNull(host, "this$0");
        SharedPreferences preferences = host.sharedPreferences;
        // If the host has no preferences assigned yet, the click ends in an exception and nothing
        // is removed.
        if (preferences == null) {
            NullChecks.throwUninitialized("sharedPreferences");
            throw null;
        }

        // For shortcutNo 3 this removes shortcut_no_3, so the refresh that follows no longer finds
        // that slot.
        preferences.edit().remove("shortcut_no_" + this.shortcutNo).apply();
        this.dialog.dismiss();
        host.refreshShortcuts();
    }
}
