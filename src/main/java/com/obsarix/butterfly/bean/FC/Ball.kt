/*
 * Holds the hot and cold number lists for one ball colour; both may be null.
 */
package com.obsarix.butterfly.bean.FC

data class Ball(
    val hot: List<String>? = null,
    val cold: List<String>? = null
)
