/*
 * Declares the Retrofit calls made outside a session: signing in with a LoginRequest as the JSON
 * body, and fetching all draw results as one list.
 */
package com.welrevia.stl.services

import com.welrevia.stl.data.remote.models.LoginRequest
import com.welrevia.stl.data.remote.response.DrawResultResponse
import com.welrevia.stl.data.remote.response.LoginResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Endpoints called without a token.
 */
interface PublicApiService {
    @POST("login")
    suspend fun login(@Body request: LoginRequest): Response<LoginResponse>

    @GET("results")
    suspend fun results(): Response<List<DrawResultResponse>>
}
