package com.obsarix.butterfly.ui.other.activity

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.obsarix.butterfly.callback.AcceptCallback
import com.obsarix.butterfly.entity.EventBean
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus

// The helpers MainAct hands on: the back-press reset, the agreement's answer, the five-minute
// interval and the hand-over to the basketball scores.

/** Two seconds after a first back press (message 0), a second press no longer leaves the app. */
class MainHandler(private val act: MainAct) : Handler(Looper.getMainLooper()) {
    override fun handleMessage(msg: Message) {
        act.backPressed = false
    }
}

/** The first-run agreement: agreeing goes on (the dialog stores it); refusing closes the main screen. */
class AgreementCallback(private val act: MainAct) : AcceptCallback<Boolean> {
    override fun run(t: Boolean) {
        if (!t) act.finish()
    }
}

/** The five-minute interval MainAct keeps subscribed while it lives; nothing in the tree reads its ticks. */
class TimerObserver : Observer<Long> {
    override fun onSubscribe(d: Disposable) {}
    override fun onNext(t: Long) {}
    override fun onError(e: Throwable) {}
    override fun onComplete() {}
}

/** After a basketball push has shown the scores tab: the tab switches to basketball. */
object BasketballNavRunnable : Runnable {
    override fun run() {
        EventBus.getDefault().post(EventBean("push_basket_tab"))
    }
}
