/*
 * Sets a JSON Accept header and an app-name/version User-Agent on each request, like the
 * authenticated interceptor but with no Authorization header.
 */
package com.welrevia.stl.services

import com.welrevia.stl.BuildConfig
import com.welrevia.stl.utils.extensions.removeSpaces
import okhttp3.Interceptor
import okhttp3.Response

class PublicHttpInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val headerBuilder = chain.request().newBuilder()
            .header("Accept", "application/json")
            .header(
                "User-Agent",
                "${BuildConfig.APP_NAME.removeSpaces()}/${BuildConfig.VERSION_NAME}"
            )
        return chain.proceed(headerBuilder.build())
    }

}
