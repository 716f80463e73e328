/*
 * Posts the schedule calendar and day-result requests through ApiClient.post with this context. A
 * null date leaves the "date" field out of the form.
 */
package com.obsarix.butterfly.request

import android.content.Context
import com.obsarix.butterfly.api.Api
import com.obsarix.butterfly.callback.SResultJsonCallback

/** The football-lottery schedule: its calendar and one day's results. */
class FootRequest(private val context: Context?) {

    /**
     * Sends date and type; the reply is read as the callback's type argument.
     */
    fun requestCalendar(date: String?, type: String, isShowLoading: Boolean, callback: SResultJsonCallback<*>) =
        ApiClient.post(context, Api.requestCalendar, mapOf("date" to date, "type" to type), isShowLoading, callback)

    /**
     * Sends the same fields as requestCalendar, to the results path.
     */
    fun requestFootResult(type: String, date: String?, isShowLoading: Boolean, callback: SResultJsonCallback<*>) =
        ApiClient.post(context, Api.requestFootResult, mapOf("type" to type, "date" to date), isShowLoading, callback)
}
