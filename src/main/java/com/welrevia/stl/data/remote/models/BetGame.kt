/*
 * Request body for placing bets on one schedule. Gson writes the fields under the snake_case names
 * shown.
 */
package com.welrevia.stl.data.remote.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A bet request: the draw schedule and its combinations.
 */
data class BetGame(
    @Expose
    @SerializedName("schedule_id")
    val scheduleId: Int?,
    @Expose
    @SerializedName("bets")
    val bets: List<BetAmountCombinations>
)

/**
 * One combination in a bet: its amount, combination text and type, sent exactly as given.
 */
data class BetAmountCombinations(
    @Expose
    @SerializedName("amount")
    val amount: Int,
    @Expose
    @SerializedName("combination")
    val combination: String,
    @Expose
    @SerializedName("type")
    val type: String
)
