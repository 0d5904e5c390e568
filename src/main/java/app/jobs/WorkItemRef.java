/*
 * Pairs a dequeued job work item with the engine whose lock and parameters are used to complete
 * it.
 */
package app.jobs;

import android.app.job.JobWorkItem;

public final class WorkItemRef {

    public final JobEngine engine;

    public final JobWorkItem item;

    public WorkItemRef(JobEngine engine, JobWorkItem item) {
        this.engine = engine;
        this.item = item;
    }
}
