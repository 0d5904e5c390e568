// Stand-in for Material's Slider: a view holding a float value between valueFrom and valueTo,
// whose listeners hear every change.
package com.google.android.material.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import sliders.SliderListener;

public class Slider extends View {

    public float valueFrom;
    public float valueTo = 1;
    public float value;
    public final ArrayList<SliderListener> listeners = new ArrayList<>();

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValueFrom(float valueFrom) {
        this.valueFrom = valueFrom;
    }

    public void setValueTo(float valueTo) {
        this.valueTo = valueTo;
    }

    public float getValue() {
        return value;
    }

    /**
     * Notifies listeners even when the value is unchanged; Material's Slider returns early on an
     * unchanged value.
     */
    public void setValue(float value) {
        this.value = value;
        for (SliderListener listener : listeners) {
            listener.onValueChange(this, value, false);
        }
    }

    public void addOnChangeListener(SliderListener listener) {
        listeners.add(listener);
    }
}
