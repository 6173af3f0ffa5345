/*
 * Request body that AuthenticationRepository.login builds from the typed username and password.
 */
package com.welrevia.stl.data.remote.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @Expose
    @SerializedName("username")
    val username: String,
    @Expose
    @SerializedName("password")
    val password: String
)
