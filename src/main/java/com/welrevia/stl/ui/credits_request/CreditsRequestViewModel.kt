/*
 * Submits a cash-in or cash-out request for the dialog. dialogLoader turns on, the repository
 * sends the operation key and amount, and once an answer comes the loader turns off. On success
 * the stored user is refreshed before isSuccess fires. Failures become toasts, and a 401 goes to
 * userSessionExpired.
 */
package com.welrevia.stl.ui.credits_request

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welrevia.stl.common.BaseViewModel
import com.welrevia.stl.common.Event
import com.welrevia.stl.data.repositories.AuthenticationRepository
import com.welrevia.stl.data.repositories.CreditsRepository
import com.welrevia.stl.services.models.NetworkResult
import javax.inject.Inject

class CreditsRequestViewModel @Inject constructor(
    private val creditsRepository: CreditsRepository,
    private val authenticationRepository: AuthenticationRepository
) : BaseViewModel() {

    private val _isSuccess = MutableLiveData<Event<Boolean>>()
    val isSuccess: LiveData<Event<Boolean>> get() = _isSuccess

    private val _dialogLoader = MutableLiveData<Event<Boolean>>()
    val dialogLoader: LiveData<Event<Boolean>> get() = _dialogLoader

    fun requestCredit(operation: CreditsRequestOperation, amount: Int) {
        _dialogLoader.postValue(Event(true))
        // On Error, the toast shows the first message of the first field in errors, so {amount:
        // ["too low"]} shows "too low"; with no field errors it falls back to the top-level
        // message.
        creditsRepository.requestCredits(operation.key, amount) { result ->
            when (result) {
                // The stored user is fetched again first, so the balance is current on success.
                is NetworkResult.Success -> authenticationRepository.getUserDetails { _isSuccess.postValue(Event(true)) }
                is NetworkResult.Error -> (result.message.errors?.values?.firstOrNull()?.firstOrNull()
                    ?: result.message.message)?.let { showToast(it) }
                is NetworkResult.Exception -> result.e.message?.let { showToast(it) }
                NetworkResult.SessionExpired -> userSessionExpired()
            }
            // Runs for every outcome once its branch returns.
            _dialogLoader.postValue(Event(false))
        }
    }
}
