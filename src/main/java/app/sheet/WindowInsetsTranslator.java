/*
 * Moves a view vertically while an IME insets animation runs, easing its translationY from
 * initialY back to 0 by the animation's interpolated fraction.
 */
package app.sheet;

import android.view.View;
import android.view.WindowInsets;

import android.view.WindowInsetsAnimation;
import com.google.android.material.animation.AnimationUtils;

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

    public final void translateToInsets(WindowInsets insets, List<WindowInsetsAnimation> animations) {
        for (WindowInsetsAnimation animation : animations) {
            // 8 is the IME inset type
            if ((animation.getTypeMask() & WindowInsets.Type.ime()) != 0) {
                // For example, initialY 300 at fraction 0.25 gives lerp(300, 0, 0.25) = 225.
                float translationY = AnimationUtils.lerp(initialY, 0, animation.getInterpolatedFraction());
                view.setTranslationY(translationY);
                // Only the first IME animation in the list is applied.
                break;
            }
        }
    }

}
