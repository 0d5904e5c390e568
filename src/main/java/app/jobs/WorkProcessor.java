/*
 * Background loop that drains the job's work queue. For each item it downloads and parses the RSS
 * feed whose address is stored in the launcher settings. It then sends the parsed items back
 * through the ResultReceiver carried in the item's intent. Dequeueing and completing both go
 * through the engine's lock, so a stop that clears the parameters ends the loop at the next
 * dequeue. Download and parse failures are printed and yield a null item list; they do not end the
 * loop.
 */
package app.jobs;

import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

import rasel.lunar.launcher.feeds.rss.RssService;

import checks.NullChecks;

import parsers.RssParser;

public final class WorkProcessor extends AsyncTask<Void, Void, Void> {

    public final LauncherJobService engine;

    public WorkProcessor(LauncherJobService engine) {
        this.engine = engine;
    }

    @Override
    public final Void doInBackground(Void... params) {
        // handles queued work items until the queue is empty
        while (true) {
            JobEngine jobEngine = this.engine.engine;
            JobWorkItem item = null;
            // Holding the lock keeps onStopJob from clearing params between the null check and
            // dequeueWork.
            synchronized (jobEngine.lock) {
                JobParameters jobParams = jobEngine.params;
                if (jobParams != null) {
                    item = jobParams.dequeueWork();
                }
            }

            WorkItemRef workItem = null;
            if (item != null) {
                // The service's class loader is set so that extras such as the receiver are read
                // with classes the service can load.
                item.getIntent().setExtrasClassLoader(jobEngine.service.getClassLoader());
                workItem = new WorkItemRef(jobEngine, item);
            }
            // Both missing parameters and an empty queue end the task, which returns null.
            if (workItem == null) {
                return null;
            }

            Intent intent = workItem.item.getIntent();
            Context context = (RssService) this.engine;
            NullChecks.checkParameterNotNull(intent, "intent");
            String rssUrl = context.getSharedPreferences("com.example.launcher.SETTINGS", Context.MODE_PRIVATE).getString("rss_url", "");
            ArrayList items;

            try {
                InputStream inputStream;
                try {
                    inputStream = new URL(rssUrl).openConnection().getInputStream();
                } catch (IOException e) {
                    e.printStackTrace();
                    inputStream = null;
                }

                if (inputStream == null) {
                    items = null;
                } else {
                    // the stream is closed whether parsing succeeds or fails
                    try {
                        XmlPullParser parser = Xml.newPullParser();
                        // With namespace processing off, element names are seen as written,
                        // prefixes included.
                        parser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false);
                        parser.setInput(inputStream, null);
                        // Moves to the first start tag before the parser is handed to RssParser.
                        parser.nextTag();
                        items = RssParser.parse(parser);
                    } catch (Throwable error) {
                        NullChecks.closeFinally(inputStream, error);
                        throw error;
                    }
                    NullChecks.closeFinally(inputStream, null);
                }
            } catch (Exception e) {
                // Exceptions rethrown by the parse block, after the stream is closed, end here and
                // leave items null, so the receiver is still answered.
                e.printStackTrace();
                items = null;
            }

            Bundle wiresPayload = new Bundle();
            // Only a Serializable list goes into the bundle; any other value, null included, is
            // stored as null.
            Serializable payload = items instanceof Serializable ? items : null;
            wiresPayload.putSerializable("rss_items", payload);
            ResultReceiver receiver;
            // From API 33 the receiver is read with its class; older versions read the
            // rss_receiver extra directly.
            if (Build.VERSION.SDK_INT >= 33) {
                receiver = intent.getParcelableExtra("rss_receiver", ResultReceiver.class);
            } else {
                receiver = (ResultReceiver) intent.getParcelableExtra("rss_receiver");
            }

            if (receiver != null) {
                // Result code 0 is sent for success and failure alike; a failure shows only as a
                // null rss_items entry.
                receiver.send(0, wiresPayload);
            }

            // completeWork runs only while the job is still active; after a stop, params is null
            // and the item is not completed.
            synchronized (workItem.engine.lock) {
                JobParameters jobParams = workItem.engine.params;
                if (jobParams != null) {
                    jobParams.completeWork(workItem.item);
                }
            }
        }
    }

    @Override
    public final void onCancelled(Void unused) {
        this.engine.getClass();
    }

    @Override
    public final void onPostExecute(Void unused) {
        this.engine.getClass();
    }
}
