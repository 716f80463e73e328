/*
 * Describes an expert profile read by Gson, where each @SerializedName maps a snake_case JSON key
 * onto a camelCase property; latest_scheme and flag_data arrive as nested objects.
 */
package com.obsarix.butterfly.bean.expert

import com.obsarix.butterfly.bean.scheme.ExpertFlagInfo
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so an absent key leaves null; counts stay
 * strings, and only isFocus is mutable after parsing.
 */
data class Expert(
    @SerializedName("expert_user_id")
    val expertUserId: String? = null,
    @SerializedName("nickname")
    val nickname: String? = null,
    @SerializedName("expert_avatar")
    val expertAvatar: String? = null,
    @SerializedName("expert_introduce")
    val expertIntroduce: String? = null,
    @SerializedName("flag")
    val flag: String? = null,
    @SerializedName("is_focus")
    var isFocus: Int? = null,
    @SerializedName("is_live")
    val isLive: Int? = null,
    @SerializedName("live_schedule_id")
    val liveScheduleId: String? = null,
    @SerializedName("focus_total")
    val focusTotal: String? = null,
    @SerializedName("scheme_total")
    val schemeTotal: String? = null,
    @SerializedName("latest_scheme")
    val latestScheme: LatestScheme? = null,
    @SerializedName("recom_counts")
    val recomCounts: String? = null,
    @SerializedName("create_time")
    val createTime: String? = null,
    @SerializedName("flag_data")
    val flagData: ExpertFlagInfo? = null,
    @SerializedName("is_member")
    val isMember: Boolean? = null,
    @SerializedName("recom_total")
    val recomTotal: String? = null
)
