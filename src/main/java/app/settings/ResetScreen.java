/*
 * Builds a single button whose tap opens a confirmation dialog. Only the OK button does anything
 * further: it hands the click to an ActionClickListener of kind 1 bound to this fragment. Cancel
 * has no listener and only closes the dialog.
 */
package app.settings;

import android.app.AlertDialog;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.ui.ActionClickListener;

import rasel.lunar.launcher.R;

/**
 * The reset screen: clears all of the launcher's data once confirmed.
 */
public final class ResetScreen extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Button reset = new Button(getContext());
        reset.setText(R.string.reset_app);
        // A new dialog is built on every tap, so each tap asks for confirmation again.
        reset.setOnClickListener(view -> new AlertDialog.Builder(getContext())
                .setMessage(R.string.reset_message)
                .setPositiveButton(android.R.string.ok, new ActionClickListener(1, this))
                .setNegativeButton(android.R.string.cancel, null)
                .show());
        return reset;
    }
}
