/*
 * Lets each caller handle an API call with one exhaustive when over four cases instead of reading
 * status codes and catching exceptions itself.
 */
package com.welrevia.stl.services.models

import com.welrevia.stl.data.remote.response.ErrorResponse

/**
 * Outcome of one API call: the body, the server's error (any status but 401), an exception
 * (no answer or an unreadable one), or an expired session (401).
 */
sealed class NetworkResult<out T> {
    data class Success<out T>(val data: T) : NetworkResult<T>()
    data class Error(val message: ErrorResponse) : NetworkResult<Nothing>()
    data class Exception(val e: Throwable) : NetworkResult<Nothing>()
    /**
     * An object, not a data class: it carries nothing, so callers match it by identity.
     */
    object SessionExpired : NetworkResult<Nothing>()
}
