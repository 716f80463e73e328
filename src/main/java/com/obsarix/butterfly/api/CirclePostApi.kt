package com.obsarix.butterfly.api

import android.content.Context
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.obsarix.butterfly.callback.SResultJsonCallback
import com.obsarix.butterfly.entity.CirCleBean
import com.obsarix.butterfly.entity.ListBean
import com.obsarix.butterfly.request.ApiClient

/** The community circle: posts, comments, topics, publishing, collecting and reporting. */
class CirclePostApi(private val context: Context?) {

    /** A list reply: onSuccess with a non-empty page, else onEmpty; then onEnd; onFail when no reply came. */
    interface OnCallback<T> {
        fun onSuccess(entityList: MutableList<T>)
        fun onEmpty()
        fun onEnd()
        fun onFail(e: Throwable)
    }

    /** One object: onSuccess, or onEmptyOrFail with the status and message of a refusal or empty reply. */
    interface OnEntityCallback<T> {
        fun onSuccess(entity: T)
        fun onEmptyOrFail(status: Int, msg: String)
        fun onFail(e: Throwable)
    }

    /** The complaint reasons (ListBean rows with name). */
    fun reportCircle(callback: SResultJsonCallback<*>) = ApiClient.post(context, Api.reportCircle, emptyMap(), true, callback)

    /** type "1" collects the post, "0" takes it out of the collection. */
    fun collectCircle(circleId: String?, type: String, callback: SResultJsonCallback<*>) =
        ApiClient.post(context, Api.collectCircle, mapOf("community_id" to circleId, "type" to type), true, callback)

    /** The topic channels with their topics. */
    fun getTopicList(isShowLoading: Boolean, callback: SResultJsonCallback<*>) =
        ApiClient.post(context, Api.getTopicList, emptyMap(), isShowLoading, callback)

    fun searchTopic(name: String, isShowLoading: Boolean, callback: SResultJsonCallback<*>) =
        ApiClient.post(context, Api.searchTopic, mapOf("name" to name), isShowLoading, callback)

    fun getTopicDetail(topicId: String?, onSuccess: (CirCleBean.DataBean) -> Unit) =
        ApiClient.post(context, Api.getTopicDetail, mapOf("topic_id" to topicId), false,
            ApiClient.reply(context, CirCleBean.DataBean::class.java, onSuccess))

    /** One page of a topic's posts; type "1" hot, "2" newest. */
    fun getTopicList(page: Int, type: String, topicId: String?, onSuccess: (ArrayList<ListBean>) -> Unit) =
        ApiClient.post(context, Api.getTopicCircleList, mapOf("page" to page, "type" to type, "topic_id" to topicId), false,
            ApiClient.reply(context, LIST, onSuccess))

    fun getTeamHot(onSuccess: (ArrayList<ListBean>) -> Unit) =
        ApiClient.post(context, Api.getTeamHot, emptyMap(), false, ApiClient.reply(context, LIST, onSuccess))

    fun getCircleDetail(circleId: String?, callback: OnEntityCallback<CirCleBean.DataBean>) =
        ApiClient.post(context, Api.getCircleDetail, mapOf("community_id" to circleId), false, object : ApiClient.Reply {
            override fun success(data: JsonElement?, count: String) {
                val entity = ApiClient.parse<CirCleBean.DataBean>(data, CirCleBean.DataBean::class.java)
                if (entity == null) callback.onEmptyOrFail(ApiClient.STATUS_OK, "") else callback.onSuccess(entity)
            }

            override fun refused(status: Int, message: String) = callback.onEmptyOrFail(status, message)
            override fun error(e: Throwable) = callback.onFail(e)
        })

    /** One page of a post's comments; sortType "1" hot, "2" newest. */
    fun getCommentList(circleId: String?, page: Int, sortType: String, callback: OnCallback<ListBean>) =
        ApiClient.post(context, Api.getCommentList, mapOf("community_id" to circleId, "page" to page, "sort" to sortType), false,
            object : ApiClient.Reply {
                override fun success(data: JsonElement?, count: String) {
                    val list = ApiClient.parse<ArrayList<ListBean>>(data, LIST)
                    if (list.isNullOrEmpty()) callback.onEmpty() else callback.onSuccess(list)
                    callback.onEnd()
                }

                override fun refused(status: Int, message: String) {
                    ApiClient.toast(context, message)
                    callback.onEnd()
                }

                override fun error(e: Throwable) {
                    callback.onFail(e)
                    callback.onEnd()
                }
            })

    /** The Qiniu upload token, as text. */
    fun getUploadToken(onSuccess: (String) -> Unit) =
        ApiClient.post(context, Api.getUploadToken, emptyMap(), false, ApiClient.reply(context, String::class.java, onSuccess))

    /** Publishes a post: text, the uploaded photos' keys (comma-separated), the source (type, match) and topic. */
    fun publishCircle(photo: String, content: String, type: String, matchId: String, topicId: String, onSuccess: () -> Unit) =
        ApiClient.post(context, Api.publishCircle,
            mapOf("pic" to photo, "content" to content, "type" to type, "match_id" to matchId, "topic_id" to topicId), false,
            object : ApiClient.Reply {
                override fun success(data: JsonElement?, count: String) = onSuccess()
                override fun refused(status: Int, message: String) = ApiClient.refuse(context, message)
            })

    /** The circle's channels (id, name). */
    fun getChannels(callback: SResultJsonCallback<*>) = ApiClient.post(context, Api.getCircleChannels, emptyMap(), false, callback)

    /** One page of a channel's posts. */
    fun getCircleList(channelId: String, page: Int, callback: SResultJsonCallback<*>) =
        ApiClient.post(context, Api.getCircleList, mapOf("channel_id" to channelId, "page" to page), false, callback)

    /** The authors to follow. */
    fun getAuthorRecommend(callback: SResultJsonCallback<*>) = ApiClient.post(context, Api.getAuthorRecommend, emptyMap(), false, callback)

    /** Likes a post; onSuccess once the server has it. */
    fun praiseCircle(circleId: String?, onSuccess: () -> Unit) =
        ApiClient.post(context, Api.praiseCircle, mapOf("community_id" to circleId), false, done(onSuccess))

    /** Likes a comment. */
    fun praiseComment(commentId: String?, onSuccess: () -> Unit) =
        ApiClient.post(context, Api.praiseComment, mapOf("comment_id" to commentId), false, done(onSuccess))

    /** A few teams, users and topics matching name (CircleSearchBean.DataBean). */
    fun search(name: String, callback: SResultJsonCallback<*>) = ApiClient.post(context, Api.searchCircle, mapOf("name" to name), false, callback)

    fun searchTeam(name: String, page: Int, callback: SResultJsonCallback<*>) =
        ApiClient.post(context, Api.searchTeam, mapOf("name" to name, "page" to page), false, callback)

    fun searchUser(name: String, page: Int, callback: SResultJsonCallback<*>) =
        ApiClient.post(context, Api.searchUser, mapOf("name" to name, "page" to page), false, callback)

    private fun done(onSuccess: () -> Unit) = object : ApiClient.Reply {
        override fun success(data: JsonElement?, count: String) = onSuccess()
        override fun refused(status: Int, message: String) = ApiClient.refuse(context, message)
    }

    private companion object {
        val LIST = object : TypeToken<ArrayList<ListBean>>() {}.type
    }
}
