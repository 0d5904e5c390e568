/*
 * Builds a bottom-sheet dialog in code. It has a row of six equal-width shortcut slots, one
 * brightness slider and one volume slider for each of five audio streams. refreshShortcuts fills
 * the slots from the entries shortcut_no_1 to shortcut_no_6 in the settings file. An empty slot
 * opens showShortcutDialog with blank fields, and a filled slot launches its target.
 * showShortcutDialog builds an editing sheet whose save and delete listeners receive this fragment
 * and the slot number. onCreateView must run before refreshShortcuts, because it sets the
 * preferences and creates the buttons that refreshShortcuts reads.
 */
package app.settings;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import app.sheet.SheetDialog;
import app.sheet.SheetDialogFragment;

import com.google.android.material.slider.Slider;

import properties.PrefEntry;

import rasel.lunar.launcher.R;
import rasel.lunar.launcher.databinding.ShortcutDialogBinding;

import refs.ShortcutTypeHolder;

import sliders.SliderListener;

import toggles.RadioGroupListener;

/**
 * The quick-access sheet: a row of six numbered shortcut slots, a brightness slider and five
 * volume sliders.
 */
public final class ShortcutSettingsFragment extends SheetDialogFragment {

    public static PrefEntry[] delegatedProperties;

    /**
     * Assigned in onCreateView; it is null until then.
     */
    public SharedPreferences sharedPreferences;

