/*
 * Robolectric tests of the settings screen reached from the home screen. Each test seeds the
 * settings preferences, starts the launcher, clicks its settings button and builds
 * SettingsActivity from the intent that click started. The tests then find views by their position
 * under settings_root. They check that the column slider reads and writes grid_columns, that the
 * icon pack dialog needs two positive presses, and that reset removes the app's data directory.
 */
package rasel.lunar.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import app.settings.SettingsScreen;

import com.google.android.material.slider.Slider;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import rasel.lunar.launcher.settings.SettingsActivity;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostJobScheduler.class)
public class SettingsActivityTest {

    /**
     * The preference file the tests seed and read back; mode 0 is Context.MODE_PRIVATE.
     */
    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("com.example.launcher.SETTINGS", 0);

    // Opens the settings from the home screen's button; its views are the settings screen's, then
    // the reset screen's.
    private ViewGroup openSettings() throws Exception {
        LauncherActivity launcher = LauncherActivityTest.start("").get();
        launcher.findViewById(R.id.open_settings).performClick();
        // Robolectric only records the started intent, so the test builds the activity from it and
        // runs it through setup.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();
        return settings.findViewById(R.id.settings_root);
    }

    @Test
    public void gridColumnsSliderShowsAndStoresTheColumns() throws Exception {
        prefs.edit().putInt("grid_columns", 3).commit();
        ViewGroup root = openSettings();
        // The first child of the first group is taken as the column slider.
        Slider columns = (Slider) ((ViewGroup) root.getChildAt(0)).getChildAt(0);
        assertEquals(3f, columns.getValue(), 0f);

        // 5.7 is stored as 5, so the value is truncated rather than rounded.
        columns.setValue(5.7f);
        assertEquals(5, prefs.getInt("grid_columns", 0));
        // The settings activity's first fragment is cast to SettingsScreen, and its columnsChanged
        // flag must be set after the change.
        SettingsScreen screen = (SettingsScreen) ((android.app.Activity) root.getContext()).getFragmentManager().getFragments().get(0);
        assertTrue(screen.columnsChanged);
    }

    @Test
    public void iconPackDialogFirstResetsThePackThenCloses() throws Exception {
        prefs.edit().putString("icon_pack", "other_pack").commit();
        ((ViewGroup) openSettings().getChildAt(0)).getChildAt(1).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();

        // The first positive press resets icon_pack to "default_icon_pack" and leaves the dialog
        // open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(dialog.isShowing());
        assertEquals("default_icon_pack", prefs.getString("icon_pack", null));
        // Only a second press closes it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void resetClearsTheDataThroughPm() throws Exception {
        // The directory is created first so that the final assertion shows reset removed something
        // that existed.
        File data = new File(System.getenv("ANDROID_DATA"), "data/rasel.lunar.launcher");
        new File(data, "shared_prefs").mkdirs();
        assertTrue(data.isDirectory());
        openSettings().getChildAt(1).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs work posted to the main looper by the click.
        ShadowLooper.idleMainLooper();
        // Deletion may end after the click returns, so the loop polls up to 100 times at 50 ms,
        // about 5 seconds, before asserting.
        for (int wait = 0; wait < 100 && data.exists(); wait++) {
            Thread.sleep(50);
        }
        assertFalse(data.exists());
    }
}
