/*
 * Gson models for the reply to a bet: the transaction, plus one result per combination sent. Every
 * field has a default value, so a key missing from the JSON leaves that field null or false.
 */
package com.welrevia.stl.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer to a bet: the transaction made and the outcome of each combination.
 */
data class BetGameResponse(
    @Expose
    @SerializedName("transaction")
    var transaction: BetGameTransactionResponse? = null,
    @Expose
    @SerializedName("results")
    var results: List<BetResultResponse>? = null
)

/**
 * isSuccessful defaults to false, so a result without that key counts as failed. outOfStock and
 * blocked hold the combinations the server names for each case.
 */
data class BetResultResponse(
    @Expose
    @SerializedName("is_successful")
    var isSuccessful: Boolean = false,
    @Expose
    @SerializedName("message")
    var message: String? = null,
    @Expose
    @SerializedName("bet")
    var bet: BetGameBetResponse? = null,
    @Expose
    @SerializedName("out_of_stock")
    var outOfStock: List<String>? = null,
    @Expose
    @SerializedName("blocked")
    var blocked: List<String>? = null,
    @Expose
    @SerializedName("record")
    var record: BetGameRecordResponse? = null
)
