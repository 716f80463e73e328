package com.obsarix.butterfly.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View

/** A picture of a view as it is laid out (for sharing), on a white background. */
object ViewBitmapUtil {

    @JvmStatic
    fun viewToBitmap(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }

    @JvmStatic
    fun getBitmap(view: View) = viewToBitmap(view)

    @JvmStatic
    fun toBitmap(view: View) = viewToBitmap(view)
}
