/*
 * A horizontal bar of seven colored segments of equal width, separated by small gaps. When
 * gradeCode is between 10001 and 10007, a grey triangle marker is drawn above segment one to
 * seven. The sizes stored by onMeasure set every coordinate used in onDraw, and setGradeCode
 * triggers a redraw that moves the marker.
 */
package com.prinorix.commonui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.prinorix.commonui.R;

public class ColorLineChartView extends View {
    /**
     * 10001 to 10007 select segments one to seven. Any other value draws the bar with no marker.
     */
    private int gradeCode;
    private int viewHeight;
    private int viewWidth;


    public ColorLineChartView(Context context) {
        super(context);
    }

    public ColorLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorLineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getGradeCode() {
        return gradeCode;
    }

    public void setGradeCode(int gradeCode) {
        this.gradeCode = gradeCode;
        // No range check is made. An unknown code simply removes the marker on the next draw.
        this.invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        // A size is stored only when both dimensions are nonzero, so a zero-size pass keeps the
        // last good size. Until a nonzero pass has happened, both stay 0 and everything is drawn
        // at the origin.
        if (measuredHeight != 0 && measuredWidth != 0) {
            this.viewHeight = measuredHeight;
            this.viewWidth = measuredWidth;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setStrokeWidth(10);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The width is divided as an integer before it becomes a float. For example, 706 / 7 gives
        // 100, and the 6 leftover pixels end up in the last segment.
        float lineWidth = viewWidth / 7;
        // With a 10 px round-cap stroke, each cap reaches 5 px past the line's end. This inset
        // keeps the caps inside their slot, and it keeps the first one from being cut off at x =
        // 0.
        float lineOffset = 5;
        float lineY = viewHeight / 2;
        paint.setColor(getResources().getColor(R.color.color_78c890));
        canvas.drawLine(lineOffset, lineY, lineWidth - lineOffset, lineY, paint);
        paint.setColor(getResources().getColor(R.color.color_4bb66b));
        // Segment i (counting from 0) starts at lineWidth*i + 1.5*i + 5, which leaves a gap that
        // grows slightly per segment. With lineWidth 100, the starts are 5, 106.5, 208, 309.5,
        // 411, 512.5 and 614.
        canvas.drawLine(lineWidth * 1 + 1.5f + lineOffset, lineY, lineWidth * 2 - lineOffset, lineY, paint);
        paint.setColor(getResources().getColor(R.color.color_1ea447));
        canvas.drawLine(lineWidth * 2 + 3 + lineOffset, lineY, lineWidth * 3 + 3 - lineOffset, lineY, paint);
        paint.setColor(getResources().getColor(R.color.color_fcc247));
        canvas.drawLine(lineWidth * 3 + 4.5f + lineOffset, lineY, lineWidth * 4 + 4.5f - lineOffset, lineY, paint);
        paint.setColor(getResources().getColor(R.color.color_ee8f3b));
        canvas.drawLine(lineWidth * 4 + 6.0f + lineOffset, lineY, lineWidth * 5 + 6.0f - lineOffset, lineY, paint);
        paint.setColor(getResources().getColor(R.color.color_ee603b));
        canvas.drawLine(lineWidth * 5 + 7.5f + lineOffset, lineY, lineWidth * 6 + 7.5f - lineOffset, lineY, paint);
        paint.setColor(getResources().getColor(R.color.color_ee3b3b));
        // The last segment runs to viewWidth - 5 instead of a multiple of lineWidth, so the bar
        // always reaches the right edge.
        canvas.drawLine(lineWidth * 6 + 9f + lineOffset, lineY, viewWidth - lineOffset, lineY, paint);
        Paint xPaint = new Paint();
        Path path = new Path();
        xPaint.setColor(getResources().getColor(R.color.color_d5d5d5));
        // For code 10000+k, the marker is centered at cx = lineWidth*(2k-1)/2, the middle of
        // segment k. Its vertices are (cx+3, lineY-11), (cx+16, lineY-30) and (cx-15, lineY-30), a
        // small downward-pointing triangle. For example, with lineWidth 100 and code 10003, cx is
        // 250 and the tip is at (253, lineY-11).
        if(gradeCode==10001){
            xPaint.setAntiAlias(true);
            path.moveTo(lineWidth / 2 + lineOffset-2, lineY - lineOffset-6);
            path.lineTo(lineWidth / 2 + 3*lineOffset+1, lineY - 6 * lineOffset);
            path.lineTo(lineWidth / 2 - 3*lineOffset, lineY - 6 * lineOffset);
            path.close();
            canvas.drawPath(path, xPaint);

        }else if(gradeCode==10002){
            path.moveTo(lineWidth *3 / 2 + lineOffset-2, lineY - lineOffset-6);
            path.lineTo(lineWidth *3/ 2 + 3*lineOffset+1, lineY - 6 * lineOffset);
            path.lineTo(lineWidth *3/ 2 - 3*lineOffset, lineY - 6 * lineOffset);
            path.close();
            canvas.drawPath(path, xPaint);

        }
        else if(gradeCode==10003){
            path.moveTo(lineWidth *5 / 2 + lineOffset-2, lineY - lineOffset-6);
            path.lineTo(lineWidth *5/ 2 + 3*lineOffset+1, lineY - 6 * lineOffset);
            path.lineTo(lineWidth *5/ 2 - 3*lineOffset, lineY - 6 * lineOffset);
            path.close();
            canvas.drawPath(path, xPaint);

        }
        else if(gradeCode==10004){
            path.moveTo(lineWidth *7 / 2 + lineOffset-2, lineY - lineOffset-6);
            path.lineTo(lineWidth *7/ 2 + 3*lineOffset+1, lineY - 6 * lineOffset);
            path.lineTo(lineWidth *7/ 2 - 3*lineOffset, lineY - 6 * lineOffset);
            path.close();
            canvas.drawPath(path, xPaint);

        }
        else if(gradeCode==10005){
            path.moveTo(lineWidth *9 / 2 + lineOffset-2, lineY - lineOffset-6);
            path.lineTo(lineWidth *9/ 2 + 3*lineOffset+1, lineY - 6 * lineOffset);
            path.lineTo(lineWidth *9/ 2 - 3*lineOffset, lineY - 6 * lineOffset);
            path.close();
            canvas.drawPath(path, xPaint);

        }
        else if(gradeCode==10006){
            path.moveTo(lineWidth *11 / 2 + lineOffset-2, lineY - lineOffset-6);
            path.lineTo(lineWidth *11/ 2 + 3*lineOffset+1, lineY - 6 * lineOffset);
            path.lineTo(lineWidth *11/ 2 - 3*lineOffset, lineY - 6 * lineOffset);
            path.close();
            canvas.drawPath(path, xPaint);

        }
        else if(gradeCode==10007){
            path.moveTo(lineWidth *13 / 2 + lineOffset-2, lineY - lineOffset-6);
            path.lineTo(lineWidth *13/ 2 + 3*lineOffset+1, lineY - 6 * lineOffset);
            path.lineTo(lineWidth *13/ 2 - 3*lineOffset, lineY - 6 * lineOffset);
            path.close();
            canvas.drawPath(path, xPaint);

        }

    }
}
