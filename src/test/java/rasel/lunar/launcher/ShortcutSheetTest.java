/*
 * Robolectric tests of the shortcut sheet. Before each test the launcher is started, the sheet
 * opened by its button and the ShortcutSettingsFragment found by the tag "shortcuts". The
 * activity, the sheet and the settings preferences are kept in fields the tests share. The tests
 * cover saving, editing and deleting a shortcut through its dialog and launching a stored one.
 * They also check that the brightness slider writes only while the write-settings app op allows
 * it, and that a volume slider sets its stream.
 */
package rasel.lunar.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Process;
import android.provider.Settings;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.EditText;

import app.settings.ShortcutSettingsFragment;

import com.google.android.material.slider.Slider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostJobScheduler.class)
public class ShortcutSheetTest {

    private LauncherActivity activity;
    private ShortcutSettingsFragment sheet;
    private SharedPreferences prefs;

    @Before
    public void openTheSheet() throws Exception {
        activity = LauncherActivityTest.start("").get();
        activity.findViewById(R.id.open_sheet).performClick();
        // Runs the pending add and then idles the main looper, so the fragment and its view exist
        // before the lookup by tag.
        activity.getFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        sheet = (ShortcutSettingsFragment) activity.getFragmentManager().findFragmentByTag("shortcuts");
        prefs = activity.getSharedPreferences("com.example.launcher.SETTINGS", 0);
    }

    private static void type(Dialog dialog, int field, String text) {
        ((EditText) dialog.findViewById(field)).setText(text);
    }

    // The sheet's sliders: brightness first, then the volume kinds 0 to 4.
    private Slider slider(int index) {
        // Child 0 of the sheet's view is not a slider, hence index + 1: brightness is child 1 and
        // volume kinds 0 to 4 are children 2 to 6.
        return (Slider) ((ViewGroup) sheet.getView()).getChildAt(index + 1);
    }

    @Test
    public void shortcutIsSavedEditedByLongClickAndDeleted() {
        // Slot index 1 is stored under "shortcut_no_2", so preference keys count from one.
        sheet.shortcuts[1].performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.shortcut_phone).performClick();
        type(dialog, R.id.shortcut_target, " 12345 ");
        type(dialog, R.id.shortcut_color, "#FF0000");
        // With no letter typed, saving keeps the dialog open and writes nothing.
        dialog.findViewById(R.id.shortcut_save).performClick();
        assertTrue(dialog.isShowing());
        assertFalse(prefs.contains("shortcut_no_2"));

        type(dialog, R.id.shortcut_letter, "a");
        dialog.findViewById(R.id.shortcut_save).performClick();
        assertFalse(dialog.isShowing());
        // Stored as type||target||letter||colour: " 12345 " is trimmed to "12345" and "a" becomes
        // "A".
        assertEquals("shortcut_type_phone||12345||A||#FF0000", prefs.getString("shortcut_no_2", null));
        assertEquals("A", sheet.shortcuts[1].getText().toString());
        // "#FF0000" becomes the button's background tint, equal to Color.RED.
        assertEquals(Color.RED, sheet.shortcuts[1].getBackgroundTintList().getDefaultColor());

        sheet.shortcuts[1].performLongClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        EditText target = edit.findViewById(R.id.shortcut_target);
        assertEquals("12345", target.getText().toString());
        edit.findViewById(R.id.shortcut_url).performClick();
        // Choosing URL switches the target field to URI text input.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI, target.getInputType());
        edit.findViewById(R.id.shortcut_delete).performClick();
        assertFalse(prefs.contains("shortcut_no_2"));
        // With the shortcut deleted, the button shows its slot number "2" again.
        assertEquals("2", sheet.shortcuts[1].getText().toString());
    }

    @Test
    public void storedShortcutOpensAndTheSheetCloses() {
        // "no colour" is not a colour, and the next check expects no tint for it.
        prefs.edit().putString("shortcut_no_1", "shortcut_type_phone||555||P||no colour").commit();
        sheet.refreshShortcuts();
        assertNull(sheet.shortcuts[0].getBackgroundTintList());
        Dialog sheetDialog = sheet.getDialog();

        // Clicking a phone shortcut starts ACTION_CALL on tel:555 and also dismisses the sheet, so
        // the fragment is gone and its dialog hidden.
        sheet.shortcuts[0].performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:555", call.getDataString());
        activity.getFragmentManager().executePendingTransactions();
        assertNull(activity.getFragmentManager().findFragmentByTag("shortcuts"));
        assertFalse(sheetDialog.isShowing());
    }

    @Test
    public void brightnessIsWrittenOnlyWithWritePermission() {
        ContentResolver resolver = activity.getContentResolver();
        // 127.9 is written as 127, and brightness mode 0 is SCREEN_BRIGHTNESS_MODE_MANUAL.
        slider(0).setValue(127.9f);
        assertEquals(127, Settings.System.getInt(resolver, "screen_brightness", -1));
        assertEquals(0, Settings.System.getInt(resolver, "screen_brightness_mode", -1));

        // Sets the WRITE_SETTINGS app op to errored. The next change leaves brightness at 127 and
        // starts the screen that grants the permission.
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_WRITE_SETTINGS,
                Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_ERRORED);
        slider(0).setValue(30);
        assertEquals(127, Settings.System.getInt(resolver, "screen_brightness", -1));
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void volumeSliderSetsItsKindsStream() {
        AudioManager audioManager = activity.getSystemService(AudioManager.class);
        // Slider 2 is volume kind 1, which drives STREAM_MUSIC; 5.8 becomes volume 5.
        slider(2).setValue(5.8f);
        assertEquals(5, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
