package com.obsarix.butterfly.bean.scheme

import com.google.gson.annotations.SerializedName

/**
 * 复式拆单卡片
 */
data class SubscribeCard(@SerializedName("is_show") val isShow: Boolean,//复式拆单是否显示
                         @SerializedName("fixed_msg1") val fixedMsg1: String,//线上提示信息
                         @SerializedName("fixed_msg2") val fixedMsg2: String//线下提示信息
)
