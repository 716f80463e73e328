package com.obsarix.butterfly.request

/**
 * The reply of a second-generation request as a Store: onResultSuccess gets the envelope's data
 * read as T (the type argument of the subclass or anonymous object).
 */
abstract class AbstractKsnetModelClient<T> {

    abstract fun onResultSuccess(httpResult: Store<T>)

    open fun onResultFail(status: Int, message: String) {}

    open fun onFailure(e: Throwable) {}
}
