/*
 * Declares the Retrofit calls for credits: the paged credit history, submitting a cash-in or
 * cash-out request, and listing past requests, which come back as one unpaged list.
 */
package com.welrevia.stl.services

import com.welrevia.stl.data.remote.models.CreditsRequest
import com.welrevia.stl.data.remote.response.CreditsHistoryResponse
import com.welrevia.stl.data.remote.response.CreditsRequestResponse
import com.welrevia.stl.data.remote.response.MessageResponse
import com.welrevia.stl.data.remote.response.pagination.PaginatedResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CreditsService {
    @GET("credits")
    suspend fun history(@Query("page") page: Int): Response<PaginatedResponse<CreditsHistoryResponse>>

    /**
     * The same path serves two calls here: POST submits a request, while the GET below lists them.
     */
    @POST("credits/requests")
    suspend fun request(@Body request: CreditsRequest): Response<MessageResponse>

    @GET("credits/requests")
    suspend fun requests(): Response<List<CreditsRequestResponse>>
}
