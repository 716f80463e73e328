package com.obsarix.butterfly.request

import com.obsarix.butterfly.api.Api
import com.obsarix.butterfly.callback.SResultJsonCallback

/** The app's configuration (customer service, questions, recharge notes). */
class ConfigRequest {

    fun getConfig(callback: SResultJsonCallback<*>) = ApiClient.post(null, Api.getConfig, emptyMap(), false, callback)

    fun load(callback: SResultJsonCallback<*>) = getConfig(callback)
}
