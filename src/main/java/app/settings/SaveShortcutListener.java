/*
 * Save handler for the shortcut dialog. It reads the target, letter and color fields, trims each
 * one and upper-cases the letter. It stores the slot only when the type and all three values are
 * non-empty. The entry is one string of four parts joined by "||" under key shortcut_no_N, after
 * which the dialog closes and the host refreshes. When any part is empty, nothing is written and
 * the dialog stays open.
 */
package app.settings;

import android.content.SharedPreferences;
import android.text.Editable;
import android.view.View;

import refs.ShortcutTypeHolder;

import rasel.lunar.launcher.databinding.ShortcutDialogBinding;

import dialogs.DialogHandle;

import java.util.Locale;
import java.util.Objects;

import properties.PrefEntry;

import checks.NullChecks;

public final class SaveShortcutListener implements View.OnClickListener {

    public final ShortcutDialogBinding dialogBinding;

    public final ShortcutTypeHolder updatedType;

    public final ShortcutSettingsFragment host;

    public final int shortcutNo;

    public final DialogHandle dialog;

    public SaveShortcutListener(ShortcutDialogBinding dialogBinding, ShortcutTypeHolder updatedType, ShortcutSettingsFragment host, int shortcutNo, DialogHandle dialog) {
        this.dialogBinding = dialogBinding;
        this.updatedType = updatedType;
        this.host = host;
        this.shortcutNo = shortcutNo;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        PrefEntry[] delegatedProperties = ShortcutSettingsFragment.delegatedProperties;
        ShortcutDialogBinding dialogBinding = this.dialogBinding;
        NullChecks.checkParameterNotNull(dialogBinding, "$dialogBinding");
        ShortcutTypeHolder updatedShortcutType = this.updatedType;
        NullChecks.checkParameterNotNull(updatedShortcutType, "$updatedShortcutType");
        ShortcutSettingsFragment host = this.host;
        NullChecks.checkParameterNotNull(host, "this$0");

        // each input is trimmed of leading and trailing whitespace
        Editable intentText = dialogBinding.shortcutTarget.getText();
        Objects.requireNonNull(intentText);
        String intentRaw = String.valueOf(intentText);
        int intentEnd = intentRaw.length() - 1;
        int intentStart = 0;
        // The loop first advances intentStart past blanks; once a non-blank is found it walks
        // intentEnd back instead. For "  ab " the start stops at 2 and the end at 3, giving "ab".
        int intentStartFound = 0;
        while (intentStart <= intentEnd) {
            int isBlank;
            // Comparing with 32 marks spaces and every control character as blank.
            if (NullChecks.compare(intentRaw.charAt(intentStartFound == 0 ? intentStart : intentEnd), 32) <= 0) {
                isBlank = 1;
            } else {
                isBlank = 0;
            }
            if (intentStartFound == 0) {
                if (isBlank == 0) {
                    intentStartFound = 1;
                    continue;
                }
                intentStart++;
                continue;
            }
            if (isBlank == 0) {
                break;
            }
            intentEnd--;
        }
        // Input that is all blank ends with the start past the end, giving an empty string; for "
        // " that is subSequence(3, 3).
        String intentString = intentRaw.subSequence(intentStart, intentEnd + 1).toString();

        Editable letterText = dialogBinding.shortcutLetter.getText();
        Objects.requireNonNull(letterText);
        String letterRaw = String.valueOf(letterText);
        int letterEnd = letterRaw.length() - 1;
        int letterStart = 0;
        int letterStartFound = 0;
        while (letterStart <= letterEnd) {
            int isBlank;
            if (NullChecks.compare(letterRaw.charAt(letterStartFound == 0 ? letterStart : letterEnd), 32) <= 0) {
                isBlank = 1;
            } else {
                isBlank = 0;
            }
            if (letterStartFound == 0) {
                if (isBlank == 0) {
                    letterStartFound = 1;
                    continue;
                }
                letterStart++;
                continue;
            }
            if (isBlank == 0) {
                break;
            }
            letterEnd--;
        }
        // Locale.ROOT keeps the case change independent of the device language; "a" becomes "A".
        String thumbLetter = letterRaw.subSequence(letterStart, letterEnd + 1).toString().toUpperCase(Locale.ROOT);
        NullChecks.checkExpressionNotNull(thumbLetter, "this as java.lang.String).toUpperCase(Locale.ROOT)");

        // The text is read through the editText of the shortcutColor view.
        Editable colorText = dialogBinding.shortcutColor.editText.getText();
        Objects.requireNonNull(colorText);
        String colorRaw = String.valueOf(colorText);
        int colorEnd = colorRaw.length() - 1;
        int colorStart = 0;
        int colorStartFound = 0;
        while (colorStart <= colorEnd) {
            int isBlank;
            if (NullChecks.compare(colorRaw.charAt(colorStartFound == 0 ? colorStart : colorEnd), 32) <= 0) {
                isBlank = 1;
            } else {
                isBlank = 0;
            }
            if (colorStartFound == 0) {
                if (isBlank == 0) {
                    colorStartFound = 1;
                    continue;
                }
                colorStart++;
                continue;
            }
            if (isBlank == 0) {
                break;
            }
            colorEnd--;
        }
        String color = colorRaw.subSequence(colorStart, colorEnd + 1).toString();

        // An empty type value fails this test too, so a dialog with no type chosen saves nothing.
        if (((CharSequence) updatedShortcutType.value).length() > 0 && intentString.length() > 0 && thumbLetter.length() > 0 && color.length() > 0) {
            SharedPreferences preferences = host.sharedPreferences;
            if (preferences == null) {
                NullChecks.throwUninitialized("sharedPreferences");
                throw null;
            }

            // For slot 2 with phone type, target 12345, letter A and color red, this stores
            // "shortcut_type_phone||12345||A||red" under shortcut_no_2.
            preferences.edit().putString("shortcut_no_" + this.shortcutNo, updatedShortcutType.value + "||" + intentString + "||" + thumbLetter + "||" + color).apply();
            this.dialog.dismiss();
            host.refreshShortcuts();
        }

    }
}
