/*
 * Builds the settings view in code as a vertical layout with two controls: a slider for the
 * drawer's column count and a button that opens an icon-pack dialog. The slider's start value is
 * read through SettingsActivity's static PreferencesProvider, so SettingsActivity.onCreate must
 * have filled that provider before this view is created. Slider changes go to a
 * SliderChangeHandler of kind 1, and the dialog's reset button goes to an ActionClickListener of
 * kind 2; both receive this fragment.
 */
package app.settings;

import android.app.AlertDialog;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import app.ui.ActionClickListener;

import com.google.android.material.slider.Slider;

import rasel.lunar.launcher.R;
import rasel.lunar.launcher.settings.SettingsActivity;

/**
 * The settings screen: the app drawer's grid columns and the icon pack.
 */
public final class SettingsScreen extends Fragment {

    /**
     * Public flag that any holder of this fragment, such as the handlers it is passed to, can read
     * or set; this class never writes it.
     */
    public boolean columnsChanged;

    public boolean iconPackReset;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout screen = new LinearLayout(getContext());
        screen.setOrientation(LinearLayout.VERTICAL);
        Slider columns = new Slider(getContext(), null);
        columns.setValueFrom(2);
        columns.setValueTo(6);
        // The range is set first so the stored value has bounds to fall within; a missing key
        // gives 4, the middle of 2 to 6.
        columns.setValue(SettingsActivity.preferencesProvider.getPreferences().getInt("grid_columns", 4));
        columns.addOnChangeListener(new SliderChangeHandler(1, this));
        // The height is given in pixels, not density-independent units.
        screen.addView(columns, LinearLayout.LayoutParams.MATCH_PARENT, 96);
        Button iconPack = new Button(getContext());
        iconPack.setText(R.string.icon_pack);
        iconPack.setOnClickListener(view -> {
            // The positive button gets a null listener here only so that the button exists; its
            // real listener is attached on the next line.
            AlertDialog dialog = new AlertDialog.Builder(getContext()).setTitle(R.string.icon_pack).setPositiveButton(R.string.reset, null).show();
            // The button's own listener, so that the dialog stays open unless the listener closes it.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(button -> new ActionClickListener(2, this).onClick(dialog, AlertDialog.BUTTON_POSITIVE));
        });
        screen.addView(iconPack);
        return screen;
    }
}
