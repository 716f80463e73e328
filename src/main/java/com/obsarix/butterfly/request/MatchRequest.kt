package com.obsarix.butterfly.request

import android.content.Context
import com.obsarix.butterfly.api.Api
import com.obsarix.butterfly.callback.AcceptCallback
import com.obsarix.butterfly.callback.SResultJsonCallback

/** The tools: their list, lottery index, statistics and follow state. */
class MatchRequest(private val context: Context?) {

    /** The tools, as the JSON text of the list. */
    fun getToolList(callback: AcceptCallback<String>) = ApiClient.post(context, Api.getToolList, emptyMap(), true, callback)

    /** The follow state of the tool of this type. */
    fun sendRequest(type: String, callback: SResultJsonCallback<*>) =
        ApiClient.post(context, Api.getToolAttention, mapOf("type" to type), false, callback)

    /** One page of the lottery index list. */
    fun sendRequest(page: Int, isShowLoading: Boolean, callback: SResultJsonCallback<*>) =
        ApiClient.post(context, Api.getLotteryIndexList, mapOf("page" to page), isShowLoading, callback)

    fun getMatchDate(date: String?, isShowLoading: Boolean, callback: SResultJsonCallback<*>) =
        ApiClient.post(context, Api.getMatchDate, mapOf("date" to date), isShowLoading, callback)

    fun getHistoryStatistics(time: String?, isShowLoading: Boolean, callback: SResultJsonCallback<*>) =
        ApiClient.post(context, Api.getHistoryStatistics, mapOf("date" to time), isShowLoading, callback)

    fun getStatistics(matchTypeId: String?, isShowLoading: Boolean, callback: AbstractKsnetModelClient<*>) =
        ApiClient.post(context, Api.getStatistics, mapOf("match_type_id" to matchTypeId), isShowLoading, callback)

    fun getMatchTypeList(isShowLoading: Boolean, callback: AbstractKsnetModelClient<*>) =
        ApiClient.post(context, Api.getMatchTypeList, emptyMap(), isShowLoading, callback)

    /** The follow state of the win/lose statistics tool. */
    fun getMatchData(matchTypeId: String?, isShowLoading: Boolean, callback: AbstractKsnetModelClient<*>) =
        ApiClient.post(context, Api.getToolAttention, mapOf("match_type_id" to matchTypeId), isShowLoading, callback)

    /** The tools of the tools tab. */
    fun getTools(callback: SResultJsonCallback<*>) = ApiClient.post(context, Api.getTools, emptyMap(), false, callback)

    /** Whether the tool may be opened: free, or bought and not expired. */
    fun getToolPayState(toolsId: String?, callback: SResultJsonCallback<*>) =
        ApiClient.post(context, Api.getToolPayState, mapOf("tools_id" to toolsId), true, callback)

    /** The tool's price options and the user's balance. */
    fun getToolPayInfo(toolsId: String?, callback: SResultJsonCallback<*>) =
        ApiClient.post(context, Api.getToolPayInfo, mapOf("tools_id" to toolsId), true, callback)

    /** Buys the tool (type: its tools_id) at the price option id, from the balance. */
    fun payTool(id: String?, type: String?, callback: SResultJsonCallback<*>) =
        ApiClient.post(context, Api.payTool, mapOf("id" to id, "type" to type), true, callback)
}
