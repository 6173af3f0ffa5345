/*
 * The reply to a login. AuthenticationRepository.login stores both the token and the user, even
 * when either one is null.
 */
package com.welrevia.stl.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @Expose
    @SerializedName("token")
    var token: String? = null,
    @Expose
    @SerializedName("user")
    var user: UserDetailsResponse? = null
)
