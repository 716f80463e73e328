/*
 * Holds a mutable flag and name pair, both nullable and null by default.
 */
package com.obsarix.butterfly.bean.home

data class HomeModel(
    var flag: String? = null,
    var name: String? = null
)
