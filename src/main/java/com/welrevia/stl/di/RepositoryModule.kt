/*
 * Creates the three repositories as singletons, each combining API services with the shared
 * UserAuthenticationStorage and Gson. Since the services are unscoped, each repository keeps the
 * service instances it received at construction for the life of the app.
 */
package com.welrevia.stl.di

import com.google.gson.Gson
import com.welrevia.stl.data.repositories.AuthenticationRepository
import com.welrevia.stl.data.repositories.BettingGamesRepository
import com.welrevia.stl.data.repositories.CreditsRepository
import com.welrevia.stl.services.AuthenticationService
import com.welrevia.stl.services.BettingGamesService
import com.welrevia.stl.services.CreditsService
import com.welrevia.stl.services.PublicApiService
import com.welrevia.stl.storage.UserAuthenticationStorage
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    /**
     * Receives both the public API service and the authenticated AuthenticationService, so it has
     * access to both clients.
     */
    @Provides
    @Singleton
    fun provideAuthenticationRepository(
        publicApiService: PublicApiService,
        authenticationService: AuthenticationService,
        storage: UserAuthenticationStorage,
        gson: Gson
    ) = AuthenticationRepository(publicApiService, authenticationService, storage, gson)

    /**
     * Argument order must match BettingGamesRepository's constructor, which takes the
     * authenticated service before the public one.
     */
    @Provides
    @Singleton
    fun provideBettingGamesRepository(
        bettingGamesService: BettingGamesService,
        publicApiService: PublicApiService,
        storage: UserAuthenticationStorage,
        gson: Gson
    ) = BettingGamesRepository(bettingGamesService, publicApiService, storage, gson)

    /**
     * Needs no public service; CreditsService comes from the authenticated client.
     */
    @Provides
    @Singleton
    fun provideCreditsRepository(creditsService: CreditsService, storage: UserAuthenticationStorage, gson: Gson) =
        CreditsRepository(creditsService, storage, gson)
}
