package com.google.android.material.datepicker;

import android.view.View;
import android.widget.Button;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import rasel.lunar.launcher.R;

import widgets.DialogBindingHolder;

/**
 * The view binding of the shortcut dialog's layout.
 */
public final class d_2 {

    public final View a;
    public final Button b;
    public final DialogBindingHolder c;
    public final MaterialButton d;
    public final TextInputEditText e;
    public final TextInputEditText g;
    public final Button h;
    public final MaterialButton i;

    public d_2(View root) {
        this.a = root;
        this.b = root.findViewById(R.id.shortcut_delete);
        this.c = new DialogBindingHolder(root.findViewById(R.id.shortcut_color));
        this.d = root.findViewById(R.id.shortcut_phone);
        this.e = root.findViewById(R.id.shortcut_target);
        this.g = root.findViewById(R.id.shortcut_letter);
        this.h = root.findViewById(R.id.shortcut_save);
        this.i = root.findViewById(R.id.shortcut_url);
    }
}
