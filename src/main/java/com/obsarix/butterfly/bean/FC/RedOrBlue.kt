/*
 * Pairs a ball number with its integer type; both nullable.
 */
package com.obsarix.butterfly.bean.FC

data class RedOrBlue(
        val number: String? = null,
        val type: Int? = null//0红  1篮
)
