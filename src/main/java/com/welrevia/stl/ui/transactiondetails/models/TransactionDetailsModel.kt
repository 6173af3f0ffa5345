/*
 * Carries one bet record of a transaction: its combination, stake, bet and win ratios, commission
 * and result flags. It extends ViewHolderData so it can back a list row, and it is Serializable.
 */
package com.welrevia.stl.ui.transactiondetails.models

import com.welrevia.stl.common.ViewHolderData
import java.io.Serializable

data class TransactionDetailsModel(
    val combinations: String? = null,
    val combinationList: List<String>? = null,
    val type: String = "T",
    val amount: Double = 0.0,
    val ratioBet: Int = 0,
    val ratioWin: Int = 0,
    val bet: Double = 0.0,
    val win: Double = 0.0,
    val commission: Double = 0.0,
    val errors: String? = null,
    val success: String? = null,
    val isBetWinner: Boolean? = null,
    val isCredited: Boolean? = null,
    var outOfStock: List<String>? = null,
    var blocked: List<String>? = null,
    var possibleWinning: Double? = null,
    var possibleCommission: Double? = null
) : ViewHolderData(), Serializable
