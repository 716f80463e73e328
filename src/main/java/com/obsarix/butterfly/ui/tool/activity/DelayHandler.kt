package com.obsarix.butterfly.ui.tool.activity

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.lang.ref.WeakReference

/**
 * WinOrLoseStatisticsAct's delayed message: message 0, sent 300 ms after the first tap on share,
 * runs the tap's second pass (which scrolls back to the top).
 */
class DelayHandler(act: WinOrLoseStatisticsAct) : Handler(Looper.getMainLooper()) {
    private val act = WeakReference(act)

    override fun handleMessage(msg: Message) {
        if (msg.what == 0) act.get()?.onShareClick()
    }
}
