package com.welrevia.stl.ui.credits.models

import com.welrevia.stl.common.ViewHolderData

/**
 * One credit operation: amount is the balance after it, creditAmount the signed amount of the
 * operation (bets and cash-outs are negative).
 */
data class CreditsDetailModel(
    val title: String,
    val remarks: String,
    val amount: String,
    val date: String,
    val creditAmount: String
) : ViewHolderData()
