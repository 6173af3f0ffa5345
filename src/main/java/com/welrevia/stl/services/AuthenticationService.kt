/*
 * Declares the Retrofit calls for the signed-in user: reading the user's details and ending the
 * session on the server.
 */
package com.welrevia.stl.services

import com.welrevia.stl.data.remote.response.MessageResponse
import com.welrevia.stl.data.remote.response.UserDetailsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST

interface AuthenticationService {
    @GET("user")
    suspend fun getUserDetails(): Response<UserDetailsResponse>

    @POST("logout")
    suspend fun logout(): Response<MessageResponse>
}
