/*
 * Fetches the user's credit requests and turns each one into a type-6 row for the history list.
 * Errors become toasts, and a 401 goes to userSessionExpired.
 */
package com.welrevia.stl.ui.credits_requests_history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welrevia.stl.common.BaseViewModel
import com.welrevia.stl.common.ViewHolderModel
import com.welrevia.stl.data.repositories.CreditsRepository
import com.welrevia.stl.services.models.NetworkResult
import com.welrevia.stl.ui.credits_requests_history.models.CreditsRequestHistoryModel
import javax.inject.Inject

class CreditsRequestsHistoryViewModel @Inject constructor(
    private val creditsRepository: CreditsRepository
) : BaseViewModel() {

    private val _items = MutableLiveData<List<ViewHolderModel>>()
    val items: LiveData<List<ViewHolderModel>> get() = _items

    fun creditsRequests() {
        showLoader()
        creditsRepository.creditsRequests { result ->
            hideLoader()
            // hideLoader has already run, so every outcome, session expiry included, drops the
            // loader.
            when (result) {
                is NetworkResult.Success -> _items.postValue(result.data.orEmpty().map {
                    // Missing fields become empty strings, so a null amount shows blank rather
                    // than "null".
                    ViewHolderModel(6, CreditsRequestHistoryModel(it.operation ?: "",
                        it.amount?.toString() ?: "", it.createdAt ?: "", it.status ?: ""))
                })
                is NetworkResult.Error -> result.message.message?.let { showToast(it) }
                is NetworkResult.Exception -> result.e.message?.let { showToast(it) }
                NetworkResult.SessionExpired -> userSessionExpired()
            }
        }
    }
}
