/*
 * Reacts to the type radio buttons in the shortcut dialog. It records the chosen type in a
 * ShortcutTypeHolder and switches the keyboard of the target field to match. SaveShortcutListener
 * reads a holder of the same type as the shortcut type to store, so the value written here is what
 * a save stores.
 */
package app.settings;

import android.text.InputType;

import refs.ShortcutTypeHolder;

import com.google.android.material.textfield.TextInputEditText;
import rasel.lunar.launcher.databinding.ShortcutDialogBinding;

import properties.PrefEntry;

import checks.NullChecks;

public final class RadioCheckListener implements toggles.RadioGroupListener {

    public final ShortcutDialogBinding dialogBinding;

    public final ShortcutTypeHolder updatedType;

    public RadioCheckListener(ShortcutDialogBinding dialogBinding, ShortcutTypeHolder updatedType) {
        this.dialogBinding = dialogBinding;
        this.updatedType = updatedType;
    }

    @Override
    public final void onChecked(int checkedId, boolean checked) {
        PrefEntry[] delegatedProperties = ShortcutSettingsFragment.delegatedProperties;
        ShortcutDialogBinding dialogBinding = this.dialogBinding;
        NullChecks.checkParameterNotNull(dialogBinding, "$dialogBinding");
        ShortcutTypeHolder updatedShortcutType = this.updatedType;
        NullChecks.checkParameterNotNull(updatedShortcutType, "$updatedShortcutType");
        // Only the check event acts; the uncheck event for the previously selected button is
        // ignored.
        if (checked) {
            // the input type of the target field follows the chosen shortcut type
            int phoneButtonId = dialogBinding.shortcutPhone.getId();
            TextInputEditText targetInput = dialogBinding.shortcutTarget;
            // The phone button gives a phone keypad and the URL button gives text with URI
            // variation; any other id leaves both the holder and the input type as they were.
            if (checkedId == phoneButtonId) {
                updatedShortcutType.value = "shortcut_type_phone";
                targetInput.setInputType(InputType.TYPE_CLASS_PHONE);
            } else if (checkedId == dialogBinding.shortcutUrl.getId()) {
                updatedShortcutType.value = "shortcut_type_url";
                targetInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
            }
        }

    }
}
