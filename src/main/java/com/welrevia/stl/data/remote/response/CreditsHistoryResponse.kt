/*
 * Holds one credit history entry decoded by Gson: the amount, the balance after it, remarks, an
 * operation string, and created and updated timestamp strings. Every property is nullable and
 * defaults to null, so keys missing from the JSON leave their fields null.
 */
package com.welrevia.stl.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CreditsHistoryResponse(
    @SerializedName("amount")
    @Expose
    var amount: Double? = null,

    @SerializedName("new_balance")
    @Expose
    var newBalance: Double? = null,

    @SerializedName("remarks")
    @Expose
    var remarks: String? = null,

    @SerializedName("created_at")
    @Expose
    var createdAt: String? = null,

    @SerializedName("updated_at")
    @Expose
    var updatedAt: String? = null,

    @SerializedName("operation")
    @Expose
    var operation: String? = null,

    ) : Serializable
