// Stand-in for Material's checkable MaterialButton: a radio button, so that a RadioGroup keeps one
// of a toggle row checked.
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class MaterialButton extends RadioButton {

    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
