// Stand-in for MPAndroidChart's AxisBase (library not served): an axis whose ends follow the data
// unless set.
package com.github.mikephil.charting.components;

public class AxisBase extends ComponentBase {
    private boolean minCustom, maxCustom;
    private float minimum, maximum;

    public void setAxisMinimum(float min) {
        minCustom = true;
        minimum = min;
    }

    public void setAxisMaximum(float max) {
        maxCustom = true;
        maximum = max;
    }

    public boolean isAxisMinCustom() {
        return minCustom;
    }

    public boolean isAxisMaxCustom() {
        return maxCustom;
    }

    public float getAxisMinimum() {
        return minimum;
    }

    public float getAxisMaximum() {
        return maximum;
    }
}
