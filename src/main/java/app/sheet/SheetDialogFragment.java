package app.sheet;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import d.h0_2;

public class SheetDialogFragment extends h0_2 {

    public static final int DEFAULT_VALUE;

    public boolean canDismiss;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public Dialog R(Bundle bundle) {
        return new SheetDialog(h(), Z);
    }

    public final void dismissWhenHidden() {
        Dialog dialog = this.f0;
        if (dialog instanceof SheetDialog) {
            SheetDialog sheetDialog = (SheetDialog) dialog;
            if (sheetDialog.behavior == null) {
                // The behavior may not exist yet, so it is created before its fields are read
                // below.
                sheetDialog.ensureBehavior();
            }

            BottomSheetBehavior sb = sheetDialog.behavior;

            if (sb.I && sheetDialog.dismissWithAnimation) {
                canDismiss = false;
                // 5 is the hidden state
                if (sb.L == 5) {
                    Q(false, false);
                    return;
                }
                // Unregisters the dialog's stored callback before a new one is added, so an
                // earlier listener is not left in W.
                if (f0 instanceof SheetDialog) {
                    SheetDialog currentDialog = (SheetDialog) f0;
                    BottomSheetBehavior sheetBehavior = currentDialog.behavior;
                    HiddenStateCallback listener = currentDialog.hiddenCallback;
                    sheetBehavior.W.remove(listener);
                }

                HiddenStateCallback listener = new HiddenStateCallback(this);
                if (!sb.W.contains(listener)) {
                    sb.W.add(listener);
                }
                sb.I(5);
                return;
            }
        }
        Q(false, false);
    }

}
