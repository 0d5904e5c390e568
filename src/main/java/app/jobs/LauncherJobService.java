/*
 * Base service for queued background work. enqueueWork hands intents to the job scheduler; the
 * platform then binds to this service, whose JobEngine starts a WorkProcessor to drain the queue.
 * The static map caches one JobSchedulerSetup per target component, and the static lock serialises
 * both its creation and each enqueue. Start commands do nothing, since work arrives only through
 * the job binder.
 */
package app.jobs;

import android.app.Service;
import android.app.job.JobServiceEngine;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;

import java.util.HashMap;

import rasel.lunar.launcher.LauncherActivity;

public abstract class LauncherJobService extends Service {

    public JobEngine engine;
    public WorkProcessor worker;

    public static final Object lock = new Object();
    /**
     * Keyed by ComponentName; it is read and written only inside the lock.
     */
    public static final HashMap pendingJobs = new HashMap<>();

    /**
     * Enqueues the work for the service, through one JobSchedulerSetup per service, made once.
     */
    public static void enqueueWork(LauncherActivity context, ComponentName jobService, Intent work) {
        synchronized (lock) {
            JobSchedulerSetup setup = (JobSchedulerSetup) pendingJobs.get(jobService);
            if (setup == null) {
                setup = new JobSchedulerSetup(context, jobService);
                pendingJobs.put(jobService, setup);
            }
            // Repeats the ID check on cached setups, so a changed jobId fails here instead of
            // being enqueued.
            setup.ensureJobId();
            setup.jobScheduler.enqueue(setup.jobInfo, new JobWorkItem(work));
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        JobServiceEngine engine = this.engine;
        if (engine != null) {
            return engine.getBinder();
        }

        // Null only if onBind runs before onCreate has built the engine.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.engine = new JobEngine(this);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startid) {
        // Not sticky: the system does not restart the service just to redeliver start commands.
        return START_NOT_STICKY;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
