package com.obsarix.butterfly.bean.base

/**
 * Generic envelope of the Kotlin-model answers, {"code":200,"msg":"…","data":…}. Screens pass
 * TypeToken<BaseBeanK<T>> to the Presenter, which hands them data alone.
 */
class BaseBeanK<T> {
    var code: Int = 0
    var msg: String? = null
    var data: T? = null
}
