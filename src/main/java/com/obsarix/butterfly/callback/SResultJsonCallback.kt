package com.obsarix.butterfly.callback

import android.app.Activity
import android.widget.Toast

/**
 * The reply of a second-generation request: onSuccess gets the envelope's data read as T (the
 * subclass's type argument); a refused call (status other than 200) shows its message. A failed
 * connection is reported by the request through the screen's error key (BaseAct.setKey).
 */
abstract class SResultJsonCallback<T>(activity: Activity?) {

    protected val mActivity: Activity? = activity

    abstract fun onSuccess(t: T?)

    open fun onError(status: Int, message: String) {
        val act = mActivity ?: return
        if (message.isNotEmpty() && !act.isFinishing) Toast.makeText(act, message, Toast.LENGTH_SHORT).show()
    }

    open fun onFail(e: Throwable) {}
}
