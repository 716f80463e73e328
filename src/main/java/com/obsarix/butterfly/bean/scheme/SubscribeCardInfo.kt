package com.obsarix.butterfly.bean.scheme

import com.google.gson.annotations.SerializedName

/**
 * 复式订阅卡片信息
 */
data class SubscribeCardInfo(@SerializedName("subscribe") val subscribeInfo: SubscribeInfo,
                             @SerializedName("expert")    val expertInfo: ExpertInfo
)
