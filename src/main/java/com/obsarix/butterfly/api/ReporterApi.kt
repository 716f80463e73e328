package com.obsarix.butterfly.api

import android.content.Context
import com.obsarix.butterfly.callback.SResultJsonCallback
import com.obsarix.butterfly.request.ApiClient

/** The reporters: channels, a channel's reporters, and a user's page (posts, topics, comments). */
class ReporterApi(private val context: Context?) {

    fun getChannels(callback: SResultJsonCallback<*>) = ApiClient.post(context, Api.getReporterChannels, emptyMap(), false, callback)

    /** The reporters of channelId (every reporter when it is null). */
    fun getList(channelId: String?, callback: SResultJsonCallback<*>) =
        ApiClient.post(context, Api.getReporterList, mapOf("channel_id" to channelId), false, callback)

    /** One page of the user's posts ("post"), topics ("topic") or comments ("comment"). */
    fun getPage(tab: String, reporterId: String?, page: Int, callback: ApiClient.Reply) =
        ApiClient.post(context, when (tab) {
            "topic" -> Api.getReporterTopics
            "comment" -> Api.getReporterComments
            else -> Api.getReporterPosts
        }, mapOf("reporter_id" to reporterId, "page" to page), false, callback)
}
