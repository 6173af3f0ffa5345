/*
 * Lets classes inject Resources taken from the application context, unscoped, so each injection
 * reads context.resources again.
 */
package com.welrevia.stl.di

import android.content.Context
import android.content.res.Resources
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ResourceModule {

    @Provides
    fun provideResources(@ApplicationContext context: Context): Resources = context.resources
}
