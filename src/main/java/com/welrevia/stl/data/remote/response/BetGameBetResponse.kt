/*
 * Gson-mapped bet line holding a combination, an amount and a type that is "T" unless the payload
 * supplies another value.
 */
package com.welrevia.stl.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BetGameBetResponse(
    @Expose
    @SerializedName("combination")
    var combination: String? = null,
    @Expose
    @SerializedName("amount")
    var amount: Double? = null,
    @Expose
    @SerializedName("type")
    var type: String = "T"
) {
    /**
     * Splits the combination on hyphens, so "3-7-1" yields ["3", "7", "1"]; a null combination
     * yields an empty list instead.
     */
    fun getWinningCombinations(): List<String> {
        return combination?.split("-") ?: emptyList()
    }
}
