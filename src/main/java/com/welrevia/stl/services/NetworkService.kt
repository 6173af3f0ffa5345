package com.welrevia.stl.services

import com.welrevia.stl.BuildConfig
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class NetworkService(
    okHttpClient: OkHttpClient,
    gsonConverterFactory: GsonConverterFactory
) {

    private val retrofit = Retrofit.Builder()
        // Scalars first: Gson would claim String and primitive bodies too.
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(gsonConverterFactory)
        .client(okHttpClient)
        .baseUrl(System.getProperty(API_URL_SETTING) ?: BASE_URL)
        .build()

    fun <T> createService(service: Class<T>): T = retrofit.create(service)

    companion object {

        // Must keep its trailing slash, because Retrofit rejects a base URL without one and
        // resolves endpoint paths relative to it.
        private const val BASE_URL = BuildConfig.BASE_API_URL

        /**
         * System property that points the app at another server, such as the stub server in
         * stubs/.
         */
        const val API_URL_SETTING = "stl.api.url"
    }
}
