/*
 * Builds the form fields for the user, list, follow and author requests and posts each one through
 * ApiClient.post with this class's context. When that context is a BaseAct, it controls the
 * loading dialog and the error view. Null values, such as a missing id, are left out of the form.
 * Most replies go to an SResultJsonCallback as its type argument; setAttention's reply goes to an
 * AbstractKsnetModelClient instead.
 */
package com.obsarix.butterfly.request

import android.content.Context
import com.obsarix.butterfly.api.Api
import com.obsarix.butterfly.callback.SResultJsonCallback

/** The user's own lists (collections, likes, comments), user info, and following. */
class AttentionRequest(private val context: Context?) {

    /**
     * With userId null, "uid" is not sent, so the server receives only the shared token and
     * user_id fields.
     */
    fun getUserInfo(userId: String?, callback: SResultJsonCallback<*>) =
        ApiClient.post(context, Api.getUserData, mapOf("uid" to userId), false, callback)

    /**
     * page is sent as text through toString, so page 2 becomes "2"; limit is sent as pageSize
     * exactly as given.
     */
    fun getCollectList(page: Int, pageSize: String, isShowLoading: Boolean, callback: SResultJsonCallback<*>) =
        ApiClient.post(context, Api.getCollectList, mapOf("page" to page, "limit" to pageSize), isShowLoading, callback)

    fun requestList(page: Int, isShowLoading: Boolean, callback: SResultJsonCallback<*>) =
        ApiClient.post(context, Api.getPraiseList, mapOf("page" to page), isShowLoading, callback)

    fun getAuthorCommentList(page: Int, pageSize: String, isShowLoading: Boolean, callback: SResultJsonCallback<*>) =
        ApiClient.post(context, Api.getAuthorCommentList, mapOf("page" to page, "limit" to pageSize), isShowLoading, callback)

    /** Follows ("1") or unfollows ("2") id of the given kind (type "3": a tool). */
    fun attention(id: String?, type: String, isConcern: String, isShowLoading: Boolean, callback: SResultJsonCallback<*>) =
        ApiClient.post(context, Api.attention, attentionParams(id, type, isConcern), isShowLoading, callback)

    /**
     * Sends the same request and fields as attention; only the name differs.
     */
    fun sendRequest(id: String?, type: String, isConcern: String, isShowLoading: Boolean, callback: SResultJsonCallback<*>) =
        ApiClient.post(context, Api.attention, attentionParams(id, type, isConcern), isShowLoading, callback)

    /**
     * Sends the same follow post as attention, but a refusal first closes the loading dialog and
     * shows a toast, then calls onResultFail.
     */
    fun setAttention(id: String?, type: String, isConcern: String, isShowLoading: Boolean, callback: AbstractKsnetModelClient<*>) =
        ApiClient.post(context, Api.attention, attentionParams(id, type, isConcern), isShowLoading, callback)

    /** One page of authors: type "1" newest, "2" most posts, "3" followed, "4" verified. */
    fun getAuthorList(type: String, page: Int, callback: SResultJsonCallback<*>) =
        ApiClient.post(context, Api.getAuthorList, mapOf("type" to type, "page" to page), false, callback)

    /**
     * Always shows the loading dialog while the search runs.
     */
    fun searchAuthor(name: String, callback: SResultJsonCallback<*>) =
        ApiClient.post(context, Api.searchAuthor, mapOf("name" to name), true, callback)

    /**
     * With id null, the "id" field is left out of the post; is_concern is "1" to follow or "2" to
     * unfollow.
     */
    private fun attentionParams(id: String?, type: String, isConcern: String) = mapOf("id" to id, "type" to type, "is_concern" to isConcern)
}
