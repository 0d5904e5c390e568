package widgets;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The binding of the shortcut dialog's colour field.
 */
public final class DialogBindingHolder {

    public final TextInputEditText editText;

    public DialogBindingHolder(TextInputEditText editText) {
        this.editText = editText;
    }
}
