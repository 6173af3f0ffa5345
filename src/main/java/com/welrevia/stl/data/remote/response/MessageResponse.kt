/*
 * A reply that carries only a message, as returned by logout and by credit requests.
 */
package com.welrevia.stl.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MessageResponse(
    @Expose
    @SerializedName("message")
    var message: String? = null
)
