package com.obsarix.butterfly.request

import android.content.Context
import com.obsarix.butterfly.api.Api
import com.obsarix.butterfly.callback.SResultJsonCallback

/** The user's own lists (collections, likes, comments), user info, and following. */
class AttentionRequest(private val context: Context?) {

    fun getUserInfo(userId: String?, callback: SResultJsonCallback<*>) =
        ApiClient.post(context, Api.getUserData, mapOf("uid" to userId), false, callback)

    fun getCollectList(page: Int, pageSize: String, isShowLoading: Boolean, callback: SResultJsonCallback<*>) =
        ApiClient.post(context, Api.getCollectList, mapOf("page" to page, "limit" to pageSize), isShowLoading, callback)

    fun requestList(page: Int, isShowLoading: Boolean, callback: SResultJsonCallback<*>) =
        ApiClient.post(context, Api.getPraiseList, mapOf("page" to page), isShowLoading, callback)

    fun getAuthorCommentList(page: Int, pageSize: String, isShowLoading: Boolean, callback: SResultJsonCallback<*>) =
        ApiClient.post(context, Api.getAuthorCommentList, mapOf("page" to page, "limit" to pageSize), isShowLoading, callback)

    /** Follows ("1") or unfollows ("2") id of the given kind (type "3": a tool). */
    fun attention(id: String?, type: String, isConcern: String, isShowLoading: Boolean, callback: SResultJsonCallback<*>) =
        ApiClient.post(context, Api.attention, attentionParams(id, type, isConcern), isShowLoading, callback)

    fun sendRequest(id: String?, type: String, isConcern: String, isShowLoading: Boolean, callback: SResultJsonCallback<*>) =
        ApiClient.post(context, Api.attention, attentionParams(id, type, isConcern), isShowLoading, callback)

    fun setAttention(id: String?, type: String, isConcern: String, isShowLoading: Boolean, callback: AbstractKsnetModelClient<*>) =
        ApiClient.post(context, Api.attention, attentionParams(id, type, isConcern), isShowLoading, callback)

    private fun attentionParams(id: String?, type: String, isConcern: String) = mapOf("id" to id, "type" to type, "is_concern" to isConcern)
}
