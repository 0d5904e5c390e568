// Stand-in for androidx.core's WindowInsetsAnimationCompat, wrapping
// android.view.WindowInsetsAnimation.
package i0;

import android.view.WindowInsetsAnimation;

public final class r1_2 {

    public final Impl a;

    public r1_2(WindowInsetsAnimation animation) {
        this.a = new Impl(animation);
    }

    public static final class Impl {

        public final WindowInsetsAnimation animation;

        Impl(WindowInsetsAnimation animation) {
            this.animation = animation;
        }

        // The fraction after the interpolator.
        public float b() {
            return animation.getInterpolatedFraction();
        }

        // The types of insets that the animation moves.
        public int c() {
            return animation.getTypeMask();
        }
    }
}
