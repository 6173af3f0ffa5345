/*
 * Request body for a credit operation. The operation text and the whole-number amount are written
 * under the same JSON names.
 */
package com.welrevia.stl.data.remote.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CreditsRequest(
    @Expose
    @SerializedName("operation")
    val operation: String,
    @Expose
    @SerializedName("amount")
    val amount: Int
)
