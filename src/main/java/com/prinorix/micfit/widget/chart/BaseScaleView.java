/*
 * Draws a chart frame made of an x axis with tick slots and labels for each period type, dashed y
 * grid lines with values, a body drawn by subclasses, and an optional draggable indicator with a
 * marker below the axis. A caller first picks the period with initView. That call sets the x
 * labels, the value ranges, placeholder data and the size of mScaleX. onMeasure then fixes the
 * geometry, and setData or drawAxis fill mScaleX with the x position of every slot. onDraw paints
 * the axis, the body and the indicator in that order and then sets isDraw, after which refresh
 * starts invalidating. Touches move the indicator, which on release snaps to the nearest slot and
 * reports its index and x through OnBaseScaleViewCallBack.
 */
package com.prinorix.micfit.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.prinorix.common.log.LogUtils;
import com.prinorix.common.utils.StringUtils;
import com.prinorix.commonui.utils.CommonUtil;
import com.prinorix.commonui.utils.UIHelper;
import com.prinorix.micfit.R;
import com.prinorix.micfit.model.entity.other.BaseChartModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * des: 基础刻度折线/背景View
 *
 */
public class BaseScaleView extends View {
    
    /**
     * 绘制画笔
     */
    public Paint mPaintLine;           //画笔
    public Paint mPaintText;         //文字
    /**
     * Its color comes from setBaseColor; drawIndicator also gives it a vertical gradient shader
     * and an SRC_ATOP transfer mode on every draw.
     */
    public Paint mPaintIndicator;         //指示者
    public Paint mPaintCurve;        //曲线
    public Paint mPaintDotted;
    /**
     * White fill with a shadow offset 5 px left and 5 px down, used for the outer disc of the
     * marker under the indicator line.
     */
    public Paint mPaintBigRound;    //指示者大圆点
    /**
     * Its color is set only by setBaseColor; until then it keeps the Paint default.
     */
    public Paint mPaintSmallRound;   // 指示者小圆点
    
    /**
     * 控件宽高
     */
    public float mWidth;//控件宽
    public float mHeight;//控件高
    public float x1;//起点x坐标
    public float x2;//终点x坐标
    /**
     * Set in onMeasure to the bottom of the plot area, which lies above the label band and, when
     * shown, the indicator band.
     */
    public float lineY;//坐标轴line的y坐标
    public float textY;//底部text的y坐标
    
    /**
     * 坐标轴刻度
     */
    public float[] mXaxis;
    /**
     * Values where dashed grid lines and their labels are drawn; the largest and smallest become
     * maxY and minY, the top and bottom of the plot.
     */
    public float[] mYaxis;
    /**
     * Tick length in pixels upward from the axis; at 0 every tick line has no length, so only
     * labels show.
     */
    public int scaleHeight = 0;
    /**
     * Sized by initView, and for month again by setData, to the number of data slots; entries stay
     * 0 until setData or drawAxis computes positions.
     */
    public float[] mScaleX;    //数据刻度的x轴坐标 不确定具体有多少个 按照类型初始化
    
    /**
     * 刻度标记（非数据所在位置）
     * 暂定 日->9个  周->7个   年->12个   月->不确定
     */
    public String[] timeStr = new String[]{"00:00", "03:00", "06:00", "09:00", "12:00", "15:00", "18:00", "21:00", "24:00"};
    /**
     * The week case of drawAxis reads this by slot index, so its seven entries match the seven
     * week slots made by initView.
     */
    public String[] weekStr = new String[]{StringUtils.getString(R.string.monday), StringUtils.getString(R.string.tuesday),
        StringUtils.getString(R.string.wednesday), StringUtils.getString(R.string.thursday), StringUtils.getString(R.string.friday),
        StringUtils.getString(R.string.saturday), StringUtils.getString(R.string.sunday)};
    
