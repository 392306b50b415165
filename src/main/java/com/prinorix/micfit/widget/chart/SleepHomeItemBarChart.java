/*
 * Sums value_duration over the pieces, then lays each piece left to right with a width
 * proportional to its duration and a bottom-aligned height picked by value_sleep_type. setList
 * replaces the view's own copy of the list and invalidates, so onDraw reads only that copy.
 */
package com.prinorix.micfit.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.prinorix.commponent.module.data.HealthData;

import java.util.ArrayList;
import java.util.List;

/**
 * A night's sleep on the home card: the pieces side by side in time order, each as wide as its
 * share of the night. Deep sleep (value_sleep_type 1) is the tallest and darkest bar, light sleep
 * (2) is lower, awake (3) the lowest.
 */
public class SleepHomeItemBarChart extends View {

    private final List<HealthData> list = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SleepHomeItemBarChart(Context context) {
        super(context);
    }

    public SleepHomeItemBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SleepHomeItemBarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setList(List<HealthData> list) {
        this.list.clear();
        this.list.addAll(list);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int total = 0;
        for (HealthData piece : list) {
            total += piece.getValue("value_duration");
        }
        // An empty list or a zero total draws nothing, which also keeps the division below from
        // dividing by zero.
        if (total <= 0) {
            return;
        }
        float left = 0;
        for (HealthData piece : list) {
            // The cast makes the division floating point; durations 60, 120 and 60 on a 240 px
            // view give widths 60, 120 and 60.
            float width = (float) getWidth() * piece.getValue("value_duration") / total;
            float height;
            switch (piece.getValue("value_sleep_type")) {
                case 1:
                    paint.setColor(Color.rgb(0x6B, 0x4B, 0xE8));
                    height = getHeight();
                    break;
                case 3:
                    paint.setColor(Color.rgb(0xF9, 0xA0, 0x1E));
                    height = getHeight() / 3f;
                    break;
                // Type 2 and any value other than 1 or 3 get the two-thirds bar.
                default:
                    paint.setColor(Color.rgb(0xB1, 0x9D, 0xF5));
                    height = getHeight() * 2 / 3f;
                    break;
            }
            canvas.drawRect(left, getHeight() - height, left + width, getHeight(), paint);
            // left accumulates the widths, so the last bar ends at the view width.
            left += width;
        }
    }
}
