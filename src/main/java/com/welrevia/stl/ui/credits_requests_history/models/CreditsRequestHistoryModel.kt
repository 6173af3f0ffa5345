package com.welrevia.stl.ui.credits_requests_history.models

import com.welrevia.stl.common.ViewHolderData

/**
 * One cash-in / cash-out request and its status (pending, approved or denied).
 */
data class CreditsRequestHistoryModel(
    val operation: String,
    val amount: String,
    val date: String,
    val status: String
) : ViewHolderData()
