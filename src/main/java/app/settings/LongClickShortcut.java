/*
 * Long-click handler for one shortcut slot. It captures the slot number and the stored type,
 * target, letter and color, and on a long press reopens the host fragment's shortcut dialog with
 * those values. Each captured string is null-checked first, so a missing value fails before the
 * dialog opens.
 */
package app.settings;

import android.view.View;

import properties.PrefEntry;

import checks.NullChecks;

public final class LongClickShortcut implements View.OnLongClickListener {

    public final String shortcutType;

    public final String thumbLetter;

    public final String color;

    public final int shortcutNo;

    public final String intentString;

    public final ShortcutSettingsFragment host;

    /**
     * Arguments arrive in a different order from the dialog call, which takes number, color,
     * letter, type and then target.
     */
    public LongClickShortcut(ShortcutSettingsFragment host, int shortcutNo, String color, String thumbLetter, String shortcutType, String intentString) {
        this.host = host;
        this.shortcutNo = shortcutNo;
        this.color = color;
        this.thumbLetter = thumbLetter;
        this.shortcutType = shortcutType;
        this.intentString = intentString;
    }

    @Override
    public final boolean onLongClick(View it) {
        int shortcutNo = this.shortcutNo;
        PrefEntry[] delegatedProperties = ShortcutSettingsFragment.delegatedProperties;
        ShortcutSettingsFragment host = this.host;
        NullChecks.checkParameterNotNull(host, "this$0");
        String color = this.color;
        NullChecks.checkParameterNotNull(color, "$color");
        String thumbLetter = this.thumbLetter;
        NullChecks.checkParameterNotNull(thumbLetter, "$thumbLetter");
        String shortcutType = this.shortcutType;
        NullChecks.checkParameterNotNull(shortcutType, "$shortcutType");
        String intentString = this.intentString;
        NullChecks.checkParameterNotNull(intentString, "$intentString");
        host.showShortcutDialog(shortcutNo, color, thumbLetter, shortcutType, intentString);
        // Returning true marks the long press as consumed.
        return true;
    }
}
