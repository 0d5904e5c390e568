// Stand-in for androidx.fragment's DialogFragment, on the framework's DialogFragment.
package d;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;

public class h0_2 extends DialogFragment {

    // The dialog's theme.
    public int Z;

    // The dialog.
    public Dialog f0;

    // Makes the dialog.
    public Dialog R(Bundle bundle) {
        return super.onCreateDialog(bundle);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        f0 = R(bundle);
        return f0;
    }

    public Context h() {
        return getContext();
    }

    // Dismisses the fragment and its dialog.
    public void Q(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
