/*
 * Base for repositories that turns Retrofit calls into NetworkResult values and never lets an
 * exception reach the caller.
 */
package com.welrevia.stl.data.repositories

import com.google.gson.Gson
import com.welrevia.stl.data.remote.response.ErrorResponse
import com.welrevia.stl.services.models.NetworkResult
import com.welrevia.stl.storage.UserAuthenticationStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Runs each call on the IO dispatcher and hands its NetworkResult to the callback on that thread.
 * A 401 ends the session on this device before SessionExpired is handed on.
 */
abstract class BaseRepository(
    private val userAuthenticationStorage: UserAuthenticationStorage,
    private val gson: Gson
) {
    /**
     * SupervisorJob stops one failed call from cancelling the others. This class never cancels the
     * scope, so calls outlive the screen that started them.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    protected fun <T> request(
        callback: (NetworkResult<T>) -> Unit,
        call: suspend () -> Response<T>
    ) {
        // request returns at once, and the callback may run after the caller has gone away.
        scope.launch { callback(safeApiCall(call)) }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> safeApiCall(call: suspend () -> Response<T>): NetworkResult<T> = try {
        val response = call()
        when {
            // The cast is unchecked, so an empty success body arrives as null.
            response.isSuccessful -> NetworkResult.Success(response.body() as T)
            // The stored token and user are cleared before SessionExpired is returned, so any
            // later call starts out signed out.
            response.code() == 401 -> {
                userAuthenticationStorage.clear()
                NetworkResult.SessionExpired
            }
            else -> NetworkResult.Error(
                runCatching { gson.fromJson(response.errorBody()?.string(), ErrorResponse::class.java) }
                    .getOrNull() ?: ErrorResponse(message = "Error ${response.code()}")
            )
        }
    } catch (e: Exception) {
        // Exceptions thrown by the call, such as network or parsing failures, become an Exception
        // result instead of propagating.
        NetworkResult.Exception(e)
    }
}
