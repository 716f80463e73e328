package com.obsarix.butterfly.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The letter index at the side of the league filters: it draws stringArray (set by the filter
 * screen before the bar is shown) top to bottom, and reports the letter touched.
 */
class SideBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    fun interface OnLetterTouchListener {
        fun onLetterTouch(letter: String)
    }

    var onLetterTouchListener: OnLetterTouchListener? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFF666666.toInt()
        textAlign = Paint.Align.CENTER
        textSize = 11f * resources.displayMetrics.scaledDensity
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val letters = stringArray
        if (letters.isEmpty()) return
        val cell = height.toFloat() / letters.size
        letters.forEachIndexed { i, letter ->
            canvas.drawText(letter ?: "", width / 2f, cell * i + cell / 2f + paint.textSize / 3f, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val letters = stringArray
        if (letters.isEmpty()) return false
        val i = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
        letters[i]?.let { onLetterTouchListener?.onLetterTouch(it) }
        return true
    }

    companion object {
        @JvmStatic
        var stringArray: Array<out String?> = arrayOf()
    }
}
