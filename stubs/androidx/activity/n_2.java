// Stand-in for androidx.activity's ComponentActivity, on the app's LifecycleActivity.
package androidx.activity;

import androidx.lifecycle.w_2;

import app.jobs.LifecycleActivity;

public class n_2 extends LifecycleActivity {

    @Override
    public w_2 getLifecycle() {
        return lifecycleRegistry;
    }
}
