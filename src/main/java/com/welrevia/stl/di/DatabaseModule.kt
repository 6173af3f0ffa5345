/*
 * Supplies the single SharedPreferences file, opened from the application context, on which
 * UserAuthenticationStorage is built.
 */
package com.welrevia.stl.di

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The app's local store: one shared preferences file.
 */
@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    /**
     * MODE_PRIVATE restricts the file to this app. Because the file name is fixed, stored values
     * persist across launches under that name.
     */
    @Provides
    @Singleton
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences("stl_preferences", Context.MODE_PRIVATE)
}
