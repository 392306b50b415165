// Stand-in for MPAndroidChart's LineData (library not served): the line series of a LineChart.
package com.github.mikephil.charting.data;

import java.util.Arrays;

public class LineData extends ChartData<LineDataSet> {
    public LineData(LineDataSet... sets) {
        super(Arrays.asList(sets));
    }
}
