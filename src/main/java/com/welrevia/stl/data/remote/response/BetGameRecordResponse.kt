/*
 * Holds one bet record parsed by Gson, carrying the combination both as a single string and as a
 * list, plus stake, winning, commission, winner and credited flags, and its credit history. It
 * implements Serializable, so every nested CreditsHistoryResponse in credits must also be
 * serializable.
 */
package com.welrevia.stl.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable and defaults to null, so any field the JSON omits stays null and
 * callers must null-check each one before use.
 */
data class BetGameRecordResponse(
    @Expose
    @SerializedName("id")
    var id: Int? = null,
    @Expose
    @SerializedName("combination")
    var combination: String? = null,
    @Expose
    @SerializedName("combinations")
    var combinations: List<String>? = null,
    @Expose
    @SerializedName("amount")
    var amount: Double? = null,
    @Expose
    @SerializedName("is_winner")
    var isWinner: Boolean? = null,
    @Expose
    @SerializedName("possible_winning")
    var possibleWinnings: Double? = null,
    @Expose
    @SerializedName("possible_commission")
    var possibleCommission: Double? = null,
    @Expose
    @SerializedName("is_credited")
    var isCredited: Boolean? = null,
    @Expose
    @SerializedName("type")
    var type: String? = null,
    @Expose
    @SerializedName("credits")
    var credits: List<CreditsHistoryResponse>? = null
) : Serializable
