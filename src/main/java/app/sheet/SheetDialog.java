package app.sheet;

import android.app.Dialog;
import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import dialogs.DialogHandle;

/**
 * A dialog shown as a bottom sheet, whose hideable behavior is created on first use.
 */
public final class SheetDialog extends Dialog implements DialogHandle {

    public BottomSheetBehavior behavior;

    public boolean dismissWithAnimation;

    // The dialog's own callback: once its sheet is hidden, it cancels the dialog.
    public final HiddenStateCallback hiddenCallback = new HiddenStateCallback(null) {
        @Override
        public void onStateChanged(int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                cancel();
            }
        }
    };

    public SheetDialog(Context context, int theme) {
        super(context, theme);
    }

    public final void ensureBehavior() {
        this.behavior = new BottomSheetBehavior();
        this.behavior.hideable = true;
        this.behavior.callbacks.add(this.hiddenCallback);
    }
}
