package com.obsarix.butterfly.util

import android.view.View

/** A click listener that ignores a second click within a second of the last one it passed on. */
abstract class NoDoubleClickListener : View.OnClickListener {

    private var lastClick = 0L

    abstract fun onNoDoubleClick(v: View?)

    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        if (now - lastClick >= 1000) {
            lastClick = now
            onNoDoubleClick(v)
        }
    }
}
