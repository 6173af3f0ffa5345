/*
 * Builds one UserAuthenticationStorage for the whole app from the singleton SharedPreferences and
 * Gson. ApiModule's authenticated client and all three repositories then share that one storage
 * instance.
 */
package com.welrevia.stl.di

import android.content.SharedPreferences
import com.google.gson.Gson
import com.welrevia.stl.storage.UserAuthenticationStorage
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object StorageModule {

    @Provides
    @Singleton
    fun provideUserAuthenticationStorage(preferences: SharedPreferences, gson: Gson) =
        UserAuthenticationStorage(preferences, gson)
}
