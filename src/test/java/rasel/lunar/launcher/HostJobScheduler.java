/*
 * Robolectric shadow of the job scheduler. Each enqueued work item gets work id 1 and is put in a
 * one-item queue behind a stub job callback. The shadow then builds the job's service, binds it
 * and starts the job with that callback, as the system would. The service is kept in a static
 * field so that runJobs can wait for its worker. A test must therefore trigger an enqueue before
 * calling runJobs.
 */
package rasel.lunar.launcher;

import android.app.JobSchedulerImpl;
import android.app.Notification;
import android.app.job.IJobCallback;
import android.app.job.IJobService;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobWorkItem;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;

import app.jobs.LauncherJobService;

import java.util.ArrayDeque;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;
import org.robolectric.shadows.ShadowLooper;

/**
 * The system's part of job scheduling that Robolectric lacks: an enqueued work item starts the
 * job's service, whose engine is handed the item, as the system would.
 */
@Implements(value = JobSchedulerImpl.class, isInAndroidSdk = false)
public class HostJobScheduler extends ShadowJobScheduler.ShadowJobSchedulerImpl {

    /**
     * Replaced on each enqueue; runJobs uses the latest one.
     */
    public static LauncherJobService service;

    @Implementation
    @Override
    public int enqueue(JobInfo job, JobWorkItem work) {
        // The parent call still records the job, so the scheduler's usual answers stay intact.
        int result = super.enqueue(job, work);
        // Every work item gets the same fixed id.
        work.setWorkId(1);
        ArrayDeque<JobWorkItem> queue = new ArrayDeque<>();
        queue.add(work);
        IJobCallback.Stub callback = new IJobCallback.Stub() {
            public JobWorkItem dequeueWork(int jobId) {
                // ArrayDeque is not thread-safe; the lock guards each poll. The first poll returns
                // the item and every later poll returns null, which ends the job's work.
                synchronized (queue) {
                    return queue.poll();
                }
            }
            public boolean completeWork(int jobId, int workId) {
                // Every completion is accepted; the remaining callbacks do nothing.
                return true;
            }
            public void acknowledgeGetTransferredDownloadBytesMessage(int jobId, int workId, long bytes) {
            }
            public void acknowledgeGetTransferredUploadBytesMessage(int jobId, int workId, long bytes) {
            }
            public void acknowledgeStartMessage(int jobId, boolean ongoing) {
            }
            public void acknowledgeStopMessage(int jobId, boolean reschedule) {
            }
            public void jobFinished(int jobId, boolean reschedule) {
            }
            public void updateEstimatedNetworkBytes(int jobId, JobWorkItem item, long download, long upload) {
            }
            public void updateTransferredNetworkBytes(int jobId, JobWorkItem item, long download, long upload) {
            }
            public void setNotification(int jobId, int id, Notification notification, int policy) {
            }
        };
        try {
            // The service is found by the class name in the JobInfo; a class that is not a Service
            // fails in asSubclass.
            Class<? extends Service> serviceClass = Class.forName(job.getService().getClassName()).asSubclass(Service.class);
            // Only LauncherJobService subclasses are supported, since runJobs needs their worker.
            service = (LauncherJobService) Robolectric.buildService(serviceClass).create().get();
            // The job parameters carry the stub callback, so the service's dequeue calls reach the
            // queue above.
            IJobService.Stub.asInterface(service.onBind(new Intent())).startJob(new JobParameters(
                    callback, null, job.getId(), new PersistableBundle(), new Bundle(), null, 0, false, false, false, null, null, null));
        } catch (Exception e) {
            // Checked failures are rethrown unchecked, because enqueue cannot declare them.
            throw new IllegalStateException(e);
        }
        return result;
    }

    // The engine starts the worker on the main looper; the worker's reply comes back to it.
    public static void runJobs() throws Exception {
        // The first idle lets the service start its worker, get waits for the worker to finish,
        // and the second idle delivers the reply posted to the main looper.
        ShadowLooper.idleMainLooper();
        service.worker.get();
        ShadowLooper.idleMainLooper();
    }
}
