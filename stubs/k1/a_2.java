// Stand-in for Material's AnimationUtils: linear interpolation.
package k1;

public final class a_2 {

    public static float c(float start, float fraction, float end) {
        return start + fraction * (end - start);
    }
}
