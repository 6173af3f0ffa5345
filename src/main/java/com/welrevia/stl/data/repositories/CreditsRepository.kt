/*
 * Handles the credit history pages, new cash-in or cash-out requests and the list of past
 * requests. All of them run through BaseRepository.request, so callbacks arrive on an IO thread
 * and a 401 ends the session.
 */
package com.welrevia.stl.data.repositories

import com.google.gson.Gson
import com.welrevia.stl.data.remote.models.CreditsRequest
import com.welrevia.stl.data.remote.response.CreditsHistoryResponse
import com.welrevia.stl.data.remote.response.CreditsRequestResponse
import com.welrevia.stl.data.remote.response.MessageResponse
import com.welrevia.stl.data.remote.response.pagination.PaginatedResponse
import com.welrevia.stl.services.CreditsService
import com.welrevia.stl.services.models.NetworkResult
import com.welrevia.stl.storage.UserAuthenticationStorage

/**
 * The user's credit operations and cash-in / cash-out requests.
 */
class CreditsRepository(
    private val creditsService: CreditsService,
    userAuthenticationStorage: UserAuthenticationStorage,
    gson: Gson
) : BaseRepository(userAuthenticationStorage, gson) {

    /**
     * Each page comes with meta holding the current and last page numbers, which the caller needs
     * for paging.
     */
    fun creditsHistory(page: Int, callback: (NetworkResult<PaginatedResponse<CreditsHistoryResponse>>) -> Unit) =
        request(callback) { creditsService.history(page) }

    /**
     * The operation and amount are sent as given, wrapped in a CreditsRequest. Nothing is checked
     * here, so a zero or negative amount still reaches the server.
     */
    fun requestCredits(operation: String, amount: Int, callback: (NetworkResult<MessageResponse?>) -> Unit) =
        request(callback) { creditsService.request(CreditsRequest(operation, amount)) }

    fun creditsRequests(callback: (NetworkResult<List<CreditsRequestResponse>?>) -> Unit) =
        request(callback) { creditsService.requests() }
}
