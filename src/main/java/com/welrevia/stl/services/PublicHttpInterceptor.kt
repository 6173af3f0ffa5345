package com.welrevia.stl.services

import com.welrevia.stl.utils.extensions.removeSpaces
import okhttp3.Interceptor
import okhttp3.Response

/**
 * These are the same Accept and User-Agent headers as AuthenticatedInterceptor, but no
 * Authorization header is sent.
 */
class PublicHttpInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val headerBuilder = chain.request().newBuilder()
            .header("Accept", "application/json")
            .header(
                "User-Agent",
                "${"Your Nxt Bet".removeSpaces()}/1.0.18"
            )
        return chain.proceed(headerBuilder.build())
    }

}
