package com.obsarix.butterfly.request

import android.content.Context
import android.widget.Toast
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.PostRequest
import com.obsarix.butterfly.api.Api
import com.obsarix.butterfly.base.BaseAct
import com.obsarix.butterfly.callback.AcceptCallback
import com.obsarix.butterfly.callback.SResultJsonCallback
import com.obsarix.butterfly.entity.EventBean
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The second generation's transport: a form POST through OkGo to Api.BASE_URL + path (so the
 * `butterfly.server` setting applies), with the shared fields token, user_id, platform and version,
 * read as the {status, message, data[, count]} envelope; status 200 is success.
 *
 * A failed connection posts EventBean(key) with the screen's error key as it was when the call
 * started (BaseAct.setKey): BaseAct then shows its error view, or a toast for "toast".
 */
object ApiClient {

    const val STATUS_OK = 200

    val gson = Gson()

    /** One reply of the envelope. */
    interface Reply {
        /** status 200: the data element (null when absent) and the count text ("" when absent). */
        fun success(data: JsonElement?, count: String)

        /** Any other status, with the server's message. */
        fun refused(status: Int, message: String)

        /** No envelope: no connection, an HTTP error or a body that is not one. */
        fun error(e: Throwable) {}
    }

    /** A request built but not sent yet; BaseAct.getData sends it for its screen. */
    class Call(private val send: (Context?) -> Unit) {
        fun execute(context: Context?) = send(context)
    }

    fun url(path: String) = Api.BASE_URL + path

    /** Posts params (null values left out) and hands the reply to callback (see [replyOf]). */
    fun post(context: Context?, path: String, params: Map<String, Any?>, showLoading: Boolean, callback: Any?) {
        val request = OkGo.post<String>(url(path))
        for ((k, v) in params) if (v != null) request.params(k, v.toString())
        execute(context, request, showLoading, replyOf(context, callback))
    }

    /** Posts a JSON body instead of a form. */
    fun postJson(context: Context?, path: String, json: String, showLoading: Boolean, reply: Reply) {
        execute(context, OkGo.post<String>(url(path)).upJson(json), showLoading, reply)
    }

    private fun execute(context: Context?, request: PostRequest<String>, showLoading: Boolean, reply: Reply) {
        val act = context as? BaseAct
        val errorKey = act?.getKey() ?: ""
        val sp = SPUtils.getInstance()
        if (sp.getString("token").isNotEmpty()) request.params("token", sp.getString("token"))
        if (sp.getString("user_id").isNotEmpty()) request.params("user_id", sp.getString("user_id"))
        request.params("platform", "1").params("version", AppUtils.getAppVersionName())
        if (showLoading) act?.showLoading()
        request.tag(context).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>) {
                if (showLoading) act?.hideLoading()
                val envelope = try {
                    JsonParser.parseString(response.body()).asJsonObject
                } catch (e: Exception) {
                    fail(e)
                    return
                }
                val status = envelope.get("status")?.takeIf { it.isJsonPrimitive }?.asInt ?: -1
                if (status == STATUS_OK) {
                    reply.success(envelope.get("data")?.takeIf { !it.isJsonNull }, text(envelope.get("count")))
                } else {
                    reply.refused(status, text(envelope.get("message")))
                }
            }

            override fun onError(response: Response<String>) {
                if (showLoading) act?.hideLoading()
                fail(response.exception ?: IllegalStateException("no reply"))
            }

            private fun fail(e: Throwable) {
                if (errorKey.isNotEmpty()) EventBus.getDefault().post(EventBean(errorKey))
                reply.error(e)
            }
        })
    }

    /** The element as text: a string as it is, null as "", anything else as JSON. */
    fun text(data: JsonElement?): String = when {
        data == null || data.isJsonNull -> ""
        data.isJsonPrimitive -> data.asString
        else -> data.toString()
    }

    /** The element read as type (a String type takes [text]); null for no data. */
    fun <T> parse(data: JsonElement?, type: Type): T? {
        @Suppress("UNCHECKED_CAST")
        return when {
            type == String::class.java -> text(data) as T
            data == null || data.isJsonNull -> null
            else -> gson.fromJson<T>(data, type)
        }
    }

    /** The type argument that obj's class gives to base (Object when it is not given). */
    fun typeArgument(obj: Any, base: Class<*>): Type {
        var c: Class<*>? = obj.javaClass
        while (c != null && c != Any::class.java) {
            val sup = c.genericSuperclass
            if (sup is ParameterizedType && sup.rawType == base) {
                val arg = sup.actualTypeArguments[0]
                return if (arg is Class<*> || arg is ParameterizedType) arg else Any::class.java
            }
            c = c.superclass
        }
        return Any::class.java
    }

    /** A reply calling onSuccess with the data read as type. */
    fun <T> reply(context: Context?, type: Type, onSuccess: (T) -> Unit) = object : Reply {
        override fun success(data: JsonElement?, count: String) {
            @Suppress("UNCHECKED_CAST")
            onSuccess((parse<T>(data, type) ?: emptyOf(type)) as T)
        }

        override fun refused(status: Int, message: String) = refuse(context, message)
    }

    /** For a missing data element: an empty list for a list type, else null. */
    private fun emptyOf(type: Type): Any? =
        if (type is ParameterizedType && List::class.java.isAssignableFrom(type.rawType as Class<*>)) ArrayList<Any>() else null

    fun toast(context: Context?, message: String) {
        if (context != null && message.isNotEmpty()) Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** A refusal the screen has no place for: its loading dialog closes and the message shows. */
    fun refuse(context: Context?, message: String) {
        (context as? BaseAct)?.hideLoading()
        toast(context, message)
    }

    /**
     * The reply for a callback of the second generation: a [Reply] as it is; an
     * [SResultJsonCallback] or [AbstractKsnetModelClient] gets the data read as its type argument; an
     * [AcceptCallback] gets the data as text. A refusal shows its message where the callback has no
     * place for it.
     */
    @Suppress("UNCHECKED_CAST")
    fun replyOf(context: Context?, callback: Any?): Reply = when (callback) {
        is Reply -> callback
        is SResultJsonCallback<*> -> object : Reply {
            val type = typeArgument(callback, SResultJsonCallback::class.java)
            override fun success(data: JsonElement?, count: String) = (callback as SResultJsonCallback<Any?>).onSuccess(parse(data, type))
            override fun refused(status: Int, message: String) = callback.onError(status, message)
            override fun error(e: Throwable) = callback.onFail(e)
        }
        is AbstractKsnetModelClient<*> -> object : Reply {
            val type = typeArgument(callback, AbstractKsnetModelClient::class.java)
            override fun success(data: JsonElement?, count: String) =
                (callback as AbstractKsnetModelClient<Any?>).onResultSuccess(Store(STATUS_OK, "", parse(data, type)))

            override fun refused(status: Int, message: String) {
                refuse(context, message)
                callback.onResultFail(status, message)
            }

            override fun error(e: Throwable) = callback.onFailure(e)
        }
        is AcceptCallback<*> -> object : Reply {
            override fun success(data: JsonElement?, count: String) = (callback as AcceptCallback<String>).run(text(data))
            override fun refused(status: Int, message: String) = refuse(context, message)
        }
        else -> object : Reply {
            override fun success(data: JsonElement?, count: String) {}
            override fun refused(status: Int, message: String) = refuse(context, message)
        }
    }
}
