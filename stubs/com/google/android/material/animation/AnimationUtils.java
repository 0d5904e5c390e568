// Stand-in for Material's AnimationUtils: linear interpolation.
package com.google.android.material.animation;

public final class AnimationUtils {

    public static float lerp(float start, float end, float fraction) {
        return start + fraction * (end - start);
    }
}
