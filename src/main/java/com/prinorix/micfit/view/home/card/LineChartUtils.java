/*
 * Static helpers that style MPAndroidChart LineChart widgets as bare card charts and fill them
 * from HealthData lists. initLineChart removes the axes, legend, description and touch, zeroes the
 * plot offsets and installs an empty LineData. Each show method turns its list into entries, fits
 * the x-axis range to them, styles the series through getLineDataSet, and then either swaps the
 * series into the chart's existing LineData or installs a new one. The empty LineData from
 * initLineChart has no data sets, so the first show call takes the new-LineData path and later
 * calls take the swap path.
 */
package com.prinorix.micfit.view.home.card;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.EntryXComparator;
import com.prinorix.common.utils.DateUtil;
import com.prinorix.commonui.chart.ChartUtils;
import com.prinorix.commponent.module.data.HealthData;
import com.prinorix.micfit.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @title: LineChartUtils
 */
public class LineChartUtils {
    /**
     * init small LineChart
     *
     * @param context   context
     * @param lineChart lineChart
     * @param showGrid  showGrid
     */
    public static void initLineChart(Context context, LineChart lineChart, boolean showGrid) {
        // Zero viewport offsets and a zero minimum offset let the plotted line reach every edge of
        // the view, with no room reserved for the hidden axes or labels.
        lineChart.setViewPortOffsets(0f, 0f, 0f, 0f);
        lineChart.setMinOffset(0f);

        //背景色
        lineChart.setBackgroundColor(context.getResources().getColor(R.color.transp));

        //不显示描述
        lineChart.getDescription().setEnabled(false);


        //是否可以触摸
        lineChart.setTouchEnabled(false);


        // enable scaling and dragging
        //是否可以拖拽
        lineChart.setDragEnabled(false);
        //是否可以缩放
        lineChart.setScaleEnabled(false);
        lineChart.setPinchZoom(false);
        //是否显示表格颜色
        lineChart.setDrawGridBackground(false);
        lineChart.setMaxHighlightDistance(300);

        //x轴不显示
        lineChart.getXAxis().setEnabled(false);
        // The default x range spans hours 0 to 24, which matches the hour positions used by
        // showNormalData. Each show method later replaces it with its own range.
        lineChart.getXAxis().setAxisMinimum(0);
        lineChart.getXAxis().setAxisMaximum(24);
        //y轴不显示
        lineChart.getAxisLeft().setEnabled(false);
        lineChart.getAxisRight().setEnabled(false);

        //不显示图例
        lineChart.getLegend().setEnabled(false);

        lineChart.animateXY(1000, 1000);


        // don't forget to refresh the drawing
        LineData data = new LineData();
        data.setDrawValues(false);
        // This LineData holds zero data sets, so the getDataSetCount() check in the show methods
        // fails on their first call and they build a fresh LineData.
        lineChart.setData(data);


        lineChart.invalidate();
    }

