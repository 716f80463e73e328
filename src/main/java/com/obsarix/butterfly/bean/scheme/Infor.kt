/*
 * Gson-mapped holder for one match entry with its teams, competition, descriptive texts and a
 * purchase status. Gson fills it from the snake_case keys given by each SerializedName, and all
 * values are mutable.
 */
package com.obsarix.butterfly.bean.scheme

import com.google.gson.annotations.SerializedName

/**
 * The field target puts each SerializedName on the backing field, which Gson reads. Most values
 * are nullable strings that default to null when a key is absent, but competitionId is a non-null
 * Int defaulting to 0. playDirectionTxt is a list of PlayDirectionTxtBean objects, not a string.
 */
data class Infor constructor(

	@field:SerializedName("status")
    var status: String? = null,
	@field:SerializedName("match_date")
    var matchDate: String? = null,
	@field:SerializedName("match_time")
    var matchTime: String? = null,
	@field:SerializedName("home_team_id")
    var homeTeamId: String? = null,
	@field:SerializedName("away_team_id")
    var awayTeamId: String? = null,
	@field:SerializedName("match_id")
    var matchId: String? = null,
	@field:SerializedName("home_name")
    var homeName: String? = null,
	@field:SerializedName("home_logo")
    var homeLogo: String? = null,
	@field:SerializedName("away_name")
    var awayName: String? = null,
	@field:SerializedName("away_logo")
    var awayLogo: String? = null,
	@field:SerializedName("competition_id")
    var competitionId: Int =0,
	@field:SerializedName("competition_name")
    var competitionName: String? = null,
	@field:SerializedName("game_type_txt")
    var gameTypeTxt: String? = null,
	@field:SerializedName("expert_type_txt")
    var expertTypeTxt: String? = null,
	@field:SerializedName("play_type_txt")
    var playTypeTxt: String? = null,
	@field:SerializedName("play_direction_txt")
    var playDirectionTxt: List<PlayDirectionTxtBean>? = null,
	@field:SerializedName("buy_status")
    var buyStatus: String? = null
)
