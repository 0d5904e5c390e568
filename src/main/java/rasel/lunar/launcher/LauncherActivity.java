/*
 * Home screen activity. onCreate stores the activity in a static field, wires the sheet and
 * settings buttons, and shows a permission dialog if calls are not allowed. It then enqueues work
 * on RssService, with a ResultReceiver in the intent extras under rss_receiver. The receiver is
 * the only way the list gets filled: it reads the rss_items list from the reply, shows each item's
 * title and opens an item's link when tapped.
 */
package rasel.lunar.launcher;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.activity.ComponentActivity;

import app.jobs.LauncherJobService;
import app.settings.ShortcutSettingsFragment;
import app.ui.ActionClickListener;
import app.ui.TopInsetPaddingListener;

import java.util.ArrayList;

import parsers.RssParser;

import rasel.lunar.launcher.feeds.rss.RssService;
import rasel.lunar.launcher.settings.SettingsActivity;

/**
 * The home screen: the RSS feed, the quick-access sheet and the settings.
 */
public final class LauncherActivity extends ComponentActivity {

    /**
     * Set on each onCreate, so it refers to the most recently created launcher.
     */
    public static LauncherActivity instance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_launcher);
        // The listener pads the root so content stays clear of the system bars.
        findViewById(R.id.home_root).setOnApplyWindowInsetsListener(new TopInsetPaddingListener(true));
        findViewById(R.id.open_sheet).setOnClickListener(
                view -> new ShortcutSettingsFragment().show(getFragmentManager(), "shortcuts"));
        findViewById(R.id.open_settings).setOnClickListener(
                view -> startActivity(new Intent(this, SettingsActivity.class)));
        // The dialog appears only when CALL_PHONE is not yet granted; OK hands the click to an
        // ActionClickListener of kind 0.
        if (checkSelfPermission("android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED) {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.permission_message)
                    .setPositiveButton(android.R.string.ok, new ActionClickListener(0, this))
                    .show();
        }

        ListView feed = findViewById(R.id.rss_list);
        // The handler runs on the main looper, so onReceiveResult runs on the UI thread, where the
        // ListView may be changed.
        ResultReceiver receiver = new ResultReceiver(new Handler(getMainLooper())) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                // A failed fetch or parse sends null, which leaves the list empty.
                ArrayList<RssParser.Item> items = (ArrayList<RssParser.Item>) resultData.getSerializable("rss_items");
                // A null reply becomes an empty list, so the list always gets an adapter.
                ArrayList<RssParser.Item> shown = items == null ? new ArrayList<>() : items;
                feed.setAdapter(new ArrayAdapter<>(LauncherActivity.this, android.R.layout.simple_list_item_1, shown));
                // The click position indexes the same list the adapter shows, so position 1 opens
                // the link of the second title.
                feed.setOnItemClickListener((parent, view, position, id) ->
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(shown.get(position).link))));
            }
        };
        // The job runs RssService, and the receiver rides in the work intent so the job can reply
        // to this activity.
        LauncherJobService.enqueueWork(this, new ComponentName(this, RssService.class),
                new Intent().putExtra("rss_receiver", receiver));
    }
}
