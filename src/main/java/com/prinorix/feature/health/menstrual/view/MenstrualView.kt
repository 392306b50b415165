/*
 * Draws a three-week menstrual calendar strip as three rows of seven gray dots, each row joined by
 * a gray line, with the first row starting on the Sunday of the current week. After setData stores
 * a MenstrualEntity and invalidates, onDraw classifies each of the 21 days through
 * MenstrualUtils.calculationType. Each row then draws colored segments for runs of the same type,
 * plus one marker per day, using a larger labelled pill for today. Every dot x follows dp8 +
 * (dotInterval + dp14) * i, so onSizeChanged must set dotInterval before drawing. The paint colors
 * are changed per marker and shared by all rows.
 */
package com.prinorix.feature.health.menstrual.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.prinorix.common.storage.model.MenstrualEntity
import com.prinorix.common.utils.DateUtil
import com.prinorix.commonui.utils.DrawTextUtils
import com.prinorix.commonui.utils.UIHelper
import com.prinorix.commponent.module.health.MenstrualType
import com.prinorix.commponent.module.health.MenstrualUtils
import java.util.ArrayList
import java.util.Calendar

class MenstrualView(context: Context, attrs: AttributeSet? = null,style:Int=-1):
    View(context,attrs,style) {

    constructor(context: Context):this(context,null,-1)

    constructor(context: Context, attrs: AttributeSet?):this(context,attrs,-1)

    /**
     * Gray paint for the base dots and row lines; drawLineData also sets its style to FILL on
     * every pass.
     */
    private val bgPaint:Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Dashed 1dp outline, used only for forecast days of type 1 and drawn over the white fill of
     * forecastBgPaint.
     */
    private val forecastPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val forecastBgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dataPaint:Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dataLinePaint:Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint:Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    // 点半径
    private val dotRadius: Int = UIHelper.dp2px(5f)
    // 第一天起始位置点的Y
    private val dotBaseLine: Int = UIHelper.dp2px(14f)
    // 天数数据圆点行间隔
    private val lineInterval: Int = UIHelper.dp2px(20f)
    // 圆点间距；（view宽-14d* 7圆点） / 6
    private var dotInterval:Int = 0
    // 点DP
    private val dp4 = UIHelper.dp2px(4f)
    private val dp5 = UIHelper.dp2px(5f)
    private val dp7 = UIHelper.dp2px(7f)
    private val dp8 = UIHelper.dp2px(8f)
    private val dp9 = UIHelper.dp2px(9f)
    private val dp14 = UIHelper.dp2px(14f)

    private var mViewWidth:Int = 0
    private var mViewHeight:Int = 0

    /**
     * Days since Sunday (Sunday 0 through Saturday 6), read once at construction and reused by
     * every onDraw.
     */
    private val weekNumber:Int

    // 数据对象
    private var entity: MenstrualEntity?= null

    init {
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        bgPaint.color = Color.parseColor("#F1F3F5")
        bgPaint.strokeWidth = UIHelper.dp2px(2f).toFloat()
        dataLinePaint.strokeWidth = UIHelper.dp2px(2f).toFloat()
        // text
        textPaint.color = Color.WHITE
        textPaint.textSize = UIHelper.dp2px(8f).toFloat()
        // forecast
        forecastPaint.style = Paint.Style.STROKE
        forecastPaint.color = Color.parseColor("#FD5B7A")
        forecastPaint.pathEffect  = DashPathEffect(floatArrayOf(2f,2f), 0f)
        forecastPaint.strokeWidth = UIHelper.dp2px(1f).toFloat()
        // forecastBg
        forecastBgPaint.style = Paint.Style.FILL
        forecastBgPaint.color = Color.WHITE

        weekNumber = getWeek()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mViewWidth = w
        mViewHeight = h

        // Seven 14dp slots share the width with six equal gaps. For example, a 360px wide view
        // with dp14 = 42px gives (360 - 294) / 6 = 11px, so the centers sit at dp8 + 53 * i.
        dotInterval = (w - dp14 *7)/6
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Base rows are drawn first, at baselines 14dp, 34dp and 54dp, so the data segments and
        // markers paint over them.
        drawLineDot(canvas, dotBaseLine)
        drawLineDot(canvas, dotBaseLine + lineInterval)
        drawLineDot(canvas, dotBaseLine + lineInterval + lineInterval)
        drawDate(canvas)
    }

    // 基准线点：点 点间距 X点
    private fun drawLineDot(canvas: Canvas,dotBaseLine: Int){
        // The connecting line runs from the center at i == 0 to the center at i == 6.
        var dotLeft = 0
        var dotRight = 0
        for (i in 0..7) {
            val dotCX = dp8 + (dotInterval + dp14) * i

            if (i == 0){
                // 起始点X
                dotLeft = dotCX
            }
            if (i == 6){
                // 结束点X
                dotRight = dotCX
            }
            canvas.drawCircle(dotCX.toFloat(), dotBaseLine.toFloat(), dotRadius.toFloat(), bgPaint)
        }
        // 连接 左右点
        canvas.drawLine(dotLeft.toFloat(),dotBaseLine.toFloat(),dotRight.toFloat(),dotBaseLine.toFloat(), bgPaint)
    }

    /**
     * 转换日期数据为图形量
     */
    private fun drawDate(canvas: Canvas) {
        // Without data, only the gray base rows show.
        if (entity == null){
            return
        }
        val days = ArrayList<MenstrualType>()
        val nowMillis = System.currentTimeMillis()
        // Steps back to the Sunday of the current week. MenstrualUtils.getTime is given seconds
        // and returns seconds, hence the / 1000 and * 1000 around it.
        val weekStartMillis = DateUtil.addDay(nowMillis, -weekNumber)
        val time = MenstrualUtils.getTime(weekStartMillis / 1000)*1000
        // Twenty-one consecutive days from that Sunday, each classified by its time in seconds;
        // days 0-6, 7-13 and 14-20 become the three rows.
        for (i in 0..20) {
            val d = DateUtil.addDay(time, i)
            days.add(MenstrualUtils.calculationType(d/1000, entity!!))
        }
        // 转成图形绘制数据
        drawLineData(canvas, dotBaseLine, days.subList(0, 7))
        drawLineData(canvas, dotBaseLine + lineInterval, days.subList(7, 14))
        drawLineData(canvas, dotBaseLine + lineInterval + lineInterval, days.subList(14, 21))
    }

    private fun drawLineData(canvas: Canvas, dotBaseLine: Int, datas:MutableList<MenstrualType> ) {
        drawDataLine(canvas,dotBaseLine,datas)
        // startTime is in seconds, and atE is startTime plus severalDay - 1 days, in seconds. With
        // severalDay = 5, the day at startTime + 4 days is still real data, and any later day
        // (d.time > atE) is drawn as forecast.
        val atS = entity!!.startTime*1000L
        val atE = DateUtil.addDay(atS, entity!!.severalDay - 1) / 1000
        for (i in 0..6) {
            val dotCX = dp8 + (dotInterval + dp14) * i
            val d = datas[i]
            // 填充
            bgPaint.style = Paint.Style.FILL
            // 是否预测
            val isForecast = d.time>atE
            // Today's cell gets the larger labelled pill; both sides of the comparison are seconds
            // truncated to Int.
            if (DateUtil.isSameDay(d.time.toInt(), (System.currentTimeMillis()/1000).toInt())){
                    drawToday(canvas, dotCX, dotBaseLine, d.type, isForecast)
            }else{
               drawNormal(canvas,dotCX, dotBaseLine,d.type, isForecast)
            }
        }
    }

    /**
     * 绘制：圆点数据图线
     */
    private fun drawDataLine(canvas: Canvas, cy: Int,datas:MutableList<MenstrualType> ) {
        // Each entry is (type, (leftX, rightX)). An x of 0 means unset, which works because every
        // center is at least dp8. A type 3 day breaks a run, a change of type closes the run and
        // starts a new one at that dot, and a run still open at i == 6 is closed there. A lone dot
        // never gets a segment, because toTypePointX stays 0. Example: types 3,1,1,1,3,2,2 give
        // (1, x1..x3) and (2, x5..x6).
        val segments = ArrayList<Pair<Int, Pair<Int,Int>>>()
        var preType = 3
        var preTypePointX = 0
        var toTypePointX = 0
        for (i in 0..6) {
            val cx = dp8 + (dotInterval + dp14) * i
            val d = datas[i]
            if (preTypePointX==0 && d.type!=3){
                // 有效的开始点
                preTypePointX = cx
                preType = d.type
            }else if(preTypePointX==0){
                continue
            }else if(d.type==3){
                // 断开
                if (toTypePointX!=0){
                    segments.add(Pair(preType, Pair(preTypePointX, toTypePointX)))
                }
                preTypePointX = 0
                toTypePointX = 0
                preType = 3
            } else if(d.type==preType){
                // The last column closes the run here, since no later dot will.
                if (i==6){
                    segments.add(Pair(d.type,Pair(preTypePointX,cx)))
                }else{
                    preType = d.type
                }
                toTypePointX = cx
            }else{
                // 类型不同，断开
                if (toTypePointX!=0){
                    segments.add(Pair(preType, Pair(preTypePointX, toTypePointX)))
                }
                // 新起点
                preTypePointX = cx
                preType = d.type
                toTypePointX = 0
            }
        }

        for (i in segments) {
            val type = i.first
            val left = i.second.first
            val right = i.second.second

            // Type 1 gets the pink line, and every other type the blue one.
            if (type==1){
                dataLinePaint.color =  Color.parseColor("#FFF2F5")
            }else{
                dataLinePaint.color =  Color.parseColor("#D6EAFF")
            }
            canvas.drawLine(left.toFloat(),cy.toFloat(),right.toFloat(),cy.toFloat(), dataLinePaint)
        }
    }

    /**
     * Today's pill is 14dp wide and 18dp tall with 7dp corners. Types 1 and 2 color it pink or
     * blue, and any other type leaves it gray. For a forecast day a white fill goes underneath;
     * for type 1 the pill is then only the dashed outline with pink text, so the white shows
     * through.
     */
    private fun drawToday(canvas: Canvas, cx:Int, cy:Int, type:Int, isForecast:Boolean){
        // 字
        when(type){
            1 ->{
                textPaint.color =  if (isForecast) Color.parseColor("#FD5B7A") else Color.WHITE
                dataPaint.color = Color.parseColor("#FE9EB1")
                forecastPaint.color = Color.parseColor("#FE9EB1")
            }
            2 ->{
                textPaint.color =  Color.WHITE
                dataPaint.color = Color.parseColor("#70B6FE")
                forecastPaint.color = Color.parseColor("#70B6FE")
            }
            else ->{
                textPaint.color =  Color.parseColor("#666666")
                dataPaint.color = Color.parseColor("#F1F3F5")
            }
        }

        if (isForecast){
            canvas.drawRoundRect(cx-dp7.toFloat(),cy-dp9.toFloat(),cx+dp7.toFloat(),cy+dp9.toFloat(),dp7.toFloat(),dp7.toFloat(), forecastBgPaint)
        }
        canvas.drawRoundRect(cx-dp7.toFloat(),cy-dp9.toFloat(),cx+dp7.toFloat(),cy+dp9.toFloat(),dp7.toFloat(),dp7.toFloat(),  if(isForecast && type==1) forecastPaint else dataPaint)
        val textCenterHeight = DrawTextUtils.getTextCenterHeight(textPaint)
        val text = "今"
        // Centers the label horizontally on cx, and vertically on cy using the offset from
        // DrawTextUtils.
        canvas.drawText(text,(cx-(DrawTextUtils.getTextWidth(text, textPaint) / 2)).toFloat(),cy+textCenterHeight,textPaint)
    }

    /**
     * Other days use a smaller 8dp by 10dp pill, and type 3 days keep just the gray base dot.
     */
    private fun drawNormal(canvas: Canvas, cx:Int, cy:Int, type:Int, isForecast:Boolean){
        if (type == 3){
            return
        }
        when(type){
            1 ->{
                forecastPaint.color = Color.parseColor("#FE9EB1")
                dataPaint.color = Color.parseColor("#FE9EB1")
            }
            2 ->{
                forecastPaint.color = Color.parseColor("#70B6FE")
                dataPaint.color = Color.parseColor("#70B6FE")
            }
        }
        if (isForecast){
            canvas.drawRoundRect(cx-dp4.toFloat(),cy-dp5.toFloat(),cx+dp4.toFloat(),cy+dp5.toFloat(),dp4.toFloat(),dp4.toFloat(), forecastBgPaint)
        }
        canvas.drawRoundRect(cx-dp4.toFloat(),cy-dp5.toFloat(),cx+dp4.toFloat(),cy+dp5.toFloat(),dp4.toFloat(),dp4.toFloat(), if(isForecast && type==1) forecastPaint else dataPaint)
    }

    /**
     * Replaces the entity and requests a redraw; drawDate reads the entity again on every onDraw.
     */
    fun setData(menstrualEntity: MenstrualEntity, ) {
        this.entity = menstrualEntity
        invalidate()
    }

    /**
     * Returns days since Sunday: Sunday falls to 0 through the else branch, and Saturday maps to
     * 6.
     */
    private fun getWeek():Int{
        return when (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)){
            Calendar.MONDAY ->1
            Calendar.TUESDAY ->2
            Calendar.WEDNESDAY ->3
            Calendar.THURSDAY ->4
            Calendar.FRIDAY ->5
            Calendar.SATURDAY ->6
            else ->0
        }
    }
}
