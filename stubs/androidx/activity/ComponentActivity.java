// Stand-in for androidx.activity's ComponentActivity, on the app's LifecycleActivity.
package androidx.activity;

import androidx.lifecycle.LifecycleRegistry;

import app.jobs.LifecycleActivity;

public class ComponentActivity extends LifecycleActivity {

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }
}
