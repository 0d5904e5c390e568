/*
 * Robolectric tests of the home screen. The HostJobScheduler shadow makes the feed job enqueued in
 * onCreate actually run. The start helper stores the feed address, creates and resumes the
 * activity and runs that job, so every test begins with the feed already handled. The tests cover
 * the permission dialog, feed listing and link opening, an unreadable feed, inset padding, the
 * back key and saved state.
 */
package rasel.lunar.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.graphics.Insets;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowInsets;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostJobScheduler.class)
public class LauncherActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    // Starts the launcher with the given feed address, and runs the feed job it enqueues.
    static ActivityController<LauncherActivity> start(String rssUrl) throws Exception {
        // commit writes synchronously, so the address is stored before the activity and its job
        // start.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.example.launcher.SETTINGS", 0).edit()
                .putString("rss_url", rssUrl).commit();
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        HostJobScheduler.runJobs();
        return controller;
    }

    @Test
    public void startAsksForCallsAndOpensTheWriteSettingsPage() throws Exception {
        // The write-settings app-op is denied, so the path that opens the write-settings page is
        // taken.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_WRITE_SETTINGS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        // An empty feed address; only the dialog matters in this test.
        LauncherActivity activity = start("").get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());

        // Clicking OK and idling the looper lets the permission request and the activity launch
        // happen.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("android.permission.CALL_PHONE", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, page.getAction());
        // The page targets this app's own package.
        assertEquals("package:rasel.lunar.launcher", page.getDataString());
    }

    @Test
    public void feedJobListsTheTitlesAndOpensALink() throws Exception {
        // Loads feed.xml from the test resources as a URL string.
        LauncherActivity activity = start(getClass().getResource("/feed.xml").toString()).get();
        ListView feed = activity.findViewById(R.id.rss_list);
        assertEquals(2, feed.getAdapter().getCount());
        // Item 1 is the second item; its text comes from Item.toString, which returns the title.
        assertEquals("Market moves to the square", feed.getAdapter().getItem(1).toString());

        // Position 1 selects that same second item, whose link should open.
        feed.performItemClick(null, 1, 1);
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.org/market", link.getDataString());
    }

    @Test
    public void unreadableFeedLeavesTheListEmpty() throws Exception {
        // A missing file makes the job reply with no list, which the receiver turns into an empty
        // adapter.
        LauncherActivity activity = start("file:/nonexistent/feed.xml").get();
        assertEquals(0, ((ListView) activity.findViewById(R.id.rss_list)).getAdapter().getCount());
    }

    @Test
    public void rootIsPaddedByTheTopInsetOrTheSystemBars() throws Exception {
        View root = start("").get().findViewById(R.id.home_root);
        // The status bar gives 40 at the top and the gesture area gives 30 at the bottom; both
        // should become padding.
        root.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.systemGestures(), Insets.of(0, 0, 0, 30))
                .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 40, 0, 0)).build());
        assertEquals(40, root.getPaddingTop());
        assertEquals(30, root.getPaddingBottom());
    }

    @Test
    public void keysGoThroughTheActivitysOwnDispatch() throws Exception {
        LauncherActivity activity = start("").get();
        // The back press is consumed on key down, and the activity finishes on key up.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savingStateMarksTheLifecycleCreated() throws Exception {
        ActivityController<LauncherActivity> controller = start("");
        Bundle state = new Bundle();
        controller.saveInstanceState(state);
        // After saving state, the activity's lifecycle state should read CREATED.
        assertEquals("CREATED", controller.get().lifecycleRegistry.state);
        assertTrue(state.containsKey("android:viewHierarchyState"));
    }
}
