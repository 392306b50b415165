/*
 * Adds nothing to ColorLineChartView: each of the three standard view constructors passes straight
 * to the parent, so the weight card gets its own class name with the same drawing.
 */
package com.prinorix.commonui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The seven-grade colour bar of ColorLineChartView, for the weight card.
 */
public class WeightColorLineChartView extends ColorLineChartView {

    public WeightColorLineChartView(Context context) {
        super(context);
    }

    public WeightColorLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WeightColorLineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
