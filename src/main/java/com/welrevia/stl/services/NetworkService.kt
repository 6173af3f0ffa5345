package com.welrevia.stl.services

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class NetworkService(
    okHttpClient: OkHttpClient,
    gsonConverterFactory: GsonConverterFactory
) {

    private val retrofit = Retrofit.Builder()
        .addConverterFactory(gsonConverterFactory)
        .addConverterFactory(ScalarsConverterFactory.create())
        .client(okHttpClient)
        .baseUrl(BASE_URL)
        .build()

    fun <T> createService(service: Class<T>): T = retrofit.create(service)

    companion object {

        // Must keep its trailing slash, because Retrofit rejects a base URL without one and
        // resolves endpoint paths relative to it.
        private const val BASE_URL = "https://app-backend.example/api/"
    }
}
