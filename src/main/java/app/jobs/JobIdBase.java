/*
 * Pins the job ID at 101 on first use and rejects any later mismatch.
 */
package app.jobs;

public abstract class JobIdBase {

    public int jobId;

    public boolean initialized;

    public final void ensureJobId() {
        if (!this.initialized) {
            this.initialized = true;
            this.jobId = 101;
        } else {
            // Reached only on later calls; it throws if jobId no longer holds 101.
            if (this.jobId != 101) {
                throw new IllegalArgumentException("Given job ID 101 is different than previous " + this.jobId);
            }
        }
    }
}
