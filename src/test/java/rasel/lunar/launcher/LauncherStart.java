/*
 * Runs as a plain Java program. main runs the single test through JUnitCore, prints the trace of
 * each failure and exits with 0 on success and 1 otherwise. The test stores the feed address,
 * starts the launcher, runs the feed job and prints the latest dialog's message, each feed item
 * and the two button labels.
 */
package rasel.lunar.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the launcher under Robolectric with the feed in feed.xml, and prints its home screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostJobScheduler.class)
public class LauncherStart {

    /**
     * JUnitCore still honours RunWith, so Robolectric and the HostJobScheduler shadow apply here
     * too.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(LauncherStart.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // commit writes synchronously, so the address is stored before the activity starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.example.launcher.SETTINGS", 0).edit()
                .putString("rss_url", LauncherStart.class.getResource("/feed.xml").toString()).commit();
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // This must follow setup, because the feed job is enqueued in onCreate.
        HostJobScheduler.runJobs();
        // The latest dialog is the CALL_PHONE prompt that onCreate shows when the permission is
        // not granted.
        System.out.println("Dialog: " + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        System.out.println("Feed:");
        ListAdapter feed = ((ListView) activity.findViewById(R.id.rss_list)).getAdapter();
        for (int position = 0; position < feed.getCount(); position++) {
            // Each item prints through toString, so the titles appear one per line.
            System.out.println("  " + feed.getItem(position));
        }
        System.out.println("Buttons: " + ((Button) activity.findViewById(R.id.open_sheet)).getText()
                + " | " + ((Button) activity.findViewById(R.id.open_settings)).getText());
    }
}
