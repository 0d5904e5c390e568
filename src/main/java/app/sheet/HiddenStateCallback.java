package app.sheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Dismisses the fragment once its sheet is hidden (state 5).
 */
public class HiddenStateCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final SheetDialogFragment fragment;

    public HiddenStateCallback(SheetDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(int newState) {
        if (newState == 5) {
            this.fragment.Q(this.fragment.canDismiss, false);
        }
    }
}
