/*
 * Holds one draw's data: the issue, the drawn numbers, the sales figures and the PrizeInfo list.
 * Every field is nullable and defaults to null.
 */
package com.obsarix.butterfly.bean.FC

data class LotteryResult(
    val fixed1: String? = null,
    val fixed2: String? = null,
    val lastissueno: String?=null,
    val time_infor: String? = null, // 开奖信息
    val red_number: List<String>? =  null,
    val blue_number: List<String>? =  null,
    val sales_period: String?=null,
    val total_money: String? = null,
    val sales_date: List<PrizeInfo>?=null
)
