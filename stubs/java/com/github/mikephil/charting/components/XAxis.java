// Stand-in for MPAndroidChart's XAxis (library not served).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    /** Concerns the first and last labels, and this stand-in draws no axis labels. */
    public void setAvoidFirstLastClipping(boolean enabled) {
    }
}
