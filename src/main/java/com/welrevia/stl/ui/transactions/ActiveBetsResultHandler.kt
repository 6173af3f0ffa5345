/*
 * Turns one page of active-bet results into list rows on the shared TransactionViewModel. An error
 * or exception shows its message as a toast when there is one, and an expired session is passed to
 * the model. On success it moves the page cursor forward, adds one transaction row per bet, and
 * adds a loader row when more pages remain. Post-processing is then launched on the IO dispatcher
 * whatever the outcome.
 */
package com.welrevia.stl.ui.transactions

import androidx.lifecycle.viewModelScope
import com.welrevia.stl.common.Event
import com.welrevia.stl.common.ViewHolderModel
import com.welrevia.stl.data.remote.response.BetGameTransactionResponse
import com.welrevia.stl.data.remote.response.pagination.PaginatedResponse
import com.welrevia.stl.enums.Draws
import com.welrevia.stl.services.models.NetworkResult
import com.welrevia.stl.ui.transactions.models.TransactionModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ActiveBetsResultHandler(
    val model: TransactionViewModel,
    val removeListLoader: Boolean
) : (NetworkResult<PaginatedResponse<BetGameTransactionResponse>>) -> Unit {
    override fun invoke(response: NetworkResult<PaginatedResponse<BetGameTransactionResponse>>) {
        // Only the success branch sets this, and it decides whether a loader row follows the bet
        // rows.
        var showLoadMore = false
        when (response) {
            is NetworkResult.Error -> {
                response.message.message?.let { model.showToast(it) }
            }
            is NetworkResult.Exception -> {
                response.e.message?.let { model.showToast(it) }
            }
            is NetworkResult.SessionExpired -> model.userSessionExpired()
            is NetworkResult.Success -> {
                response.data?.meta?.let {
                    val currentPage = it.currentPage ?: 0
                    // Missing page numbers count as 0, so a response without lastPage posts no
                    // next page. With currentPage 2 and lastPage 5, the model receives Event(3).
                    if (currentPage < (it.lastPage ?: 0)) {
                        model._nextPage.postValue(Event(currentPage + 1))
                        showLoadMore = true
                    }
                }
                response.data?.data?.forEach {
                    model.itemModels.add(
                        ViewHolderModel(
                            // view type of a transaction row
                            6,
                            TransactionModel(
                                drawType = Draws.getKey(it.type ?: ""),
                                time = it.schedule?.name,
                                date = it.schedule?.date,
                                referenceNumber = it.code,
                                result = it,
                                hasWinner = it.hasWinner(),
                                totalWonAmount = it.wonAmount()
                            )
                        )
                    )
                }
                // The loader row is added after the bet rows so it stays at the end of the list.
                if (showLoadMore) {
                    if (!removeListLoader) {
                        model.hideLoader()
                    }
                    // view type of the list loader row
                    model.itemModels.add(ViewHolderModel(10))
                }
            }
        }
        // This runs after every branch, including errors and session expiry.
        model.viewModelScope.launch(Dispatchers.IO) {
            activeBetsPostProcess(removeListLoader, model)
        }
    }
}
