/*
 * Pairs one expert with the subscription list read from the "subscribe" key.
 */
package com.obsarix.butterfly.bean.expert

import com.google.gson.annotations.SerializedName

data class ExpertSubscribeInfo(
    @SerializedName("expert")
    val expert: Expert? = null,
    @SerializedName("subscribe")
    val subscribeInfos: List<SubscribeInfo>? = null
)
