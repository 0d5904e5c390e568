package app.sheet;

import android.view.View;
import android.view.WindowInsets;

import i0.e2_2;
import i0.r1_2;

import java.util.List;

public final class WindowInsetsTranslator {
    public final View view;
    public int initialY;
    public WindowInsets lastInsets;
    public int startY;
    public final int[] location = new int[2];

    public WindowInsetsTranslator(View view) {
        this.view = view;
    }

    /**
     * Only the first animation whose type mask has bit 8 set moves the view. Later matches are
     * skipped.
     */
    public final void translateToInsets(e2_2 insets, List<r1_2> animations) {
        for (r1_2 animation : animations) {
            // 8 is the IME inset type
            if ((animation.a.c() & 8) != 0) {
                float translationY = k1.a_2.c(initialY, animation.a.b(), 0);
                view.setTranslationY(translationY);
                break;
            }
        }
    }

}
