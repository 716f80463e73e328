/*
 * Models one expert entry from a JSON response: profile details, integer status markers, a
 * competition record, optional flag data as ExpertFlagInfo and a list of Scheme items.
 */
package com.obsarix.butterfly.bean.scheme

import com.google.gson.annotations.SerializedName

data class ExpertResponse(
    var isCollapsed: Boolean = false,
    @SerializedName("expert_user_id") val expertUserId: String? = null,
    @SerializedName("nickname") val nickname: String? = null,
    @SerializedName("expert_avatar") val expertAvatar: String? = null,
    @SerializedName("expert_introduce") val expertIntroduce: String? = null,
    @SerializedName("create_time") val createTime: String? = null,
    @SerializedName("is_anchor") val isAnchor: Int? = null,
    @SerializedName("is_live") val isLive: Int? = null,
    @SerializedName("live_schedule_id") val liveScheduleId: String? = null,
    @SerializedName("is_scheme") val isScheme: Int? = null,
    @SerializedName("competition_red_number") val competitionRedNumber: Int? = null,
    @SerializedName("competition_name") val competitionName: String? = null,
    @SerializedName("is_flag_data") val isFlagData: Int? = null,
    @SerializedName("flag") val flag: String? = null,
    @SerializedName("flag_data") val flagData: ExpertFlagInfo? = null,
    @SerializedName("scheme") val scheme: List<Scheme>? = null
)
