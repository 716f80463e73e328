/*
 * Posts match requests keyed by id through ApiClient, and fetches one company's odds history in
 * three ways. These are a SResultJsonCallback, a StringDialogCallback that receives the parsed
 * rows, and a lazily built Retrofit service that returns the whole MatchListBean. All three send
 * the same type, match_id and company_id fields built by indexParams.
 */
package com.obsarix.butterfly.api

import android.content.Context
import com.google.gson.JsonElement
import com.obsarix.butterfly.callback.SResultJsonCallback
import com.obsarix.butterfly.entity.MatchListBean
import com.obsarix.butterfly.request.ApiClient
import com.obsarix.butterfly.ui.match.activity.StringDialogCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

/** A match's information, channels and odds history (football and basketball). */
class FootballApi(private val context: Context?) {

    fun getFootballInfo(id: String?, callback: SResultJsonCallback<*>) =
        ApiClient.post(context, Api.getFootballInfo, mapOf("id" to id), false, callback)

    fun getFootballChannel(id: String?, callback: SResultJsonCallback<*>) =
        ApiClient.post(context, Api.getFootballChannel, mapOf("id" to id), false, callback)

    fun basketballInfo(id: String?, callback: SResultJsonCallback<*>) =
        ApiClient.post(context, Api.basketballInfo, mapOf("id" to id), false, callback)

    fun basketballChannel(id: String?, callback: SResultJsonCallback<*>) =
        ApiClient.post(context, Api.basketballChannel, mapOf("id" to id), false, callback)

    /** The odds history of one company: type "1" handicap, "2" European, "3" total. */
    fun getIndexDetail(isShowLoading: Boolean, type: String?, matchId: String?, companyId: String?, callback: SResultJsonCallback<*>) =
        ApiClient.post(context, Api.indexDetail, indexParams(type, matchId, companyId), isShowLoading, callback)

    /**
     * Each outcome carries companyId, so a caller with several requests in flight can match each
     * reply to its company.
     */
    fun indexDetail(isShowLoading: Boolean, type: String?, matchId: String?, companyId: String, callback: StringDialogCallback) =
        ApiClient.post(context, Api.indexDetail, indexParams(type, matchId, companyId), isShowLoading, object : ApiClient.Reply {
            // A null parse result becomes an empty list, and the message passed on success is
            // empty.
            override fun success(data: JsonElement?, count: String) =
                callback.onSuccess(companyId, ApiClient.parse<List<MatchListBean.DataBean>>(data, LIST) ?: emptyList(), "")

            // A refusal becomes an IllegalStateException carrying the server's message.
            override fun refused(status: Int, message: String) = callback.onError(companyId, IllegalStateException(message), message)

            // A Throwable that is not an Exception, such as an Error, is wrapped so the callback
            // always receives an Exception.
            override fun error(e: Throwable) = callback.onError(companyId, e as? Exception ?: Exception(e), e.toString())
        })

    /** The same history through Retrofit, for a caller reading the whole MatchListBean reply (answered on the main thread). */
    fun indexDetail(isShowLoading: Boolean, type: String?, matchId: String?, companyId: String, callback: Callback<MatchListBean>) {
        val params = HashMap<String, String>()
        // Null values are dropped because Retrofit rejects null @FieldMap values. For example,
        // with type null, matchId "12" and companyId "3", only match_id and company_id are sent.
        for ((k, v) in indexParams(type, matchId, companyId)) if (v != null) params[k] = v
        // A new service proxy is built on each call; @Url takes Api.indexDetail as given, resolved
        // against BASE_URL when relative.
        retrofit.create(IndexService::class.java).indexDetail(Api.indexDetail, params).enqueue(callback)
    }

    private fun indexParams(type: String?, matchId: String?, companyId: String?) =
        mapOf("type" to type, "match_id" to matchId, "company_id" to companyId)

    private interface IndexService {
        @FormUrlEncoded
        @POST
        fun indexDetail(@Url url: String, @FieldMap params: Map<String, String>): Call<MatchListBean>
    }

    private companion object {
        /**
         * The Gson type for List<MatchListBean.DataBean>, needed because a plain class literal
         * loses the element type.
         */
        val LIST = com.google.gson.reflect.TypeToken.getParameterized(List::class.java, MatchListBean.DataBean::class.java).type

        /**
         * Built on first use and then shared; the callback executor posts every Retrofit callback
         * to the main looper.
         */
        val retrofit: Retrofit by lazy {
            Retrofit.Builder().baseUrl(Api.BASE_URL).addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor { android.os.Handler(android.os.Looper.getMainLooper()).post(it) }.build()
        }
    }
}
