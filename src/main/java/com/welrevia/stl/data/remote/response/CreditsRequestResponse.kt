package com.welrevia.stl.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A cash-in or cash-out request and its status: pending, approved or denied.
 */
data class CreditsRequestResponse(
    @Expose
    @SerializedName("operation")
    var operation: String? = null,
    @Expose
    @SerializedName("amount")
    var amount: Double? = null,
    @Expose
    @SerializedName("status")
    var status: String? = null,
    @Expose
    @SerializedName("created_at")
    var createdAt: String? = null
)
