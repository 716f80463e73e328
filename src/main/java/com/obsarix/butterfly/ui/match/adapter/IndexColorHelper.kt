package com.obsarix.butterfly.ui.match.adapter

/**
 * The colour of an odds value against the value before it (earlier, old): red when it rose, green
 * when it fell, dark grey when it stayed or is not a number (e.g. a handicap such as "半/一").
 */
object IndexColorHelper {
    const val UP = 0xFFED4E4E.toInt()
    const val DOWN = 0xFF2DB14A.toInt()
    const val SAME = 0xFF333333.toInt()

    @JvmStatic
    fun getIndexColor(old: String?, now: String?): Int {
        val a = old?.trim()?.toDoubleOrNull() ?: return SAME
        val b = now?.trim()?.toDoubleOrNull() ?: return SAME
        return when {
            b > a -> UP
            b < a -> DOWN
            else -> SAME
        }
    }

    @JvmStatic
    fun getTrendColor(old: String?, now: String?) = getIndexColor(old, now)

    @JvmStatic
    fun getChangeColor(old: String?, now: String?) = getIndexColor(old, now)

    @JvmStatic
    fun getColor(old: String?, now: String?) = getIndexColor(old, now)
}
