/*
 * Holds an expert's hit-record figures as read from JSON through Gson, with each property bound to
 * a snake_case key by its SerializedName annotation.
 */
package com.obsarix.butterfly.bean.scheme

import com.google.gson.annotations.SerializedName

/**
 * Only isLeftRed and leftRedNumber are typed as Int, and every other figure stays text, including
 * rate.
 */
data class ExpertFlagInfo(
    @SerializedName("red_number") val redNumber: String? = null,
    @SerializedName("is_left_red") val isLeftRed: Int? = null,
    @SerializedName("left_red_number") val leftRedNumber: Int? = null,
    @SerializedName("jin_number") val jinNumber: String? = null,
    @SerializedName("hit_number") val hitNumber: String? = null,
    @SerializedName("right_red_number") val rightRedNumber: String? = null,
    @SerializedName("rate") val rate: String? = null
)
