/*
 * Holds the signed-in user's details and the outcome of logout for the main screen. getUserDetails
 * checks the stored token first and asks AuthenticationRepository only when one exists.
 * executeLogout asks the repository to end the session. Both answer through postValue, which may
 * be called from a background thread.
 */
package com.welrevia.stl.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welrevia.stl.common.BaseViewModel
import com.welrevia.stl.common.Event
import com.welrevia.stl.data.remote.response.UserDetailsResponse
import com.welrevia.stl.data.repositories.AuthenticationRepository
import com.welrevia.stl.services.models.NetworkResult
import com.welrevia.stl.storage.UserAuthenticationStorage
import javax.inject.Inject

class MainViewModel @Inject constructor(
    private val authenticationRepository: AuthenticationRepository,
    private val userAuthenticationStorage: UserAuthenticationStorage
) : BaseViewModel() {

    private val _userDetails = MutableLiveData<UserDetailsResponse?>()
    val userDetails: LiveData<UserDetailsResponse?> get() = _userDetails

    private val _logoutUser = MutableLiveData<Event<Boolean>>()
    val logoutUser: LiveData<Event<Boolean>> get() = _logoutUser

    /**
     * Posts the signed-in user, or null for a guest (no token, or the server refused it).
     */
    fun getUserDetails() {
        // Without a token the guest result is posted at once and no request is made.
        if (userAuthenticationStorage.authenticatedToken == null) {
            _userDetails.postValue(null)
            return
        }
        authenticationRepository.getUserDetails {
            // Error, Exception and SessionExpired all map to null, so every failure reads as a
            // guest.
            _userDetails.postValue(if (it is NetworkResult.Success) it.data else null)
        }
    }

    /**
     * Posts true when the session ended and false for any other result.
     */
    fun executeLogout() {
        authenticationRepository.logout {
            // The session is over either way: logout clears the storage on success, a 401 in
            // BaseRepository before SessionExpired.
            _logoutUser.postValue(Event(it is NetworkResult.Success || it is NetworkResult.SessionExpired))
        }
    }
}
