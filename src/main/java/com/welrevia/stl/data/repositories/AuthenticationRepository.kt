/*
 * Handles signing in, refreshing the user and signing out. Each call goes through
 * BaseRepository.request, so the callback runs on an IO thread. On success, each call updates
 * UserAuthenticationStorage before passing the result on, and failures are passed through as they
 * came.
 */
package com.welrevia.stl.data.repositories

import com.google.gson.Gson
import com.welrevia.stl.data.remote.models.LoginRequest
import com.welrevia.stl.data.remote.response.MessageResponse
import com.welrevia.stl.data.remote.response.UserDetailsResponse
import com.welrevia.stl.services.AuthenticationService
import com.welrevia.stl.services.PublicApiService
import com.welrevia.stl.services.models.NetworkResult
import com.welrevia.stl.storage.UserAuthenticationStorage

/**
 * Signs in and out and keeps the stored token and user details up to date.
 */
class AuthenticationRepository(
    private val publicApiService: PublicApiService,
    private val authenticationService: AuthenticationService,
    private val userAuthenticationStorage: UserAuthenticationStorage,
    gson: Gson
) : BaseRepository(userAuthenticationStorage, gson) {

    fun login(username: String, password: String, callback: (NetworkResult<UserDetailsResponse?>) -> Unit) {
        request({ result ->
            callback(
                when (result) {
                    is NetworkResult.Success -> {
                        // The token and user are written before the callback runs, so code that
                        // reacts to success already finds them stored. Null values in the reply
                        // are stored as null.
                        userAuthenticationStorage.authenticatedToken = result.data.token
                        userAuthenticationStorage.userDetails = result.data.user
                        // Only the user is passed on; the token stays in storage.
                        NetworkResult.Success(result.data.user)
                    }
                    is NetworkResult.Error -> result
                    is NetworkResult.Exception -> result
                    is NetworkResult.SessionExpired -> result
                }
            )
        }) { publicApiService.login(LoginRequest(username, password)) }
    }

    fun getUserDetails(callback: (NetworkResult<UserDetailsResponse?>) -> Unit) {
        request({ result ->
            if (result is NetworkResult.Success) userAuthenticationStorage.userDetails = result.data
            callback(result)
        }) { authenticationService.getUserDetails() }
    }

    fun logout(callback: (NetworkResult<MessageResponse?>) -> Unit) {
        request({ result ->
            if (result is NetworkResult.Success) userAuthenticationStorage.clear()
            callback(result)
        }) { authenticationService.logout() }
    }
}
