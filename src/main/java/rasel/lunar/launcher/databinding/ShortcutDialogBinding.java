/*
 * Finds each view of the inflated shortcut dialog by id once, at construction, and keeps it in a
 * final field. The editor's listeners can then share one set of references instead of repeating
 * lookups. The colour field is wrapped in a DialogBindingHolder. An id missing from the layout
 * leaves its field null, and a view of another type fails with a ClassCastException at this point.
 */
package rasel.lunar.launcher.databinding;

import android.view.View;
import android.widget.Button;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import rasel.lunar.launcher.R;

import widgets.DialogBindingHolder;

/**
 * The view binding of the shortcut dialog's layout.
 */
public final class ShortcutDialogBinding {

    public final View root;
    public final Button shortcutDelete;
    public final DialogBindingHolder shortcutColor;
    public final MaterialButton shortcutPhone;
    public final TextInputEditText shortcutTarget;
    public final TextInputEditText shortcutLetter;
    public final Button shortcutSave;
    public final MaterialButton shortcutUrl;

    public ShortcutDialogBinding(View root) {
        this.root = root;
        this.shortcutDelete = root.findViewById(R.id.shortcut_delete);
        this.shortcutColor = new DialogBindingHolder(root.findViewById(R.id.shortcut_color));
        this.shortcutPhone = root.findViewById(R.id.shortcut_phone);
        this.shortcutTarget = root.findViewById(R.id.shortcut_target);
        this.shortcutLetter = root.findViewById(R.id.shortcut_letter);
        this.shortcutSave = root.findViewById(R.id.shortcut_save);
        this.shortcutUrl = root.findViewById(R.id.shortcut_url);
    }
}
