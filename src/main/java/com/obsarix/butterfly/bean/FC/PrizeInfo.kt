package com.obsarix.butterfly.bean.FC

//bean只做数据存储用 不做其他处理
data class PrizeInfo(
        val num: String,
        val singlebonus: String,
        val prize_infor: String,
        val name: String? = null,
        val sales_date: MutableList<PrizeInfo>? = null,
        var isSelect: Boolean? = false//是否投注中奖
)
