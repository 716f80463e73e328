package com.obsarix.butterfly.bean.expert

import com.google.gson.annotations.SerializedName

/**
 * 最新发单
 * @property id String?
 * @property createTime String?
 */
data class LatestScheme(
    @SerializedName("id")
    val id: String? = null,
    // 发单时间
    @SerializedName("create_time")
    val createTime: String? = null,
)
