package com.welrevia.stl.ui.transactiondetails.models

import java.io.Serializable

/**
 * One bet transaction as the details screen shows it: code, game type, creation time, schedule
 * name and one record per combination. Passed as the "transactionDetails" navigation argument.
 */
data class TransactionOverviewModel(
    val code: String?,
    val type: String?,
    val createdAt: String?,
    val schedule: String?,
    val records: List<TransactionDetailsModel>
) : Serializable
