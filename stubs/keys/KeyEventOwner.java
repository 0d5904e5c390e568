// Stand-in for androidx.core's KeyEventDispatcher.Component: an activity whose own key dispatch
// the dispatcher falls back to.
package keys;

import android.view.KeyEvent;

public interface KeyEventOwner {
    boolean superDispatchKeyEvent(KeyEvent event);
}
