package app.ui;

import android.view.View;

import i0.e2_2;
import i0.t_2;

import rasel.lunar.launcher.LauncherActivity;

import checks.NullChecks;

import z.c_2;

public final class TopInsetPaddingListener implements t_2 {
    public final boolean applyTopInset;

    public TopInsetPaddingListener(boolean applyTopInset) {
        this.applyTopInset = applyTopInset;
    }

    @Override
    public final e2_2 p(View view, e2_2 windowInsets) {
        LauncherActivity launcherActivity = LauncherActivity.instance;
        NullChecks.checkParameterNotNull(view, "view");
        // The bottom padding always comes from mask 16's bottom value, even when applyTopInset is
        // false.
        c_2 insets = windowInsets.a.f(16);
        int top = this.applyTopInset ? insets.b : 0;
        // Fall back to another inset type when the top inset is empty
        if (this.applyTopInset && top == 0) {
            top = windowInsets.a.f(7).b;
        }
        view.setPadding(0, top, 0, insets.d);
        return e2_2.b;
    }
}
