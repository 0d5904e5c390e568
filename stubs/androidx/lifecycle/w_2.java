// Stand-in for androidx.lifecycle's LifecycleRegistry: the owner's current lifecycle state.
package androidx.lifecycle;

import android.os.Looper;

public class w_2 {

    public String state = "INITIALIZED";

    // Insists on the main thread.
    public void d(String methodName) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method " + methodName + " must be called on the main thread");
        }
    }

    // Marks the state created.
    public void g() {
        state = "CREATED";
    }
}
