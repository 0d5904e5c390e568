package app.settings;

import refs.ShortcutTypeHolder;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.d_2;
import com.google.android.material.textfield.TextInputEditText;

import properties.PrefEntry;

import checks.NullChecks;

/**
 * Keeps the chosen shortcut type and the target field's input type in step with the toggle
 * buttons.
 */
public final class RadioCheckListener implements toggles.RadioGroupListener {

    public final d_2 dialogBinding;

    public final ShortcutTypeHolder updatedType;

    public RadioCheckListener(d_2 dialogBinding, ShortcutTypeHolder updatedType) {
        this.dialogBinding = dialogBinding;
        this.updatedType = updatedType;
    }

    @Override
    public final void onChecked(int checkedId, boolean checked) {
        PrefEntry[] delegatedProperties = ShortcutSettingsFragment.delegatedProperties;
        d_2 dialogBinding = this.dialogBinding;
        NullChecks.checkParameterNotNull(dialogBinding, "$dialogBinding");
        ShortcutTypeHolder updatedShortcutType = this.updatedType;
        NullChecks.checkParameterNotNull(updatedShortcutType, "$updatedShortcutType");
        // Only the newly checked button acts; unchecked callbacks change nothing.
        if (checked) {
            // the input type of the target field follows the chosen shortcut type
            int phoneButtonId = ((MaterialButton) dialogBinding.d).getId();
            Object targetInput = dialogBinding.e;
            if (checkedId == phoneButtonId) {
                updatedShortcutType.value = "shortcut_type_phone";
                ((TextInputEditText) targetInput).setInputType(3);
            } else if (checkedId == ((MaterialButton) dialogBinding.i).getId()) {
                updatedShortcutType.value = "shortcut_type_url";
                ((TextInputEditText) targetInput).setInputType(17);
            }
        }

    }
}
