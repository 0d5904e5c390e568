/*
 * Bottom-sheet callback that acts only when the state becomes STATE_HIDDEN. It then dismisses the
 * held fragment, allowing state loss when the fragment's canDismiss flag is set and with a plain
 * dismiss otherwise.
 */
package app.sheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Dismisses the fragment once its sheet is hidden.
 */
public class HiddenStateCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final SheetDialogFragment fragment;

    public HiddenStateCallback(SheetDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            if (this.fragment.canDismiss) {
                this.fragment.dismissAllowingStateLoss();
            } else {
                this.fragment.dismiss();
            }
        }
    }
}
