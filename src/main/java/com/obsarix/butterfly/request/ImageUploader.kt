package com.obsarix.butterfly.request

import android.content.Context
import com.obsarix.butterfly.api.Api
import com.obsarix.butterfly.callback.AcceptCallback
import com.obsarix.butterfly.callback.SResultJsonCallback

/** The user's profile, avatar, complaints, balance and recharge, and the upload token. */
class ImageUploader(private val context: Context?) {

    /** The Qiniu upload token, as text. */
    fun request(callback: AcceptCallback<String>) = ApiClient.post(context, Api.getUploadToken, emptyMap(), false, callback)

    fun getUserData(callback: SResultJsonCallback<*>) = ApiClient.post(context, Api.getUserData, emptyMap(), false, callback)

    /** Sets the avatar to the uploaded file path (its key or URL). */
    fun upUserImg(path: String?, callback: SResultJsonCallback<*>) =
        ApiClient.post(context, Api.upUserImg, mapOf("url_head" to path), true, callback)

    /** Sets the signed-in user's nickname. */
    fun setName(name: String, callback: SResultJsonCallback<*>) =
        ApiClient.post(context, Api.setName, mapOf("nickname" to name), true, callback)

    /** One page of the user's coin records: type "1" recharges, "2" spending. */
    fun getTransactionList(type: String?, page: Int, callback: SResultJsonCallback<*>) =
        ApiClient.post(context, Api.getTransactionList, mapOf("type" to type, "page" to page), false, callback)

    fun getUserDebunkList(callback: SResultJsonCallback<*>) = ApiClient.post(context, Api.getUserDebunkList, emptyMap(), true, callback)

    fun getBalance(callback: SResultJsonCallback<*>) = ApiClient.post(context, Api.getBalance, emptyMap(), false, callback)

    /** Asks for a top-up of price by pay type; the server answers whether it was paid. */
    fun recharge(type: String?, price: Int, callback: SResultJsonCallback<*>) =
        ApiClient.post(context, Api.recharge, mapOf("type" to type, "price" to price), true, callback)
}
