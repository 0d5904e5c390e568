// Stand-in for Material's Slider.OnChangeListener.
package sliders;

public interface SliderListener {
    void onValueChange(Object slider, float value, boolean fromUser);
}
