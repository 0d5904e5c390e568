/*
 * Pads a view with its system-gesture insets. The bottom inset is always applied, and the top only
 * when applyTopInset is set, with the bar insets used instead if the gesture top is 0. All insets
 * are then consumed.
 */
package app.ui;

import android.view.View;

import android.graphics.Insets;
import android.view.WindowInsets;

import checks.NullChecks;

public final class TopInsetPaddingListener implements View.OnApplyWindowInsetsListener {
    public final boolean applyTopInset;

    public TopInsetPaddingListener(boolean applyTopInset) {
        this.applyTopInset = applyTopInset;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        NullChecks.checkParameterNotNull(view, "view");
        Insets insets = windowInsets.getInsets(WindowInsets.Type.systemGestures());
        int top = this.applyTopInset ? insets.top : 0;
        // Fall back to another inset type when the top inset is empty
        if (this.applyTopInset && top == 0) {
            // For example, a gesture top of 0 with a status bar of 63 gives a top padding of 63.
            top = windowInsets.getInsets(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars()
                    | WindowInsets.Type.captionBar()).top;
        }
        view.setPadding(0, top, 0, insets.bottom);
        // Returning CONSUMED stops the insets from reaching child views.
        return WindowInsets.CONSUMED;
    }
}
