/*
 * Holds four optional strings, each pairing a current value with a before value.
 */
package com.obsarix.butterfly.bean.scheme

data class PlayDirectionDate constructor(
    var number: String? = null,
    var numberBefore: String? = null,
    var refer: String? = null,
    var referBefore: String? = null
)
