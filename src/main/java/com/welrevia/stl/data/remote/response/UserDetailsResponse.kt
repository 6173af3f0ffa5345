/*
 * The signed-in user's details. AuthenticationRepository stores them at login and replaces them
 * after getUserDetails succeeds. credits is a Double, while CreditsRequest sends an Int amount, so
 * a balance can hold fractions that a request cannot.
 */
package com.welrevia.stl.data.remote.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserDetailsResponse(
    @Expose
    @SerializedName("id")
    var id: Int? = null,
    @Expose
    @SerializedName("username")
    var username: String? = null,
    @Expose
    @SerializedName("first_name")
    var firstName: String? = null,
    @Expose
    @SerializedName("last_name")
    var lastName: String? = null,
    @Expose
    @SerializedName("phone")
    var phone: String? = null,
    @Expose
    @SerializedName("type")
    var type: String? = null,
    @Expose
    @SerializedName("credits")
    var credits: Double? = null
)
