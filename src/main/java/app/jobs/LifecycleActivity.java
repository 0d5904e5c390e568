package app.jobs;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.o0_2;
import androidx.lifecycle.u_2;
import androidx.lifecycle.w_2;

/**
 * Activity base that routes key events through a shared helper before the normal view hierarchy.
 */
public abstract class LifecycleActivity extends Activity
        implements u_2,
                   keys.KeyEventOwner {

    public w_2 lifecycleRegistry = new w_2();

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        View decorView = getWindow().getDecorView();
        // The decor view gets the first chance at the event; if it consumes it, normal dispatch is
        // skipped.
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
     * Exposes Activity's own key dispatch, bypassing the override above, so the helper can fall
     * back to it.
     */
    @Override
    public final boolean superDispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // reading the static field makes sure its class is initialized
        int unused = o0_2.b;
        hooks.WindowHelper.attach(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Both calls run before the superclass saves.
        w_2 lifecycle = this.lifecycleRegistry;
        lifecycle.d("markState");
        lifecycle.g();
        super.onSaveInstanceState(outState);
    }
}
