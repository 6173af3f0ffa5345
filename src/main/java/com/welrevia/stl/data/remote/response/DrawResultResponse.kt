package com.welrevia.stl.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The winning combination of one draw of a game.
 */
data class DrawResultResponse(
    @Expose
    @SerializedName("type")
    var type: String? = null,
    @Expose
    @SerializedName("schedule")
    var schedule: BetGameTransactionScheduleResponse? = null,
    @Expose
    @SerializedName("result")
    var result: BetGameBetResponse? = null
)
