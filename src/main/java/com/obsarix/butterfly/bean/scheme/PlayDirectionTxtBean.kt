/*
 * Holds one JSON object parsed by Gson, with each property mapped from the snake_case key in its
 * SerializedName annotation.
 */
package com.obsarix.butterfly.bean.scheme

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and keys missing
 * from the JSON stay null or 0.
 */
data class PlayDirectionTxtBean(
    @SerializedName("name") var name: String? = null,
    @SerializedName("is_light") var isLight: Int = 0,
    @SerializedName("play_type") var playType: String? = null,
    @SerializedName("play_type_txt") var playTypeTxt: String? = null,
    @SerializedName("span") var span: Int = 0,
    @SerializedName("flag") var flag: String? = null,
    @SerializedName("flag_type") var flagType: String? = null,
    @SerializedName("date") var date: PlayDirectionDate? = null
)
