package com.obsarix.butterfly.bean.scheme

import com.google.gson.annotations.SerializedName

/**
 * 订阅卡片
 */
data class SubscribeInfo(@SerializedName("id") val id: Int,//订阅编号
                         @SerializedName("price") val price: String,//订阅单价
                         @SerializedName("total") val total: Int,//订阅人数
                         @SerializedName("average") val average: Int,//平均命中期数
                         @SerializedName("expiration_date") val expirationDate: Int //剩余时间
)
