/*
 * Declares the Retrofit calls for betting: listing the games, placing one bet with the request
 * sent as the JSON body, and reading the user's transactions one page at a time.
 */
package com.welrevia.stl.services

import com.welrevia.stl.data.remote.models.BetGame
import com.welrevia.stl.data.remote.response.BetGameResponse
import com.welrevia.stl.data.remote.response.BetGameTransactionResponse
import com.welrevia.stl.data.remote.response.GameResponse
import com.welrevia.stl.data.remote.response.pagination.PaginatedResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BettingGamesService {
    @GET("games")
    suspend fun games(): Response<List<GameResponse>>

    @POST("bets")
    suspend fun bet(@Body request: BetGame): Response<BetGameResponse>

    /**
     * The page goes out as a query parameter, so page 2 asks for transactions?page=2.
     */
    @GET("transactions")
    suspend fun transactions(@Query("page") page: Int): Response<PaginatedResponse<BetGameTransactionResponse>>
}
