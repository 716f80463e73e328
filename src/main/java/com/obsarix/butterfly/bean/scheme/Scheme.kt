/*
 * Holds one recommendation record read from JSON, where each annotated property takes the value of
 * the JSON key named in its SerializedName annotation. Most properties are read-only and nullable
 * with null defaults, while the last group is declared with var so it can be reassigned after
 * parsing.
 */
package com.obsarix.butterfly.bean.scheme

import com.google.gson.annotations.SerializedName

/**
 * Code that calls the constructor directly must pass issue and openDate, the only parameters
 * without defaults. Properties without an annotation, such as id, expert and infor, are matched by
 * Gson under their own names. firstNotHitRefundMoney is the one non-null Int and defaults to zero.
 */
data class Scheme(
    @SerializedName("recommendation_id")
    val recommendationId: String? = null,
    @SerializedName("expert_user_id")
    val expertUserId: String? = null,
    @SerializedName("content_free")
    val contentFree: String? = null,
    @SerializedName("content_pay")
    val contentPay: String? = null,
    @SerializedName("single")
    val single: Int? = null,
    @SerializedName("issue")
    val issue: String,
    @SerializedName("game_name")
    val gameName: String? = null,
    @SerializedName("open_date")
    val openDate: String,
    @SerializedName("recommendation_title")
    val recommendationTitle: String? = null,
    @SerializedName("expert_type")
    val expertType: String? = null,
    @SerializedName("price")
    val price: String? = null,
    @SerializedName("game_type")
    val gameType: String? = null,
    @SerializedName("play_type")
    val playType: String? = null,
    @SerializedName("uv_base")
    val uvBase: String? = null,
    @SerializedName("pv")
    val pv: String? = null,
    @SerializedName("is_focus_expert")
    val isFocusExpert: Int? = null,
    @SerializedName("is_buy")
    val isBuy: Int? = null,
    @SerializedName("activity_id")
    val activityId: String? = null,
    @SerializedName("create_time")
    val createTime: String? = null,
    @SerializedName("match")
    val match: List<Match>? = null,
    @SerializedName("is_discount")
    val isDiscount: Int? = null,
    @SerializedName("dis_price")
    val disPrice: String? = null,
    @SerializedName("activity_name")
    val activityName: String? = null,
    var id :String? = null,
    @SerializedName("count_down")
    var countDown: String?=null,
    @SerializedName("first_not_hit_refund_money")
    var firstNotHitRefundMoney : Int = 0,
    var expert :ExpertResponse? = null,
    var infor : MutableList<Infor>? = null,
    @SerializedName("member_price")
    var memberPrice:String?=null,
    @SerializedName("is_member")
    var isMember : Boolean?=null,
    @SerializedName("is_activity")
    var isActivity:Boolean?=null,
)
