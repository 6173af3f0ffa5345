/*
 * Holds one bet game transaction decoded from JSON by Gson, with its schedule and its list of bet
 * records, and works out win status and winnings from those records. The @field: targets put
 * Expose and SerializedName on the backing fields, which is where Gson reads them. hasWinner looks
 * only at each record's isWinner flag. wonAmount keeps the winning records and passes each one,
 * with this transaction's ratioBet and ratioWin, to BetWinningsUtils.calculateWinnings.
 */
package com.welrevia.stl.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.welrevia.stl.utils.BetWinningsUtils
import java.io.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * keys missing from the JSON leave their fields null.
 */
data class BetGameTransactionResponse(@field:Expose
                                      @field:SerializedName("id")
                                      var id: Int? = null,
                                      @field:Expose
                                      @field:SerializedName("code")
                                      var code: String? = null,
                                      @field:Expose
                                      @field:SerializedName("type")
                                      var type: String? = null,
                                      @field:Expose
                                      @field:SerializedName("ratio_bet")
                                      var ratioBet: Int? = null,
                                      @field:Expose
                                      @field:SerializedName("ratio_win")
                                      var ratioWin: Int? = null,
                                      @field:Expose
                                      @field:SerializedName("commission")
                                      var commission: Double? = null,
                                      @field:Expose
                                      @field:SerializedName("total_amount")
                                      var totalAmount: Int? = null,
                                      @field:Expose
                                      @field:SerializedName("created_at")
                                      var createdAt: String? = null,
                                      @field:Expose
                                      @field:SerializedName("updated_at")
                                      var updatedAt: String? = null,
                                      @field:Expose
                                      @field:SerializedName("schedule")
                                      var schedule: BetGameTransactionScheduleResponse? = null,
                                      @field:Expose
                                      @field:SerializedName("records")
                                      var records: List<BetGameRecordResponse>? = null): Serializable{

    // true if any record won, null if there are no records or none has a result yet, false otherwise
    fun hasWinner(): Boolean? {
        // Returns on the first record whose isWinner is true, so a single winning record outweighs
        // any number of losing or pending ones.
        if(!records.isNullOrEmpty()) records?.forEach { if (it.isWinner == true) return true }
        if(records.isNullOrEmpty()) return null
        // Reached only when no record won. If every flag is null the outcome is still pending:
        // [null, null] gives null, while [null, false] falls through to false.
        if(records?.all { it.isWinner == null } == true) return null
        return false
    }

    // Null only when records is null; it is an empty list when nothing won.
    private fun winningRecords(): List<BetGameRecordResponse>? = records?.filter { it.isWinner == true }

    // Sum of winnings over winning records with an amount; null when there are none
    fun wonAmount(): Int? = winningRecords()?.mapNotNull { record ->
        val amount = record.amount ?: return@mapNotNull null
        // A missing combination becomes an empty string, a missing type becomes "T" and missing
        // ratios become 0, so such a winner is still passed to the calculation rather than
        // skipped.
        val combination = record.combination ?: ""
        val type = record.type ?: "T"
        BetWinningsUtils.calculateWinnings(
            combination,
            type,
            amount.toString(),
            ratioBet ?: 0,
            ratioWin ?: 0
        )
    }
    ?.takeIf { it.isNotEmpty() }
    ?.sum()
}
