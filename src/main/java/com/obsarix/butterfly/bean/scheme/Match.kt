/*
 * Read-only Gson-mapped summary of a single match, with the two team names and the competition.
 */
package com.obsarix.butterfly.bean.scheme

import com.google.gson.annotations.SerializedName

/**
 * Every property is a non-null val. The ids and matchTimes are numeric, while matchDate stays a
 * String.
 */
data class Match constructor(
    @SerializedName("match_id")
    val matchId: Long,

    @SerializedName("match_times")
    val matchTimes: Long,

    @SerializedName("match_date")
    val matchDate: String,

    @SerializedName("home_name")
    val homeName: String,

    @SerializedName("away_name")
    val awayName: String,

    @SerializedName("competition_name")
    val competitionName: String,

    @SerializedName("competition_id")
    val competitionId: Long
)
