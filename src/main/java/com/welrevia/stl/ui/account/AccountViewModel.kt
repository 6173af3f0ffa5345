/*
 * Loads the signed-in user for the account screen. getData shows the loader, asks the repository,
 * and on success posts the whole user to availableCredits. Server errors and exceptions become
 * toasts, and a 401 goes to userSessionExpired. clearData posts null so observers drop the shown
 * user.
 */
package com.welrevia.stl.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welrevia.stl.common.BaseViewModel
import com.welrevia.stl.data.remote.response.UserDetailsResponse
import com.welrevia.stl.data.repositories.AuthenticationRepository
import com.welrevia.stl.services.models.NetworkResult
import javax.inject.Inject

class AccountViewModel @Inject constructor(
    private val authenticationRepository: AuthenticationRepository
) : BaseViewModel() {

    /**
     * Holds the whole user, not just a number; null means nothing is loaded yet or it was cleared.
     */
    private val _availableCredits = MutableLiveData<UserDetailsResponse?>()
    val availableCredits: LiveData<UserDetailsResponse?> get() = _availableCredits

    /**
     * Fetches the user on every call: this view model outlives logins, so a held user may be
     * another account's or carry an old balance.
     */
    fun getData() {
        showLoader()
        authenticationRepository.getUserDetails {
            when (it) {
                is NetworkResult.Success -> {
                    hideLoader()
                    _availableCredits.postValue(it.data)
                }
                is NetworkResult.SessionExpired -> userSessionExpired()
                is NetworkResult.Error -> {
                    hideLoader()
                    // No toast appears when the server's error carries no message.
                    it.message.message?.let { message -> showToast(message) }
                }
                is NetworkResult.Exception -> {
                    hideLoader()
                    it.e.message?.let { message -> showToast(message) }
                }
            }
        }
    }

    fun clearData() = _availableCredits.postValue(null)
}