    /**
     * Index 0 to 5 holds shortcut number 1 to 6.
     */
    public final Button[] shortcuts = new Button[6];

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // The cast assumes the parent class returns a SheetDialog.
        SheetDialog dialog = (SheetDialog) super.onCreateDialog(bundle);
        dialog.dismissWithAnimation = true;
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This is the same file name that SettingsActivity opens, so both screens read and write
        // one set of settings.
        this.sharedPreferences = getContext().getSharedPreferences("com.example.launcher.SETTINGS", Context.MODE_PRIVATE);
        LinearLayout sheet = new LinearLayout(getContext());
        sheet.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = new LinearLayout(getContext());
        sheet.addView(row);
        for (int index = 0; index < 6; index++) {
            this.shortcuts[index] = new Button(getContext());
            // A zero width with weight 1 splits the row into six equal parts whatever the screen
            // width.
            row.addView(this.shortcuts[index], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        // This must come after the loop, because refreshShortcuts uses every slot.
        refreshShortcuts();

        ContentResolver resolver = getContext().getContentResolver();
        // The slider covers 0 to 255, and getInt falls back to 0 when the brightness setting is
        // absent.
        addSlider(sheet, 0, 255, Settings.System.getInt(resolver, "screen_brightness", 0), new SliderChangeHandler(0, resolver));
        AudioManager audioManager = getContext().getSystemService(AudioManager.class);
        // the streams of VolumeSliderListener's kinds 0 to 4
        int[] streams = {AudioManager.STREAM_ALARM, AudioManager.STREAM_MUSIC, AudioManager.STREAM_VOICE_CALL,
                AudioManager.STREAM_NOTIFICATION, AudioManager.STREAM_RING};
        // The kind number doubles as the index into streams; for example, kind 1 is STREAM_MUSIC.
        for (int kind = 0; kind < 5; kind++) {
            int stream = streams[kind];
            // Each slider spans its stream's own minimum and maximum, so streams with different
            // step counts get different ranges.
            addSlider(sheet, audioManager.getStreamMinVolume(stream), audioManager.getStreamMaxVolume(stream), audioManager.getStreamVolume(stream), new VolumeSliderListener(audioManager, kind));
        }
        return sheet;
    }

    /**
     * Shared by every slider on the sheet. The range is set before the value so the value has
     * bounds, and the listener is added last so the start value does not reach it.
     */
    private void addSlider(LinearLayout sheet, int from, int to, int value, SliderListener listener) {
        Slider slider = new Slider(getContext(), null);
        slider.setValueFrom(from);
        slider.setValueTo(to);
        slider.setValue(value);
        slider.addOnChangeListener(listener);
        sheet.addView(slider, LinearLayout.LayoutParams.MATCH_PARENT, 96);
    }

    public final void refreshShortcuts() {
        for (int index = 0; index < 6; index++) {
            int shortcutNo = index + 1;
            Button slot = this.shortcuts[index];
            // The tint is cleared first, so a slot that was coloured and is now empty, or has an
            // unreadable colour, does not keep its old tint.
            slot.setBackgroundTintList(null);
            // stored as type||intent||letter||color
            String[] shortcut = this.sharedPreferences.getString("shortcut_no_" + shortcutNo, "").split("\\|\\|");
            // Any entry with fewer than four parts is treated as an unset slot: it shows its
            // number, loses any earlier long-click listener and opens a blank editor.
            if (shortcut.length < 4) {
                slot.setText(String.valueOf(shortcutNo));
                slot.setOnLongClickListener(null);
                slot.setOnClickListener(view -> showShortcutDialog(shortcutNo, "", "", "", ""));
                continue;
            }
            // Part two is the letter shown on the slot.
            slot.setText(shortcut[2]);
            try {
                slot.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(shortcut[3])));
            } catch (IllegalArgumentException unknownColor) {
                // the slot keeps its default colour
            }
            // The arguments are passed in the order colour, letter, type, target, which differs
            // from the order in which they are stored.
            slot.setOnLongClickListener(new LongClickShortcut(this, shortcutNo, shortcut[3], shortcut[2], shortcut[0], shortcut[1]));
            slot.setOnClickListener(view -> {
                // Only the exact type shortcut_type_phone dials; any other type opens part one as
                // a URI. For example, target 0123 with the phone type becomes tel:0123.
                boolean phone = shortcut[0].equals("shortcut_type_phone");
                // ACTION_CALL needs the CALL_PHONE permission, which LauncherActivity checks at
                // start; without it the launch throws a SecurityException.
                startActivity(new Intent(phone ? Intent.ACTION_CALL : Intent.ACTION_VIEW, Uri.parse(phone ? "tel:" + shortcut[1] : shortcut[1])));
                dismissWhenHidden();
            });
        }
    }

    /**
     * The string arguments come in the order colour, letter, type, target. An empty slot passes
     * four empty strings.
     */
    public final void showShortcutDialog(int shortcutNo, String color, String thumbLetter, String shortcutType, String intentString) {
        // A fresh sheet is built on each call with this fragment's theme, so no state is carried
        // between edits.
        SheetDialog dialog = new SheetDialog(getContext(), getTheme());
        ShortcutDialogBinding binding = new ShortcutDialogBinding(dialog.getLayoutInflater().inflate(R.layout.shortcut_dialog, null));
        dialog.setContentView(binding.root);
        // The holder is shared between the toggle listener and the save listener, so the type
        // chosen by the toggles is the one saved.
        ShortcutTypeHolder updatedType = new ShortcutTypeHolder();
        updatedType.value = shortcutType;
        RadioGroupListener toggles = new RadioCheckListener(binding, updatedType);
        // Both toggles report to one listener, keyed by the id of the button that changed.
        CompoundButton.OnCheckedChangeListener report = (button, checked) -> toggles.onChecked(button.getId(), checked);
        binding.shortcutPhone.setOnCheckedChangeListener(report);
        binding.shortcutUrl.setOnCheckedChangeListener(report);
        // The check states are set after the listeners are attached, so a stored type reaches the
        // toggle listener. With an empty type, both stay unchecked and nothing fires.
        binding.shortcutPhone.setChecked(shortcutType.equals("shortcut_type_phone"));
        binding.shortcutUrl.setChecked(shortcutType.equals("shortcut_type_url"));
        binding.shortcutTarget.setText(intentString);
        binding.shortcutLetter.setText(thumbLetter);
        binding.shortcutColor.editText.setText(color);
        // Save and delete both receive the dialog, so they can close it themselves.
        binding.shortcutSave.setOnClickListener(new SaveShortcutListener(binding, updatedType, this, shortcutNo, dialog));
        binding.shortcutDelete.setOnClickListener(new DeleteShortcutListener(this, shortcutNo, dialog));
        dialog.show();
    }
}
