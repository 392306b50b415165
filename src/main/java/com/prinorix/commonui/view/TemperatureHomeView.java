/*
 * Draws the scale as a bar in the bottom quarter of the view, mapping 35 to 39 straight onto the
 * width. A dark grey circle sits on top of the bar at the reading. setTemperature stores the
 * reading and asks for a redraw. A reading of 0 or below draws the bar alone.
 */
package com.prinorix.commonui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Body temperature scale from 35 to 39 ℃ across the width, coloured low (blue), normal (green),
 * raised (orange) and fever (red), with a marker at the reading (Celsius), kept on the scale.
 */
public class TemperatureHomeView extends View {

    private static final float MIN = 35f;
    private static final float MAX = 39f;
    /** Upper ends of the colour bands, the last one is MAX. */
    private static final float[] BANDS = {36f, 37.3f, 38f, MAX};
    /**
     * One colour per band, in the order of BANDS; colour i fills from the previous upper end, or
     * MIN, up to BANDS[i].
     */
    private static final int[] COLORS = {Color.rgb(0x53, 0xBB, 0xED), Color.rgb(0x41, 0xBA, 0x41),
            Color.rgb(0xF9, 0xA0, 0x1E), Color.rgb(0xF9, 0x33, 0x36)};

    /**
     * Reading in Celsius; it stays 0 until set, which hides the marker.
     */
    private float temperature;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TemperatureHomeView(Context context) {
        super(context);
    }

    public TemperatureHomeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TemperatureHomeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
        invalidate();
    }

    private float xOf(float value) {
        // Straight-line map of 35 to 39 onto 0 to the width: 37 on a 400 px view gives 400 * 2 / 4
        // = 200.
        return getWidth() * (value - MIN) / (MAX - MIN);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float barHeight = getHeight() / 4f;
        float barTop = getHeight() - barHeight;
        // Each band starts where the last one ended, so the four rectangles 35–36, 36–37.3,
        // 37.3–38 and 38–39 leave no gap.
        float from = MIN;
        for (int i = 0; i < BANDS.length; i++) {
            paint.setColor(COLORS[i]);
            canvas.drawRect(xOf(from), barTop, xOf(BANDS[i]), getHeight(), paint);
            from = BANDS[i];
        }
        if (temperature <= 0) {
            return;
        }
        // The reading is clamped into the scale, so 40.2 is drawn at the 39 end.
        float x = xOf(Math.max(MIN, Math.min(MAX, temperature)));
        // barTop is three quarters of the height, so half of it is 3/8 and the quarter-height cap
        // sets the radius: a 100 px view gives min(37.5, 25) = 25.
        float radius = Math.min(barTop / 2, getHeight() / 4f);
        paint.setColor(Color.DKGRAY);
        // The centre is held at least one radius from each side so the circle is not cut off; its
        // bottom touches the top of the bar.
        canvas.drawCircle(Math.max(radius, Math.min(getWidth() - radius, x)), barTop - radius, radius, paint);
    }
}
