/*
 * Draws three grey dots, then a white rounded bar over them whose two ends come from the page
 * position and swipe offset. The pager's callbacks feed setOnPageScrolled, which keeps the
 * fraction, and setOnPageSelected, which resets it to 0; both invalidate. onMeasure and centerX
 * use the same row width, so the dots sit centred.
 */
package com.prinorix.micfit.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Page dots of the guide pager. The current page's mark stretches towards the next dot during
 * the first half of a swipe and pulls its tail after it in the second half, following the pager's
 * scroll callbacks.
 */
public class StickyIndicator extends View {

    /**
     * The guide has three pages.
     */
    private final int count = 3;
    /**
     * Radius 3 dp and gap 10 dp, converted to pixels once in the constructor.
     */
    private final float radius;
    private final float gap;
    private int position;
    private float offset;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StickyIndicator(Context context) {
        this(context, null);
    }

    public StickyIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickyIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        gap = 10 * density;
    }

    public void setOnPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    public void setOnPageSelected(int position) {
        this.position = position;
        this.offset = 0;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for room for three dots and two gaps plus padding, e.g. 38 dp wide and 6 dp tall
        // without padding; resolveSize lets the parent's spec override it.
        int width = (int) (count * 2 * radius + (count - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float centerX(int index) {
        float content = count * 2 * radius + (count - 1) * gap;
        // Centres the dot row in the full view width: a width of 58 at density 1 gives centres 13,
        // 29 and 45.
        float start = (getWidth() - content) / 2 + radius;
        return start + index * (2 * radius + gap);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        paint.setColor(Color.rgb(0xCC, 0xCC, 0xCC));
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(centerX(i), cy, radius, paint);
        }
        float step = 2 * radius + gap;
        float from = centerX(position);
        // Offset 0.25 moves the head half a step while the tail stays; at 0.75 the head is on the
        // next dot and the tail is halfway; near 1 both meet there, and the corner radius turns
        // that zero-length bar into a dot.
        float head = from + step * Math.min(1f, offset * 2);
        float tail = from + step * Math.max(0f, offset * 2 - 1);
        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(tail - radius, cy - radius, head + radius, cy + radius, radius, radius, paint);
    }
}
