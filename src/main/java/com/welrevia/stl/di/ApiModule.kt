/*
 * Builds the app's HTTP stack for dependency injection. One shared Gson feeds a converter factory,
 * and a private helper pairs that factory with an OkHttpClient carrying a single interceptor and
 * configured timeouts. Two NetworkService singletons come out of it, told apart by name
 * qualifiers. Each API service interface is created from one of them when injected.
 */
package com.welrevia.stl.di

import com.google.gson.Gson
import com.welrevia.stl.BuildConfig
import com.welrevia.stl.services.AuthenticatedInterceptor
import com.welrevia.stl.services.AuthenticationService
import com.welrevia.stl.services.BettingGamesService
import com.welrevia.stl.services.CreditsService
import com.welrevia.stl.services.NetworkService
import com.welrevia.stl.services.PublicApiService
import com.welrevia.stl.services.PublicHttpInterceptor
import com.welrevia.stl.storage.UserAuthenticationStorage
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Two Retrofit clients: the public one sends no token, the authenticated one the stored token.
 */
@Module
@InstallIn(SingletonComponent::class)
object ApiModule {

    private const val PUBLIC = "public"
    private const val AUTHENTICATED = "authenticated"

    /**
     * Singleton, so this same Gson instance also reaches the repositories and
     * UserAuthenticationStorage built in RepositoryModule and StorageModule.
     */
    @Provides
    @Singleton
    fun provideGson() = Gson()

    /**
     * Unscoped, so each request creates a new factory, though every one wraps the single Gson.
     */
    @Provides
    fun provideGsonConverterFactory(gson: Gson): GsonConverterFactory = GsonConverterFactory.create(gson)

    /**
     * Each call builds a fresh OkHttpClient, and both timeouts are BuildConfig values read as
     * seconds.
     */
    private fun networkService(interceptor: Interceptor, gsonConverterFactory: GsonConverterFactory) =
        NetworkService(
            OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .connectTimeout(BuildConfig.CONNECTION_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(BuildConfig.READ_TIMEOUT, TimeUnit.SECONDS)
                .build(),
            gsonConverterFactory
        )

    @Provides
    @Singleton
    @Named(PUBLIC)
    fun providePublicNetworkService(gsonConverterFactory: GsonConverterFactory) =
        networkService(PublicHttpInterceptor(), gsonConverterFactory)

    @Provides
    @Singleton
    @Named(AUTHENTICATED)
    fun provideAuthenticatedNetworkService(
        storage: UserAuthenticationStorage,
        gsonConverterFactory: GsonConverterFactory
    ) = networkService(AuthenticatedInterceptor(storage), gsonConverterFactory)

    /**
     * Unscoped: createService runs for each injection, always against the public singleton.
     */
    @Provides
    fun providePublicApiService(@Named(PUBLIC) networkService: NetworkService): PublicApiService =
        networkService.createService(PublicApiService::class.java)

    /**
     * AuthenticationService, like the two services below, goes through the authenticated client
     * rather than the public one.
     */
    @Provides
    fun provideAuthenticationService(@Named(AUTHENTICATED) networkService: NetworkService): AuthenticationService =
        networkService.createService(AuthenticationService::class.java)

    @Provides
    fun provideBettingGamesService(@Named(AUTHENTICATED) networkService: NetworkService): BettingGamesService =
        networkService.createService(BettingGamesService::class.java)

    @Provides
    fun provideCreditsService(@Named(AUTHENTICATED) networkService: NetworkService): CreditsService =
        networkService.createService(CreditsService::class.java)
}
