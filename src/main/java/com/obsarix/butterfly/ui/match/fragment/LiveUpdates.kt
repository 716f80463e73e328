package com.obsarix.butterfly.ui.match.fragment

import android.os.Handler
import android.os.Looper

/**
 * Keeps a running match fresh: once it runs, the listener is asked every PERIOD to reload the
 * match, until released (the screen closes).
 */
open class LiveRefresher {

    /** Called on the main thread whenever the match should be reloaded. */
    fun interface Listener {
        fun onRefresh()
    }

    private val handler = Handler(Looper.getMainLooper())
    private var listener: Listener? = null
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            if (!running) return
            listener?.onRefresh()
            handler.postDelayed(this, PERIOD)
        }
    }

    protected fun listen(l: Listener) {
        listener = l
    }

    /** Starts the reloads (once; later calls while running change nothing). */
    fun start() {
        if (running) return
        running = true
        handler.postDelayed(tick, PERIOD)
    }

    fun release() {
        running = false
        listener = null
        handler.removeCallbacks(tick)
    }

    companion object {
        const val PERIOD = 30_000L
    }
}

/** The live score of a football match screen (FootballAct): reloads while the match runs. */
class LiveScoreManager : LiveRefresher() {
    fun setDataListener(listener: Listener) = listen(listener)

    fun onMatchStart() = start()
}

/** The live data of a basketball match screen (BasketballAct): reloads while the match runs. */
class EventDispatcher : LiveRefresher() {
    fun setListener(listener: Listener) {
        listen(listener)
        start()
    }
}
