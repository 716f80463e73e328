/*
 * Holds one subscription offer parsed by Gson, with its price, plan count, average cost and expiry
 * date all kept as nullable strings.
 */
package com.obsarix.butterfly.bean.expert

import com.google.gson.annotations.SerializedName

data class SubscribeInfo(
    @SerializedName("id")
    val id: String? = null,
    // 价格
    @SerializedName("price")
    val price: String? = null,
    // 总方案
    @SerializedName("total")
    val total: String? = null,
    // 平均费用
    @SerializedName("average")
    val average: String? = null,
    // 到期日期
    @SerializedName("expiration_date")
    val expirationDate: String? = null,
    var isSelect : Boolean = false
)
