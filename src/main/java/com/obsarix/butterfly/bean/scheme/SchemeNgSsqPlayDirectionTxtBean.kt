/*
 * Holds one mutable text entry with a name, a list of RedOrBlue items, a type code, a double-line
 * flag and a span.
 */
package com.obsarix.butterfly.bean.scheme

import com.obsarix.butterfly.bean.FC.RedOrBlue

/**
 * Every parameter has a default, so a bare constructor call yields null fields, a false flag and a
 * span of 1.
 */
data class SchemeNgSsqPlayDirectionTxtBean(var name: String? = null
    , var redOrBlue: List<RedOrBlue>? = null
    , var type: Int? = null
    , var isDoubleLine: Boolean = false//如果是二选一的两个方案,则为true

    , var span: Int =1//右索引差,如:01,则02为1,04则为3


)
