package com.obsarix.butterfly.bean.expert

import com.google.gson.annotations.SerializedName

/**
 * 喜中
 */
data class ExtraSon(
    // 专家id
    @SerializedName("expert_user_id")
    val expertUserId: String? = null,
    // 是否喜中
    @SerializedName("is_red")
    val isRed: String? = null,
    // 是否蓝中
    @SerializedName("is_blue")
    val isBlue: String? = null,
    // 喜中数量
    @SerializedName("red_number")
    val redNumber: String? = null,
    // 蓝中数量
    @SerializedName("blue_number")
    val blueNumber: String? = null,
    // 近十场
    @SerializedName("jin_number")
    val tenGames: String? = null,
    // 近十中
    @SerializedName("hit_number")
    val tenHitGames: String? = null,
    // 近十中率
    @SerializedName("ten_hit_rate")
    val tenHitRate: String? = null,
    @SerializedName("is_hb")
    val isHb: String? = null,
    @SerializedName("hb_number")
    val hbNumber: String? = null,
    @SerializedName("hb_red_number")
    val hbRedNumber: String? = null,
    @SerializedName("hb_ratio")
    val hbRatio: String? = null,
)
