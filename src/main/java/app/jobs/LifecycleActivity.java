/*
 * A plain Activity that also acts as lifecycle owner and key-event owner. Key and shortcut events
 * are first offered to handlers attached to the decor view. Unhandled key events go through a
 * NullChecks dispatcher, which is given this activity and can reach the default Activity path
 * through superDispatchKeyEvent. onCreate injects the lifecycle ReportFragment, and saving state
 * moves the registry to created.
 */
package app.jobs;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;

public abstract class LifecycleActivity extends Activity
        implements LifecycleOwner,
                   keys.KeyEventOwner {

    public LifecycleRegistry lifecycleRegistry = new LifecycleRegistry();

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The decor view may be null, in which case the pre-hierarchy step is skipped.
        View decorView = getWindow().getDecorView();
        if (decorView != null && checks.NullChecks.dispatchBeforeHierarchy(decorView, event)) {
            return true;
        }
        return checks.NullChecks.dispatchKeyEvent(this, decorView, this, event);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
        View decorView = getWindow().getDecorView();
        if (decorView != null && checks.NullChecks.dispatchBeforeHierarchy(decorView, event)) {
            return true;
        }
        return super.dispatchKeyShortcutEvent(event);
    }

    /**
     * Calls the framework dispatch directly, bypassing the override above, so a caller that
     * reaches it does not re-enter dispatchKeyEvent.
     */
    @Override
    public final boolean superDispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReportFragment.injectIfNeededIn(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Both calls run before the superclass saves.
        LifecycleRegistry lifecycle = this.lifecycleRegistry;
        lifecycle.enforceMainThreadIfNeeded("markState");
        lifecycle.moveToCreated();
        super.onSaveInstanceState(outState);
    }
}
