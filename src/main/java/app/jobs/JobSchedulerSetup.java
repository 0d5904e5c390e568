/*
 * Builds the scheduling pieces for one job service: a job description under the fixed ID from
 * JobIdBase, and the system job scheduler taken from the application context.
 */
package app.jobs;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;

import rasel.lunar.launcher.LauncherActivity;

public final class JobSchedulerSetup extends JobIdBase {

    public final JobScheduler jobScheduler;

    public final JobInfo jobInfo;

    public JobSchedulerSetup(LauncherActivity context, ComponentName jobService) {
        super();
        // Must run before the builder, so jobId holds 101 rather than 0.
        this.ensureJobId();
        // An override deadline of zero lets the job run at once.
        this.jobInfo = new JobInfo.Builder(this.jobId, jobService).setOverrideDeadline(0L).build();
        this.jobScheduler = (JobScheduler) context.getApplicationContext().getSystemService("jobscheduler");
    }
}
