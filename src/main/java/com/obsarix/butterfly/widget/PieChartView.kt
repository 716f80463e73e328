/*
 * Holds the slice list and a radius, and assigning either one invalidates the view. onDraw then
 * draws the pie from the current list. A total of zero or less draws nothing, which covers an
 * empty list.
 */
package com.obsarix.butterfly.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A pie of win/draw/lose shares: each PieData is a slice of value / (sum of values), in its colour,
 * clockwise from the top, with radius outerRadius (px; 0 fits the view).
 */
open class PieChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    open class PieData(val label: String, val value: Float, val color: Int)

    var outerRadius = 0f
        set(value) {
            field = value
            invalidate()
        }

    var pieDataList: List<PieData> = emptyList()
        /**
         * Renaming the JVM setter to assignPieDataList frees the name setPieDataList for the
         * explicit function below, which Java callers use.
         */
        @JvmName("assignPieDataList") set(value) {
            field = value
            invalidate()
        }

    fun setPieDataList(list: List<PieData>) {
        pieDataList = list
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val oval = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val total = pieDataList.sumOf { it.value.toDouble() }.toFloat()
        if (total <= 0f) return
        val r = if (outerRadius > 0f) outerRadius else minOf(width, height) / 2f
        val cx = width / 2f
        val cy = height / 2f
        oval.set(cx - r, cy - r, cx + r, cy + r)
        // Android measures arc angles clockwise from three o'clock, so -90 starts at the top.
        // Values 2, 1 and 1 sweep 180, 90 and 90 degrees.
        var start = -90f
        for (data in pieDataList) {
            val sweep = data.value / total * 360f
            paint.color = data.color
            canvas.drawArc(oval, start, sweep, true, paint)
            start += sweep
        }
    }
}