    /**
     * 用来设定重写绘制效果
     */
    public float chartWidth;     //控件实际可用宽
    public float chartHeight;    //控件实际可用高
    /**
     * Kept at 0 in onMeasure so the dashed grid lines start at the left edge of the view, across
     * the left padding.
     */
    public float chartX1;        //控件可用起点x坐标
    public float chartX2;        //控件可用终点x坐标
    public float maxY;
    public float minY;
    public float maxX;
    public float minX;
    /**
     * Compared with later move events; a vertical drift of 200 px or more hands the gesture back
     * to the parent.
     */
    public float lastDownY;      //刻度选择滑动的时候判断 父控件是否拦截
    /**
     * initView resets this per type: 15 for day and month, 30 for week and year; the other type
     * leaves it unchanged.
     */
    public int barWidth = 30;    //默认柱宽度 需设置
    public List<BaseChartModel> mDataList; //原始数据
    /**
     * Changed only on ACTION_UP; both setIndex overloads move the x position but leave this index
     * as it was.
     */
    public int mIndicatorIndex;    //指示者下标
    public float mIndicatorX;      //指示者x坐标
    /**
     * Gates refresh, so setters called before the first onDraw do not invalidate.
     */
    public boolean isDraw = false;//控件是否被绘制过  未绘制前不重绘
    public boolean isDrawIndicator = true;//控件是否绘制指示者
    
    /**
     * 控件边距及指示者长度
     */
    public int mXaxisPaddingLeft, mXaxisPaddingRight, mTextHeight, mYaxisPaddingTop, mIndicatorHeight;
    
    /**
     * 各类时间类型
     */
    public static final String TYPE_YEAR = "year";       //年
    public static final String TYPE_MONTH = "month";     //月
    public static final String TYPE_WEEK = "week";       //周
    public static final String TYPE_DAY = "day";         //日
    public static final String TYPE_OTHER = "other";     //其他
    /**
     * Must be set by initView before the first draw or setData, since both switch on it and a
     * switch on a null String throws.
     */
    public String type;
    
    public OnBaseScaleViewCallBack callBack;
    
    /**
     * When true, a released touch snaps to the nearest slot; when false the raw x is kept and
     * index 0 is reported.
     */
    private boolean limitIndicatorX = true;
    
    
    public BaseScaleView(Context context) {
        super(context);
        initData(context);
    }
    
