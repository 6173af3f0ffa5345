package com.welrevia.stl.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The server's error body: a general message and the messages of each invalid field.
 */
data class ErrorResponse(
    @Expose
    @SerializedName("message")
    var message: String? = null,
    @Expose
    @SerializedName("errors")
    var errors: Map<String, List<String>>? = null
)
