package com.obsarix.butterfly.ui.account.activity

import android.content.Context
import com.google.gson.JsonElement
import com.obsarix.butterfly.R
import com.obsarix.butterfly.api.Api
import com.obsarix.butterfly.entity.UserBean
import com.obsarix.butterfly.request.ApiClient

/** The login requests, sent as JSON bodies; each is started by BaseAct.getData. */
object API {

    fun sendCode(body: String, onSuccess: (Any?) -> Unit, onError: (String) -> Unit) =
        call(Api.sendCode, body, Any::class.java, onSuccess, onError)

    /** Signs in with the phone and its SMS code; the reply holds the token and user_id. */
    fun phoneLogin(body: String, onSuccess: (UserBean.UserInfo) -> Unit, onError: (String) -> Unit) =
        call(Api.phoneLogin, body, UserBean.UserInfo::class.java, onSuccess, onError)

    private fun <T> call(path: String, body: String, type: java.lang.reflect.Type, onSuccess: (T) -> Unit, onError: (String) -> Unit) =
        ApiClient.Call { context: Context? ->
            ApiClient.postJson(context, path, body, false, object : ApiClient.Reply {
                override fun success(data: JsonElement?, count: String) {
                    val value = ApiClient.parse<T>(data, type)
                    @Suppress("UNCHECKED_CAST")
                    if (value == null && type != Any::class.java) onError("") else onSuccess(value as T)
                }

                override fun refused(status: Int, message: String) = onError(message)

                override fun error(e: Throwable) = onError(context?.getString(R.string.error_net) ?: e.toString())
            })
        }
}

/** A JSON object of the pairs, as a request body. */
fun json(vararg pairs: Pair<String, Any?>): String = ApiClient.gson.toJson(mapOf(*pairs))
