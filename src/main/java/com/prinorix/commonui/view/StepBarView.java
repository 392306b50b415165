package com.prinorix.commonui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * One bar per value, oldest first, heights relative to the largest value; the last bar (today)
 * is drawn in the strong colour, the others lighter.
 */
public class StepBarView extends View {

    private final List<Float> data = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StepBarView(Context context) {
        super(context);
    }

    public StepBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StepBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setData(List<Float> data) {
        this.data.clear();
        this.data.addAll(data);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data.isEmpty()) {
            return;
        }
        float max = 0f;
        for (float value : data) {
            max = Math.max(max, value);
        }
        float slot = (float) getWidth() / data.size();
        float barWidth = slot / 2;
        float radius = barWidth / 2;
        float bottom = getHeight();
        for (int i = 0; i < data.size(); i++) {
            float left = slot * i + (slot - barWidth) / 2;
            // An empty day keeps a stub as high as the bar is wide.
            float height = max > 0 ? Math.max(barWidth, bottom * data.get(i) / max) : barWidth;
            paint.setColor(i == data.size() - 1 ? Color.rgb(0x00, 0xA5, 0xFE) : Color.rgb(0xB3, 0xE2, 0xFC));
            canvas.drawRoundRect(left, bottom - height, left + barWidth, bottom, radius, radius, paint);
        }
    }
}
