// Stand-in for androidx.lifecycle's ReportFragment: from API 29 it follows the activity's own
// lifecycle callbacks and moves the activity's lifecycle registry with them.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ReportFragment {

    public static void injectIfNeededIn(Activity activity) {
        LifecycleRegistry registry = ((LifecycleOwner) activity).getLifecycle();
        // Sets state in the plain callbacks; AndroidX dispatches events from post-start/resume and
        // pre-pause/stop/destroy callbacks and also adds a fragment.
        activity.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle state) {
            }
            public void onActivityPostCreated(Activity a, Bundle state) {
                registry.state = "CREATED";
            }
            public void onActivityStarted(Activity a) {
                registry.state = "STARTED";
            }
            public void onActivityResumed(Activity a) {
                registry.state = "RESUMED";
            }
            public void onActivityPaused(Activity a) {
                registry.state = "STARTED";
            }
            public void onActivityStopped(Activity a) {
                registry.state = "CREATED";
            }
            public void onActivitySaveInstanceState(Activity a, Bundle state) {
            }
            public void onActivityDestroyed(Activity a) {
                registry.state = "DESTROYED";
            }
        });
    }
}
