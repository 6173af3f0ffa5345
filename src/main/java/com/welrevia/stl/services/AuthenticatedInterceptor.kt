/*
 * Stamps every outgoing OkHttp request with a JSON Accept header, an app-name/version User-Agent
 * and a bearer token, then passes it down the chain.
 */
package com.welrevia.stl.services

import com.welrevia.stl.BuildConfig
import com.welrevia.stl.storage.UserAuthenticationStorage
import com.welrevia.stl.utils.extensions.removeSpaces
import okhttp3.Interceptor
import okhttp3.Response

class AuthenticatedInterceptor(private val userAuthenticationStorage: UserAuthenticationStorage) :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The token is read from storage on each call, so a token stored later applies to the next
        // request; header() replaces any same-named value.
        val headerBuilder = chain.request().newBuilder()
            .header("Accept", "application/json")
            .header(
                "User-Agent",
                "${BuildConfig.APP_NAME.removeSpaces()}/${BuildConfig.VERSION_NAME}"
            )
            .header("Authorization", "Bearer ${userAuthenticationStorage.authenticatedToken}")
        return chain.proceed(headerBuilder.build())
    }

}
