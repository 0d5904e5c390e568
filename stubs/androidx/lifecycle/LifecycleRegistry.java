// Stand-in for androidx.lifecycle's LifecycleRegistry: the owner's current lifecycle state.
package androidx.lifecycle;

import android.os.Looper;

public class LifecycleRegistry {

    /**
     * A String here; AndroidX uses the Lifecycle.State enum.
     */
    public String state = "INITIALIZED";

    public void enforceMainThreadIfNeeded(String methodName) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method " + methodName + " must be called on the main thread");
        }
    }

    public void moveToCreated() {
        state = "CREATED";
    }
}
