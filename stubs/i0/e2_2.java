// Stand-in for androidx.core's WindowInsetsCompat, wrapping android.view.WindowInsets.
package i0;

import android.graphics.Insets;
import android.view.WindowInsets;

import z.c_2;

public final class e2_2 {

    // The consumed insets.
    public static final e2_2 b = new e2_2(WindowInsets.CONSUMED);

    public final Impl a;

    public e2_2(WindowInsets insets) {
        this.a = new Impl(insets);
    }

    public static final class Impl {

        public final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        // The insets of the types in the mask (the framework's WindowInsets.Type bits).
        public c_2 f(int typeMask) {
            Insets insets = this.insets.getInsets(typeMask);
            return new c_2(insets.left, insets.top, insets.right, insets.bottom);
        }
    }
}
