/*
 * A View whose measured width follows the normal measure spec and whose height is width times y /
 * x. The height can be capped by an optional maximum. The ratio and the cap come from XML
 * attributes, which default to 1:1 and to no cap.
 */
package com.prinorix.commonui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.prinorix.commonui.R;

/**
 * 按给定宽高比例确定高度，可限制最大高度
 */
public class ProportionView extends View {

    private int x;

    private int y;

    private float maxHeight;

    public ProportionView(Context context) {
        this(context, null);
    }

    public ProportionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProportionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ProportionView);
        x = array.getInt(R.styleable.ProportionView_x, 1);
        y = array.getInt(R.styleable.ProportionView_y, 1);
        // -1 is the "no cap" marker that onMeasure checks for.
        maxHeight = array.getDimension(R.styleable.ProportionView_maxHeight, -1f);
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // The math is done in integers and x must not be 0. For example, width 1080 at x = 16 and
        // y = 9 gives 9720 / 16 = 607.
        int height = y * width / x;

        // For example, with maxHeight at 400 px, a computed height of 607 is cut to 400, while the
        // width stays the same.
        if (maxHeight != -1 && height > maxHeight) {
            height = (int) maxHeight;
        }

        setMeasuredDimension(width, height);
    }

}
