/*
 * Bridges the platform job scheduler to the owning service. Starting a job stores its parameters
 * and launches the service's background worker if none exists yet. Stopping a job cancels that
 * worker and clears the stored parameters. The params field and lock are shared with
 * WorkProcessor, which dequeues and completes work under the same lock.
 */
package app.jobs;

import android.app.job.JobParameters;
import android.app.job.JobServiceEngine;
import android.os.AsyncTask;

public final class JobEngine extends JobServiceEngine {

    public JobParameters params;

    public final Object lock;

    public final LauncherJobService service;

    public JobEngine(LauncherJobService service) {
        super(service);
        this.service = service;
        this.lock = new Object();
    }

    @Override
    public final boolean onStartJob(JobParameters params) {
        // Stored before the worker starts, so its first dequeue sees these parameters.
        this.params = params;
        LauncherJobService service = this.service;
        if (service.worker == null) {
            service.worker = new WorkProcessor(service);
            service.worker.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }

        return true;
    }

    @Override
    public final boolean onStopJob(JobParameters params) {
        AsyncTask worker = this.service.worker;
        if (worker != null) {
            // cancel(false) lets the item in progress finish; clearing params under the lock then
            // makes the worker's next dequeue find nothing, which ends its loop.
            worker.cancel(false);
        }

        synchronized (this.lock) {
            this.params = null;
        }

        return true;
    }
}