    /**
     * 大点曲线
     * @param healthDataTotal
     * @param lineChart
     * @param isMiniChart
     * @param lineColor
     * @param drawable
     * @param isWITHCIRCLE
     * @param isHighlightEnabled
     */
    public static void showPointChart(List<HealthData> healthDataTotal, LineChart lineChart, boolean isMiniChart, int lineColor, Drawable drawable, boolean isWITHCIRCLE, boolean isHighlightEnabled, int showCount) {
        //设置数据

        float min = 0;
        float max = 0;

        ArrayList<Entry> entries = new ArrayList<>();

        if (!healthDataTotal.isEmpty()) {
            // newest first, at most showCount points
            for (int i = healthDataTotal.size() - 1; i >= 0; i--) {
                HealthData item = healthDataTotal.get(i);
                double cur = isMiniChart?item.getValueF():item.getValue();
                // x is the running entry count, so the last list item lands at x 0, the one before
                // it at x 1, and so on. Once the cap is reached the loop still walks the rest of
                // the list but adds nothing. A showCount of 0 or less gives no entries, and the
                // axis collapses to 0..0.
                if (showCount > entries.size()) {
                    entries.add(new Entry(entries.size(), (float) cur));
                }
            }
            // The visible range never goes past x 2. For one point, a copy is put in front at x -2
            // so a line exists, and the axis -1.02..0.02 shows only its flat run into x 0. Two
            // points show 0..1, and three or more show 0..2. For example, five entries at x 0..4
            // show only the three newest. The small margins keep edge points from being clipped.
            if (entries.size() == 1) {
                Entry entry = entries.get(0);
                entries.add(0, new Entry(-2, entry.getY()));
                min = -1.02f;
                max = 0.02f;
            } else if (entries.size() == 2) {
                min = -0.03f;
                max = 1.03f;
            } else {
                min = -0.04f;
                max = 2.04f;
            }

        }

        LineDataSet lineDataSet = getLineDataSet(entries, lineColor, drawable);
        // LINEAR replaces the bezier mode set by getLineDataSet, so this chart draws straight
        // segments between points.
        lineDataSet.setMode(LineDataSet.Mode.LINEAR);

        lineDataSet.setDrawCircles(isWITHCIRCLE);
        if (isWITHCIRCLE) {
            lineDataSet.setCircleColor(lineColor);
            // Circles are drawn solid when highlighting is enabled and hollow otherwise.
            lineDataSet.setDrawCircleHole(!isHighlightEnabled);
            lineDataSet.setCircleRadius(3f);
        }

        lineChart.getXAxis().setAvoidFirstLastClipping(true);
        lineChart.getXAxis().setAxisMinimum(min);
        lineChart.getXAxis().setAxisMaximum(max);

        // If an earlier call left data, its data sets are cleared and the new one is added, and
        // both the data and the chart are notified so the bounds are recalculated. Otherwise a new
        // LineData is installed with value labels turned off.
        if (lineChart.getData() != null &&
                lineChart.getData().getDataSetCount() > 0) {
            lineChart.clearValues();
            lineChart.getData().addDataSet(lineDataSet);
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {
            LineData data = new LineData(lineDataSet);
            data.setDrawValues(false);
            // set data
            lineChart.setData(data);
        }
    }

    /**
     * show normal data view
     *
     * @param healthDataTotal healthDataTotal
     * @param lineChart       lineChart
     * @param isMini          use the float values
     * @param lineColor       lineColor
     * @param drawable        fillDrawable
     */
    public static void showNormalData(List<HealthData> healthDataTotal, LineChart lineChart, boolean isMini, int lineColor, Drawable drawable, boolean isWITHCIRCLE, boolean isHighlightEnabled, int showCount) {
        //设置数据

        float min = 0;
        float max = 0;

        ArrayList<Entry> entries = new ArrayList<>();

        if (!healthDataTotal.isEmpty()) {
            for (HealthData item : healthDataTotal) {
                // x is the hour of the sample's time, so there is at most one point per hour. The
                // first sample seen for an hour is kept, and later samples in that hour are
                // skipped.
                int x = DateUtil.getHour(item.getTime());
                double cur = isMini?item.getValueF():item.getValue();
                boolean isExit = false;
                for (Entry e : entries) {
                    if ((int)e.getX() == x) {
                        isExit = true;
                        break;
                    }
                }
                // Entries are also capped at showCount distinct hours, taken in list order.
                if (!isExit)
                    if (showCount > entries.size()) {
                        Entry entry = new Entry(x, (float) cur);
                        entries.add(entry);
                        // The first kept entry sets min, and later entries can only lower it.
                        if (entries.size() == 1) {
                            min = x;
                        } else {
                            min = Math.min(min, x);
                        }
                        max = Math.max(x, max);
                    }
            }

            // Example: samples at hours 8, 8 and 10 give entries (8, first value) and (10, third
            // value), with an axis of 7.99..10.01. A single sample at hour 9 gets a copy in front
            // at x -1 and an axis of 0..9.5, so a flat line runs from the left edge to the point.
            if (entries.size() == 1) {
                Entry entry = entries.get(0);
                entries.add(0, new Entry(-1, entry.getY()));
                min = 0f;
                max += 0.5f;
            } else {
                min = min - 0.01f;
                max = max + 0.01f;
            }


        }

        // List order need not follow hour order, and the chart expects entries in ascending x, so
        // they are sorted here.
        Collections.sort(entries, new EntryXComparator());
        // max is 0 at this point only for an empty list, because every other path adds at least
        // 0.01 to it. A single entry at hour 0 gives 0.5. The empty chart therefore falls back to
        // the 0..24 hour range.
        if (max == 0) {
            max = 24;
        }


        LineDataSet lineDataSet = getLineDataSet(entries, lineColor, drawable);

        lineDataSet.setDrawCircles(isWITHCIRCLE);
        if (isWITHCIRCLE) {
            lineDataSet.setCircleColor(lineColor);
            lineDataSet.setDrawCircleHole(!isHighlightEnabled);
            lineDataSet.setCircleRadius(3f);
        }

        lineChart.getXAxis().setAvoidFirstLastClipping(true);
        lineChart.getXAxis().setAxisMinimum(min);
        lineChart.getXAxis().setAxisMaximum(max);

        if (lineChart.getData() != null &&
                lineChart.getData().getDataSetCount() > 0) {
            lineChart.clearValues();

            lineChart.getData().addDataSet(lineDataSet);
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {
            LineData data = new LineData(lineDataSet);
            data.setDrawValues(false);
            // set data
            lineChart.setData(data);
        }
    }


    /**
     * 心率数据
     *
     * @param healthDataTotal healthDataTotal
     * @param lineChart       lineChart
     * @param lineColor       lineColor
     * @param drawable        fillDrawable
     */
    public static void showHeartData(List<HealthData> healthDataTotal, LineChart lineChart, int lineColor, Drawable drawable, int showCount) {
        //设置数据

        float max = 0;
        float min = 0;
        ArrayList<Entry> entries = new ArrayList<>();
        if (!healthDataTotal.isEmpty()) {
            for (int i = 0; i < healthDataTotal.size(); i++) {
                HealthData item = healthDataTotal.get(i);
                // x comes from ChartUtils.timeToIndex and is not deduplicated. Samples with the
                // same index all become entries, and only the first showCount items in list order
                // are kept.
                int x =ChartUtils.timeToIndex(item.getTime()) ;

                float cur = item.getValue();
                if (entries.size() < showCount) {
                    entries.add(new Entry(x, cur));

                    if (entries.size() == 1) {
                        min = x;
                    } else {
                        min = Math.min(min, x);
                    }
                    max = Math.max(x, max);
                }
            }

            // One point gets a copy in front at x 0, and the axis becomes 0..x+0.5. With several
            // points the axis runs exactly from min to max with no margin.
            if (entries.size() == 1) {
                Entry entry = entries.get(0);
                entries.add(0, new Entry(0, entry.getY()));
                max += 0.5f;
                min = 0;
            }
        }


        XAxis xAxis = lineChart.getXAxis();
        xAxis.setAxisMinimum(min);
        // The range is set before sorting, which does not matter here because min and max do not
        // depend on entry order.
        xAxis.setAxisMaximum(max);

        Collections.sort(entries, new EntryXComparator());

        LineDataSet lineDataSet;
        lineDataSet = getLineDataSet(entries, lineColor, drawable);

        lineDataSet.setDrawCircles(false);

        xAxis.setAvoidFirstLastClipping(true);
        // The left axis is hidden but still scales the data, so heart values are plotted on a y
        // range starting at 0 rather than at their lowest value.
        lineChart.getAxisLeft().setAxisMinimum(0);


        if (lineChart.getData() != null &&
                lineChart.getData().getDataSetCount() > 0) {

            lineChart.clearValues();
            lineChart.getData().addDataSet(lineDataSet);
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {
            LineData data = new LineData(lineDataSet);
            data.setDrawValues(false);
            // set data
            lineChart.setData(data);
        }
    }


    /**
     * 血压数据
     *
     * @param healthDataTotal healthDataTotal
     * @param lineChart       lineChart
     * @param lineColorSD     color
     * @param lineColorDD     color
     */
    public static void showBloodData(List<HealthData> healthDataTotal, LineChart lineChart, int lineColorSD, int lineColorDD, boolean isWITHCIRCLE, boolean isHighlightEnabled) {
        //设置数据

        float max = 0;

        float min = 0;
        ArrayList<Entry> entriesSD = new ArrayList<>();
        ArrayList<Entry> entriesDD = new ArrayList<>();

        if (!healthDataTotal.isEmpty()) {
            // Each sample yields one systolic and one diastolic entry at the same x, so the two
            // lists stay equal in length and aligned. Unlike the other show methods, this one has
            // no showCount cap.
            for (HealthData item : healthDataTotal) {
                int x = ChartUtils.timeToIndex(item.getTime());
                int high = item.getValue("value_systolic");
                int low = item.getValue("value_diastolic");
                entriesSD.add(new Entry(x, high));
                entriesDD.add(new Entry(x, low));
                if (entriesSD.size() == 1) {
                    min = x;
                } else {
                    min = Math.min(min, x);
                }

                max = Math.max(x, max);
            }
        }

        // For a single sample, both series get a copy in front at x 0 so each draws a line, and
        // the axis becomes 0..x+0.5. An empty list leaves both series empty and the axis at 0..0.
        if (entriesSD.size() == 1) {
            Entry entry = entriesSD.get(0);
            entriesSD.add(0, new Entry(0, entry.getY()));
            Entry entry1 = entriesDD.get(0);
            entriesDD.add(0, new Entry(0, entry1.getY()));
            min = 0;
            max += 0.5f;

        }


        Collections.sort(entriesSD, new EntryXComparator());
        Collections.sort(entriesDD, new EntryXComparator());

        LineDataSet[] lineDataSets = new LineDataSet[2];
        // A null drawable turns fill off for both series, so only the two lines are drawn.
        lineDataSets[0] = getLineDataSet(entriesSD, lineColorSD, null);
        lineDataSets[1] = getLineDataSet(entriesDD, lineColorDD, null);

        lineDataSets[0].setDrawCircles(isWITHCIRCLE);
        lineDataSets[1].setDrawCircles(isWITHCIRCLE);
        if (isWITHCIRCLE) {
            lineDataSets[0].setCircleColor(lineColorSD);
            lineDataSets[0].setDrawCircleHole(!isHighlightEnabled);
            lineDataSets[0].setCircleRadius(3f);
            lineDataSets[1].setCircleColor(lineColorDD);
            lineDataSets[1].setDrawCircleHole(!isHighlightEnabled);
            lineDataSets[1].setCircleRadius(3f);
        }

        lineChart.getXAxis().setAvoidFirstLastClipping(true);
        lineChart.getXAxis().setAxisMinimum(min);
        lineChart.getXAxis().setAxisMaximum(max);


        if (lineChart.getData() != null &&
                lineChart.getData().getDataSetCount() > 0) {
            // The data sets are cleared on the LineData itself, and both series are then added in
            // order, systolic first and diastolic second.
            lineChart.getData().clearValues();
            for (LineDataSet ds : lineDataSets) {
                lineChart.getData().addDataSet(ds);
            }
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {
            LineData data = new LineData(lineDataSets);
            data.setDrawValues(false);
            // set data
            lineChart.setData(data);
        }


    }

    /**
     * the line data set
     *
     * @param entries entries
     * @param color   color
     * @return LineDataSet
     */
    public static LineDataSet getLineDataSet(ArrayList<Entry> entries, int color, Drawable drawable) {
        LineDataSet set1;
        // The label is empty because every chart set up by initLineChart hides its legend.
        set1 = new LineDataSet(entries, "");

        // Horizontal bezier with a low cubic intensity of 0.1 gives lightly smoothed curves.
        // Callers may replace the mode, as showPointChart does.
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        set1.setCubicIntensity(0.1f);
        set1.setDrawCircles(false);

        set1.setLineWidth(2f);

        set1.setDrawFilled(true);


        //自定义线的颜色
        set1.setColor(color);

        // This overrides the setDrawFilled(true) above, so the area under the line is filled only
        // when a drawable is given.
        set1.setDrawFilled(drawable != null);

        set1.setFillDrawable(drawable);

        // Only the vertical highlight line is drawn, since the horizontal one is turned off here.
        set1.setDrawHorizontalHighlightIndicator(false);

        return set1;
    }
}
