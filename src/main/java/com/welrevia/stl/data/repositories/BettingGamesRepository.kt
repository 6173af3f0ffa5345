/*
 * Handles the game list, placing bets, paging through the user's bet transactions and reading draw
 * results. Each method hands its call to BaseRepository.request, so callbacks arrive on an IO
 * thread and a 401 clears the session first. Results are passed to the callback unchanged.
 */
package com.welrevia.stl.data.repositories

import com.google.gson.Gson
import com.welrevia.stl.data.remote.models.BetGame
import com.welrevia.stl.data.remote.response.BetGameResponse
import com.welrevia.stl.data.remote.response.BetGameTransactionResponse
import com.welrevia.stl.data.remote.response.DrawResultResponse
import com.welrevia.stl.data.remote.response.GameResponse
import com.welrevia.stl.data.remote.response.pagination.PaginatedResponse
import com.welrevia.stl.services.BettingGamesService
import com.welrevia.stl.services.PublicApiService
import com.welrevia.stl.services.models.NetworkResult
import com.welrevia.stl.storage.UserAuthenticationStorage

/**
 * Games, bets, the user's bet transactions and the draws' results.
 */
class BettingGamesRepository(
    private val bettingGamesService: BettingGamesService,
    private val publicApiService: PublicApiService,
    userAuthenticationStorage: UserAuthenticationStorage,
    gson: Gson
) : BaseRepository(userAuthenticationStorage, gson) {

    fun games(callback: (NetworkResult<List<GameResponse>?>) -> Unit) =
        request(callback) { bettingGamesService.games() }

    /**
     * The reply holds one result per combination, each with its own success flag, so a Success
     * here can still contain failed combinations.
     */
    fun betGame(betGame: BetGame, callback: (NetworkResult<BetGameResponse>) -> Unit) =
        request(callback) { bettingGamesService.bet(betGame) }

    /**
     * page is passed straight to the service. The meta in the reply tells whether later pages
     * exist.
     */
    fun activeBets(page: Int, callback: (NetworkResult<PaginatedResponse<BetGameTransactionResponse>>) -> Unit) =
        request(callback) { bettingGamesService.transactions(page) }

    /**
     * Draw results come from the public service, the same one used for login, while the other
     * calls here use the betting service.
     */
    fun results(callback: (NetworkResult<List<DrawResultResponse>?>) -> Unit) =
        request(callback) { publicApiService.results() }
}
