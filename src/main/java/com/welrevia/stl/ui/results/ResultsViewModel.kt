/*
 * Fetches draw results from BettingGamesRepository and turns each draw into a type 2 row holding a
 * ResultModel. The loader is shown before the request and hidden as soon as any answer arrives,
 * whatever its kind. Failures leave items unchanged. Errors and exceptions show their message as a
 * toast when there is one, and an expired session goes to userSessionExpired.
 */
package com.welrevia.stl.ui.results

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welrevia.stl.common.BaseViewModel
import com.welrevia.stl.common.ViewHolderModel
import com.welrevia.stl.data.repositories.BettingGamesRepository
import com.welrevia.stl.enums.Draws
import com.welrevia.stl.services.models.NetworkResult
import com.welrevia.stl.ui.results.models.ResultModel
import com.welrevia.stl.utils.extensions.convertToDisplayDate
import javax.inject.Inject

class ResultsViewModel @Inject constructor(
    private val bettingGamesRepository: BettingGamesRepository
) : BaseViewModel() {

    private val _items = MutableLiveData<List<ViewHolderModel>>()
    val items: LiveData<List<ViewHolderModel>> get() = _items

    fun results() {
        showLoader()
        bettingGamesRepository.results { response ->
            hideLoader()
            when (response) {
                // Each draw is a row of view type 2; a null list shows as no results.
                is NetworkResult.Success -> _items.postValue(response.data.orEmpty().map {
                    ViewHolderModel(
                        2, ResultModel(
                            Draws.getKey(it.type ?: ""), it.type, it.schedule?.date?.convertToDisplayDate(),
                            it.schedule?.name, it.result?.getWinningCombinations().orEmpty()
                        )
                    )
                })
                is NetworkResult.Error -> response.message.message?.let { showToast(it) }
                is NetworkResult.Exception -> response.e.message?.let { showToast(it) }
                NetworkResult.SessionExpired -> userSessionExpired()
            }
        }
    }
}
