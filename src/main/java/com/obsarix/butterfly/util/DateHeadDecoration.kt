/*
 * Reserves a 32 dp bar above the adapter's first item and paints it grey with the title passed to
 * update. The bar exists only while position 0 is attached to the RecyclerView, so it scrolls away
 * with that row. update only stores its values, so the caller has to invalidate the list before
 * the new title shows.
 */
package com.obsarix.butterfly.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obsarix.butterfly.entity.FootSection

/** The date bar above the schedule's first row: the chosen day (dateNum). */
class DateHeadDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val density = context.resources.displayMetrics.density
    /**
     * The 32 dp height is converted to whole pixels: at density 2.75 it is 88 px. The same value
     * sets both the offset and the painted height, so they always match.
     */
    private val height = (32 * density).toInt()
    private val barPaint = Paint().apply { color = 0xFFF5F5F5.toInt() }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFF333333.toInt()
        textSize = 13 * context.resources.displayMetrics.scaledDensity
    }
    private var title = ""
    private var isToday = 0
    private var sections: List<FootSection> = emptyList()

    fun update(dateNum: String, isToday: Int, list: List<FootSection>) {
        title = dateNum
        this.isToday = isToday
        sections = list
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == 0) outRect.top = height
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) != 0) continue
            val top = child.top - height
            c.drawRect(parent.paddingLeft.toFloat(), top.toFloat(), (parent.width - parent.paddingRight).toFloat(), child.top.toFloat(), barPaint)
            // The baseline sits a third of the text size below the bar's middle, which roughly
            // centres the glyphs: with height 88 and text size 36 it lands at top + 44 + 12.
            c.drawText(title, parent.paddingLeft + 16 * density, top + height / 2f + textPaint.textSize / 3f, textPaint)
        }
    }
}
