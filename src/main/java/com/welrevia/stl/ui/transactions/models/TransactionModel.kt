package com.welrevia.stl.ui.transactions.models

import com.welrevia.stl.common.ViewHolderData
import com.welrevia.stl.data.remote.response.BetGameTransactionResponse
import com.welrevia.stl.enums.Draws

/**
 * One row of the transactions list (view type 6); result is the transaction a tap opens.
 */
data class TransactionModel(
    val drawType: Draws?,
    val time: String?,
    val date: String?,
    val referenceNumber: String?,
    val result: BetGameTransactionResponse?,
    val hasWinner: Boolean?,
    val totalWonAmount: Int?
) : ViewHolderData()
