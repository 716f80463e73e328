/*
 * Holds an expert's id, nickname, avatar and introduction from snake_case JSON keys; unlike
 * ExpertResponse, each property is non-null with no default.
 */
package com.obsarix.butterfly.bean.scheme

import com.google.gson.annotations.SerializedName

data class ExpertInfo(
    @SerializedName("expert_user_id") val expertUserId: Int,
    @SerializedName("nickname") val nickname: String,
    @SerializedName("expert_avatar") val expertAvatar: String,
    @SerializedName("expert_introduce") val expertIntroduce: String
)