    public BaseScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData(context);
    }
    
    /**
     * 初始化
     */
    public void initData(Context context) {
        mPaintLine = new Paint();
        mPaintLine.setColor(Color.rgb(204, 204, 204));
        mPaintLine.setStyle(Paint.Style.FILL);
        mPaintLine.setStrokeWidth(3f);
        
        mPaintDotted = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintDotted.setColor(getResources().getColor(R.color.color_dddddd));
        mPaintDotted.setStrokeWidth(3f);
        mPaintDotted.setTextSize(UIHelper.dp2px(14));
        // Dashes of 5 px drawn, then 5 px gap.
        mPaintDotted.setPathEffect(new DashPathEffect(new float[]{5, 5}, 0));
        
        mPaintText = new Paint();
        mPaintText.setTextSize(UIHelper.dp2px(10));
        mPaintText.setColor(getResources().getColor(R.color.textGray));
        
        mPaintIndicator = new Paint();
        mPaintIndicator.setStrokeWidth(3f);
        
        mPaintBigRound = new Paint();
        mPaintBigRound.setColor(Color.WHITE);
        mPaintBigRound.setStyle(Paint.Style.FILL);
        mPaintBigRound.setShadowLayer(20.0f, -5.0f, 5.0f, getResources().getColor(R.color.color_1A000000));
        
        mPaintSmallRound = new Paint();
        mPaintSmallRound.setStyle(Paint.Style.FILL);
        
        mPaintCurve = new Paint();
        mPaintCurve.setStyle(Paint.Style.STROKE);
        mPaintCurve.setColor(Color.rgb(221, 221, 221));
        mPaintCurve.setStrokeWidth(3f);
        mPaintCurve.setAntiAlias(true);  //抗锯齿
        // Radius 60 turns the sharp corners of the marker path drawn in drawIndicator into a
        // smooth bump.
        PathEffect effect = new CornerPathEffect(60); //圆滑度 越大越圆润
        mPaintCurve.setPathEffect(effect);
        
        //统一控制上下左右 文字高度
        mXaxisPaddingLeft = UIHelper.dp2px(20);
        mXaxisPaddingRight = UIHelper.dp2px(20);
        mTextHeight = UIHelper.dp2px(30);
        mYaxisPaddingTop = UIHelper.dp2px(20);
        // With the indicator shown these give a view height of 200 + 20 + 30 + 40 = 290 dp.
        mIndicatorHeight = UIHelper.dp2px(40);
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpace = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        //widthMeasureSpec包含2位的模式和30位的值 在View这个类中就提供了getMode()和getSize() 也是移位计算
        int heightSpace = UIHelper.dp2px(200) + mYaxisPaddingTop + mTextHeight + (isDrawIndicator ? mIndicatorHeight : 0);
        // Height ignores heightMeasureSpec: it is always 200 dp of plot plus the top padding, the
        // label band and, if shown, the indicator band, so chartHeight below is always 200 dp.
        // Geometry only changes when the width is non-zero.
        if (widthSpace != 0 && heightSpace != 0) {
            mWidth = widthSpace;
            mHeight = heightSpace;
            
            chartWidth = mWidth - mXaxisPaddingLeft - mXaxisPaddingRight;
            chartHeight = mHeight - mYaxisPaddingTop - mTextHeight - (isDrawIndicator ? mIndicatorHeight : 0);
            
            x1 = mXaxisPaddingLeft;
            x2 = mWidth - mXaxisPaddingRight;
            
            // With the indicator, lineY = 290 - 30 - 40 = 220 dp, which is the top padding plus
            // the 200 dp plot.
            lineY = mHeight - mTextHeight - (isDrawIndicator ? mIndicatorHeight : 0);
            // Centers the labels vertically in the 30 dp text band; the integer halving drops half
            // a pixel when mTextHeight is odd.
            textY = mHeight - mTextHeight / 2 - (isDrawIndicator ? mIndicatorHeight : 0);
            
            //从x轴最开始画
            chartX1 = 0;
            chartX2 = mWidth - mXaxisPaddingRight;
        }
        setMeasuredDimension(widthSpace, heightSpace);
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        // The body is drawn over the grid, and the indicator is drawn last so it lies on top of
        // both.
        super.onDraw(canvas);
        //绘制坐标轴
        drawAxis(canvas);
    
        //绘制主体图标
        drawMainView(canvas);
        
        //绘制指示者
        drawIndicator(canvas);
        
        // From here on refresh is allowed to invalidate.
        isDraw = true;
    }
    
    /**
     * 绘制主体图形
     * 具体由不同的实现
     */
    public void drawMainView(Canvas canvas){};
    
    /**
     * Slot positions in mScaleX are recomputed during every draw, so they follow the current width
     * even if setData ran before measuring.
     */
    public void drawAxis(Canvas canvas) {
        //X轴
        canvas.drawLine(x1, lineY, x2, lineY, mPaintLine);
        
        
        //刻度 及 刻度文字
        mPaintText.setTextAlign(Paint.Align.CENTER);
        switch (type) {
            // Twenty-five slots from initView split chartWidth into 24 hour steps; a timeStr label
            // goes on the slot whose index equals the next mXaxis value. With chartWidth 960 each
            // step is 40 px, and 06:00 sits at x1 + 240.
            case TYPE_DAY:
                //原坐标轴文字写死
                float dayWidth = chartWidth / (mScaleX.length - 1);
                int xaxisIndex_day = 0;
                for (int i = 0, dayLen = mScaleX.length; i < dayLen; i++) {
                    mScaleX[i] = x1 + dayWidth * i;
                
                    //刻度
                    canvas.drawLine(mScaleX[i], lineY, mScaleX[i], lineY - scaleHeight, mPaintLine);
                
                    // The label cursor only advances on a match, so mXaxis must be ascending; a
                    // value with no matching slot stops every label after it.
                    if (xaxisIndex_day < mXaxis.length && i == mXaxis[xaxisIndex_day]) {
                        //文字
                        canvas.drawText(timeStr[xaxisIndex_day], mScaleX[i], textY, mPaintText);
                        xaxisIndex_day++;
                    }
                
                }
                break;
            // Seven slots at 1/8 to 7/8 of chartWidth after the left padding, leaving room at both
            // ends; with chartWidth 800 they fall at padding + 100 through padding + 700.
            case TYPE_WEEK:
                //只有7个刻度
                float weekWidth = chartWidth / (mXaxis.length + 1);

                for (int i = 0, weekLen = mXaxis.length; i < weekLen; i++) {
                    mScaleX[i] = mXaxisPaddingLeft + weekWidth * (i + 1);

                    canvas.drawText(weekStr[i], mScaleX[i], textY, mPaintText);

                    canvas.drawLine(mScaleX[i], lineY, mScaleX[i], lineY - scaleHeight, mPaintLine);
                }
                break;
            // Slot i stands for day i + 1, so label 5 lands on i = 4; with 30 slots the spacing is
            // chartWidth / 29 and the last label, the day count, sits at x2.
            case TYPE_MONTH:
                //会有N个刻度
                float monthWidth = chartWidth / (mScaleX.length - 1);
                int xaxisIndex_month = 0;
                for (int i = 0, mLen = mScaleX.length; i < mLen; i++) {
                    mScaleX[i] = x1 + monthWidth * i;
                    
                    //刻度
                    canvas.drawLine(mScaleX[i], lineY, mScaleX[i], lineY - scaleHeight, mPaintLine);
                
                    if (xaxisIndex_month < mXaxis.length && i + 1 == mXaxis[xaxisIndex_month]) {
                        //文字
                        canvas.drawText(String.valueOf((int) mXaxis[xaxisIndex_month]), mScaleX[i], textY, mPaintText);
                        xaxisIndex_month++;
                    }
                    
                }
                break;
            // Twelve slots spaced chartWidth / 13 apart, using the same layout as week.
            case TYPE_YEAR:
                //只有12个刻度
                float yearWidth = chartWidth / (mXaxis.length + 1);
                for (int i = 0, yearLen = mXaxis.length; i < yearLen; i++) {
                    mScaleX[i] = mXaxisPaddingLeft + yearWidth * (i + 1);

                    canvas.drawText(String.valueOf((int) mXaxis[i]), mScaleX[i], textY, mPaintText);

                    canvas.drawLine(mScaleX[i], lineY, mScaleX[i], lineY - scaleHeight, mPaintLine);
                }
                break;
            // Slots cover every value up to maxX, counted in initView, and labels are matched
            // against mXaxis in ascending order as in the day case.
            case TYPE_OTHER:
                //重绘坐标轴及索引
                float otherWidth = chartWidth / (mScaleX.length - 1);
                int xaxisIndex_other = 0;
                for (int i = 0, otherLen = mScaleX.length; i < otherLen; i++) {
                    mScaleX[i] = x1 + otherWidth * i;
                    if(otherLen <= 60){
                        //不超过60格刻度的时候 每格都显示刻度
                        canvas.drawLine(mScaleX[i], lineY, mScaleX[i], lineY - scaleHeight, mPaintLine);
                    }

                    // Slot i holds value i from 0, or value i + 1 when the axis starts above 0.
                    if (xaxisIndex_other < mXaxis.length && (minX == 0 ? i : i + 1) == mXaxis[xaxisIndex_other]) {

                        if(otherLen > 60){
                            //超过60格刻度的时候 只在标记处显示刻度
                            canvas.drawLine(mScaleX[i], lineY, mScaleX[i], lineY - scaleHeight, mPaintLine);
                        }
                        //文字
                        canvas.drawText(String.valueOf((int) mXaxis[xaxisIndex_other]), mScaleX[i], textY, mPaintText);
                        xaxisIndex_other++;
                    }

                }
                break;
            default:
                break;
        }
        
        // Y轴
        mPaintText.setTextAlign(Paint.Align.LEFT);
        for (int i = 0, len = mYaxis.length; i < len; i++) {
            // Maps a value linearly so that maxY is at the top padding and minY is at lineY; with
            // maxY 100 and minY 0, the value 50 lands 100 dp below the top padding.
            float y = chartHeight * (maxY - mYaxis[i]) / (maxY - minY) + mYaxisPaddingTop;
            
            //横向虚线及刻度文字
            canvas.drawLine(chartX1, y, chartX2, y, mPaintDotted);
            // Since chartX1 is 0, each label starts 25 px left of the axis end, left-aligned, 5 px
            // above its grid line.
            canvas.drawText(String.valueOf((int) mYaxis[i]), chartX1 + (int) x2 - 25, y - 5, mPaintText);
            
        }
    }
    
    
    /**
     * 指示线
     */
    public void drawIndicator(Canvas canvas) {
        // When the indicator is off, only the axis and body are drawn and touches go to normal
        // View handling.
        if (!isDrawIndicator) {
            return;
        }
        //竖线 · 指示者
        int[] colors = new int[]{getResources().getColor(R.color.white),
            getResources().getColor(R.color.color_F49773),
            getResources().getColor(R.color.color_EC7445),
            getResources().getColor(R.color.white)};
        // The gradient runs from the top of the view down to the axis: white, then two orange
        // tones, then white, so the line fades at both ends.
        Shader shader = new LinearGradient(0, 0, 0, lineY, colors, null, Shader.TileMode.CLAMP);
        mPaintIndicator.setShader(shader);
        PorterDuffXfermode mMode2 = new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);
        mPaintIndicator.setXfermode(mMode2);
        canvas.drawLine(mIndicatorX, 0, mIndicatorX, lineY, mPaintIndicator);
        
        //底部图标
        float currX = mIndicatorX > 0 ? mIndicatorX : 30;
        // currX falls back to 30 px while mIndicatorX is 0 or less, as before any touch, so the
        // marker disc stays inside the view; circeY is the middle of the indicator band.
        float circeY = mHeight - (float) mIndicatorHeight / 2;   //指示区高度一半
        canvas.drawCircle(currX, circeY, 30, mPaintBigRound); //大圆点
        canvas.drawCircle(currX, circeY, 15, mPaintSmallRound);         //小圆点
        
        /*绘制曲线*/
        Path path = new Path();
        // Baseline across the band with a 60 px high triangle centered on currX; the curve paint's
        // corner effect rounds it into a bump that hugs the marker.
        path.moveTo(0, circeY);
        path.lineTo(currX - 60, circeY);
        path.lineTo(currX, circeY - 60);
        path.lineTo(currX + 60, circeY);
        path.lineTo(chartX2, circeY);
        canvas.drawPath(path, mPaintCurve);
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isDrawIndicator) {
            return super.onTouchEvent(event);
        }
        int action = event.getAction();
        float currX = event.getX();
        // Clamps the touch to the axis span, so a touch at x = 5 with x1 = 60 puts the indicator
        // at 60.
        currX = currX < x1 ? x1 : currX > x2 ? x2 : currX;
        mIndicatorX = currX;
        
        switch (action) {
            case MotionEvent.ACTION_UP:
                //获取当前指示者X坐标做基本显示
                if (limitIndicatorX) {
                    float[] index = getIndicatorValue();
                    mIndicatorIndex = (int) index[0];
                    mIndicatorX = index[1];
                } else {
                    mIndicatorIndex = 0;//当针对真实移动 有其他需要在固定位置显示指示者的时候 不限定X坐标即可
                }
                // Gives interception back to the parent once the drag ends.
                getParent().requestDisallowInterceptTouchEvent(false);
                refresh();
                // Fired on each release, even when the index has not changed.
                if (callBack != null) {
                    callBack.onSelect(mIndicatorIndex, mIndicatorX);
                }
                break;
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking the horizontal drag while the indicator
                // follows the finger.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastDownY = event.getY();
                refresh();
                break;
            case MotionEvent.ACTION_MOVE:
                float tempMoveY = lastDownY - event.getY();
                tempMoveY = tempMoveY < 0 ? tempMoveY * (-1) : tempMoveY;
                // A vertical drift of 200 px or more counts as a vertical scroll, so the parent
                // may take over; smaller drift keeps the drag here.
                if (tempMoveY >= 200) { //错开 竖直手势
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                refresh();
                break;
            default:
                // Other actions, such as cancel, go to View handling, but mIndicatorX has already
                // moved to the clamped x above.
                return super.onTouchEvent(event);
        }
        // Returning true keeps move and up events coming after the down.
        return true;
        
    }
    
    //    getIndicatorValue() [index,value]
    public float[] getIndicatorValue() {
        // Linear scan for the slot nearest to mIndicatorX; with slots at 100, 200 and 300 and the
        // indicator at 240, the distances 140, 40 and 60 give index 1 and x 200.
        int index = 0;
        float size = mScaleX.length;
        float tempRatio = -1;
        for (int i = 0; i < size; i++) {
            float ratio = Math.abs(mScaleX[i] - mIndicatorX);
            // The strict less-than keeps the earlier slot on a tie, so an indicator halfway
            // between two slots snaps left.
            if (tempRatio == -1 || ratio < tempRatio) {
                tempRatio = ratio;
                index = i;
            }
        }
        // Needs at least one slot, because index 0 is read even when the scan finds nothing.
        return new float[]{index, mScaleX[index]};
    }
    
    
    /**
     * 需在 参数初始化后调用
     *
     * @param id 颜色
     */
    public void setBaseColor(int id) {
        // The small dot shows this color; the indicator line is drawn through the gradient shader
        // that drawIndicator sets.
        mPaintIndicator.setColor(getResources().getColor(id));
        mPaintSmallRound.setColor(getResources().getColor(id));
    }
    
    
    /**
     * 初始化界面
     */
    public void initView(String type, float[] axisX, float[] axisY) {
        this.type = type;
        // Day count for the month type, kept here because the slot count below uses it too.
        int judge = 0;
        switch (type) {
            case TYPE_DAY:
                barWidth = 15;
                mXaxis = new float[]{0, 3, 6, 9, 12, 15, 18, 21, 24};
                break;
            case TYPE_WEEK:
                barWidth = 30;
                mXaxis = new float[]{1, 2, 3, 4, 5, 6, 7};
                break;
            case TYPE_MONTH:
                barWidth = 15;

                // Days in the current calendar month, for example 28 to 31, used as the last month
                // label and the slot count.
                judge = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);

                mXaxis = new float[]{1, 5, 10, 15, 20, 25, judge};
                break;
            case TYPE_YEAR:
                barWidth = 30;
                mXaxis = new float[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};
                break;
            case TYPE_OTHER:
                mXaxis = axisX;
                break;
            default:
                break;
        }
        // The first element of the result is used as the maximum and the second as the minimum,
        // here and for the y axis below.
        float[] xValues = CommonUtil.getMax_Min(true, mXaxis);
        maxX = xValues[0];
        minX = xValues[1];
        
        //y轴刻度 均需重写 无论何种类型
        mYaxis = axisY;
        float[] yValues = CommonUtil.getMax_Min(true, mYaxis);
        maxY = yValues[0];
        minY = yValues[1];
        
        // Placeholder models, one per slot, so subclasses can index the list before setData
        // supplies real data.
        mDataList = new ArrayList<>();

        int tempInit = 0;
        switch (type) {
            case TYPE_YEAR:
                tempInit = 12;
                break;
            case TYPE_MONTH:
                tempInit = judge;
                break;
            case TYPE_WEEK:
                tempInit = 7;
                break;
            case TYPE_DAY:
                tempInit = 25;
                break;
            case TYPE_OTHER:
                //分类型处理 X轴不论是如何的 从0 -> maxX 的每个刻度都对应数据
                tempInit = minX == 0 ? ((int) maxX) + 1 : (int) maxX;
                break;
            default:
                break;
        }

        for (int i = 0; i < tempInit; i++) {
            mDataList.add(new BaseChartModel(0, 0));
        }

        //X轴刻度 已经是确定的了
        mScaleX = new float[tempInit];
    
    }


    /**
     * Read on the next touch release; see the ACTION_UP branch of onTouchEvent.
     */
    public void setLimitIndicatorX(boolean limitIndicatorX) {
        this.limitIndicatorX = limitIndicatorX;
    }

    /**
     * refresh does nothing until the first draw, and that draw will show the new data anyway.
     */
    public void setDataAndRefresh(float[] axisY, List<BaseChartModel> data) {
        setData(axisY, data);
        refresh();
    }

    /**
     * 设置Y轴刻度
     */
    public void setYaxisList(float[] axisY) {
        // Replaces the grid values and the plot range, keeping the data and x slots as they are.
        mYaxis = axisY;

        float[] yValues = CommonUtil.getMax_Min(true, mYaxis);
        maxY = yValues[0];
        minY = yValues[1];
        refresh();
    }

    /**
     * 子View更新设置数据
     */
    public void setData(float[] axisY, List<BaseChartModel> data) {
        // Computes slot positions with the same formulas drawAxis uses, so subclasses can read
        // mScaleX before the next draw; chartWidth is only valid after onMeasure. No redraw is
        // requested here.
        switch (type) {
            case TYPE_DAY:
                //原坐标轴文字写死
                float dayWidth = chartWidth / (mScaleX.length - 1);
                for (int i = 0, dayLen = mScaleX.length; i < dayLen; i++) {
                    mScaleX[i] = x1 + dayWidth * i;
                }
                break;
            case TYPE_WEEK:
                //只有7个刻度
                float weekWidth = chartWidth / (mXaxis.length + 1);
                for (int i = 0, weekLen = mXaxis.length; i < weekLen; i++) {
                    mScaleX[i] = mXaxisPaddingLeft + weekWidth * (i + 1);
                }
                break;
            case TYPE_MONTH:
                //会有N个刻度
                // One slot per day of the data's month, which can differ from the current month.
                mScaleX = new float[data.size()];
                float monthWidth = chartWidth / (mScaleX.length - 1);
                for (int i = 0, mLen = mScaleX.length; i < mLen; i++) {
                    mScaleX[i] = x1 + monthWidth * i;
                }
                break;
            case TYPE_YEAR:
                //只有12个刻度
                float yearWidth = chartWidth / (mXaxis.length + 1);
                for (int i = 0, yearLen = mXaxis.length; i < yearLen; i++) {
                    mScaleX[i] = mXaxisPaddingLeft + yearWidth * (i + 1);
                }
                break;
            case TYPE_OTHER:
                //重绘坐标轴及索引
                float otherWidth = chartWidth / (mScaleX.length - 1);
                for (int i = 0, otherLen = mScaleX.length; i < otherLen; i++) {
                    mScaleX[i] = x1 + otherWidth * i;
                }
                break;
            default:
                break;
        }

        // The caller's list is stored by reference and replaces the placeholders made by initView.
        mDataList = data;
        // Month's last label follows the data length too.
        if(type.equals(TYPE_MONTH)){
            mXaxis = new float[]{1, 5, 10, 15, 20, 25, mDataList.size()};
        }
        mYaxis = axisY;
        float[] yValues = CommonUtil.getMax_Min(true, mYaxis);
        maxY = yValues[0];
        minY = yValues[1];
    
    }
    
    /**
     * Places the indicator at a raw x with no clamping or snapping, and leaves mIndicatorIndex
     * unchanged.
     */
    public void setIndex(float x) {
        mIndicatorX = x;
        refresh();
    }
    
    public float[] getAxisY() {
        return mYaxis;
    }
    
    public void setIndex(int index) {
        // Returns quietly before initView has sized mScaleX.
        if(mScaleX == null){
            return;
        }
        // Indexes past the last slot are ignored rather than moving the indicator.
        if (index >= mScaleX.length){
            return;
        }
        // Logs every slot position at error level each time this is called.
        LogUtils.e("BaseScaleView", "mScaleX = " + Arrays.toString(mScaleX));
        mIndicatorX = mScaleX[index];
        refresh();
    }
    
    public void setCallBack(OnBaseScaleViewCallBack callBack) {
        this.callBack = callBack;
    }
    
    /**
     * Also decides whether touches move the indicator; the height reserved for the indicator band
     * is recomputed only in onMeasure.
     */
    public void setDrawIndicator(boolean isDraw) {
        isDrawIndicator = isDraw;
        refresh();
    }
    
    public interface OnBaseScaleViewCallBack {
        /**
         * Called on each touch release with the chosen slot index and the indicator x in view
         * pixels.
         */
        void onSelect(int position, float x);
    }
    
    public float getX1() {
        return x1;
    }
    
    public float getX2() {
        return x2;
    }
    
    /**
     * x1, x2 and chartWidth take this value only at the next onMeasure, while the week and year
     * slot offsets read it directly in drawAxis and setData.
     */
    public void setXaxisPaddingLeft(int paddingLeft) {
        mXaxisPaddingLeft = paddingLeft;
    }
    
    /**
     * 重绘子类UI
     */
    public void refresh() {
        // Skipped until onDraw has run once.
        if (!isDraw) {
            return;
        }
        invalidate();
    }

    /**
     * Returns the placeholder list from initView until setData replaces it.
     */
    public List<BaseChartModel> getChartData() {
        return mDataList;
    }
}
