package com.welrevia.stl.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A game that the server offers; type is a Draws key.
 */
data class GameResponse(
    @Expose
    @SerializedName("id")
    var id: Int? = null,
    @Expose
    @SerializedName("name")
    var name: String? = null,
    @Expose
    @SerializedName("type")
    var type: String? = null,
    @Expose
    @SerializedName("ratio_bet")
    var ratioBet: Int? = null,
    @Expose
    @SerializedName("ratio_win")
    var ratioWin: Int? = null,
    @Expose
    @SerializedName("minimum_bet")
    var minimumBet: Int? = null,
    @Expose
    @SerializedName("maximum_bet")
    var maximumBet: Int? = null,
    @Expose
    @SerializedName("schedules")
    var schedules: List<BetGameTransactionScheduleResponse>? = null
)
