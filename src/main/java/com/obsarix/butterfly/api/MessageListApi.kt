package com.obsarix.butterfly.api

import android.content.Context
import com.google.gson.JsonElement
import com.obsarix.butterfly.callback.SResultJsonCallback
import com.obsarix.butterfly.entity.EventBean
import com.obsarix.butterfly.request.ApiClient
import org.greenrobot.eventbus.EventBus

/** Messages between the user and the reporters. */
class MessageListApi(private val context: Context?) {

    /** The thread with one reporter. */
    fun getMessageList(reporterId: String?, isShowLoading: Boolean, callback: SResultJsonCallback<*>) =
        ApiClient.post(context, Api.getMessageList, mapOf("reporter_id" to reporterId), isShowLoading, callback)

    /** The user's threads, one row per reporter. */
    fun getData(isShowLoading: Boolean, callback: SResultJsonCallback<*>) =
        ApiClient.post(context, Api.getReporterMessages, emptyMap(), isShowLoading, callback)

    /** Sends a message (text and the uploaded photos' keys, comma-separated) to a reporter. */
    fun publishReporter(photo: String, content: String, reporterId: String, onSuccess: () -> Unit) =
        ApiClient.post(context, Api.publishReporter, mapOf("pic" to photo, "content" to content, "reporter_id" to reporterId), false,
            object : ApiClient.Reply {
                override fun success(data: JsonElement?, count: String) {
                    // the thread (MessageDetailAct) shows the new message
                    EventBus.getDefault().post(EventBean("refresh_message_list"))
                    onSuccess()
                }
                override fun refused(status: Int, message: String) = ApiClient.refuse(context, message)
            })
}
