/*
 * Shows a SheetDialog and closes it in one of two ways. If the sheet's behavior is hideable and
 * the dialog animates its dismissal, the sheet is slid to the hidden state and a
 * HiddenStateCallback is registered. Otherwise the fragment is dismissed at once. The behavior is
 * created lazily through ensureBehavior before it is read.
 */
package app.sheet;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import android.app.DialogFragment;

public class SheetDialogFragment extends DialogFragment {

    public static final int DEFAULT_VALUE;

    /**
     * Set to false when the animated hide path is taken.
     */
    public boolean canDismiss;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        return new SheetDialog(getContext(), getTheme());
    }

    public final void dismissWhenHidden() {
        Dialog dialog = this.getDialog();
        if (dialog instanceof SheetDialog) {
            SheetDialog sheetDialog = (SheetDialog) dialog;
            // The behavior may not exist yet, and ensureBehavior is called so that sb is not null
            // below.
            if (sheetDialog.behavior == null) {
                sheetDialog.ensureBehavior();
            }

            BottomSheetBehavior sb = sheetDialog.behavior;

            if (sb.hideable && sheetDialog.dismissWithAnimation) {
                canDismiss = false;
                // 5 is the hidden state
                if (sb.state == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss();
                    return;
                }
                // Unregisters the dialog's stored callback before a new one is added, so an
                // earlier listener is not left in callbacks.
                if (getDialog() instanceof SheetDialog) {
                    SheetDialog currentDialog = (SheetDialog) getDialog();
                    BottomSheetBehavior sheetBehavior = currentDialog.behavior;
                    HiddenStateCallback listener = currentDialog.hiddenCallback;
                    sheetBehavior.callbacks.remove(listener);
                }

                HiddenStateCallback listener = new HiddenStateCallback(this);
                // The contains check keeps the same listener from being registered twice.
                if (!sb.callbacks.contains(listener)) {
                    sb.callbacks.add(listener);
                }
                // Returns without calling dismiss. Closing is left to the HiddenStateCallback
                // registered for the hidden state.
                sb.setState(BottomSheetBehavior.STATE_HIDDEN);
                return;
            }
        }
        // Reached for a non-SheetDialog, or for a sheet that is not hideable or does not animate
        // dismissal.
        dismiss();
    }

}
