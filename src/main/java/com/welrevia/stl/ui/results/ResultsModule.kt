/*
 * Supplies the results adapter with its only row type.
 */
package com.welrevia.stl.ui.results

import com.welrevia.stl.ui.results.adapters.ResultsAdapter
import com.welrevia.stl.ui.results.viewholders.ResultViewHolder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object ResultsModule {

    /**
     * Type 2 must match the type ResultsViewModel gives each row; the binding is unscoped, so
     * every injection builds a new adapter.
     */
    @Provides
    fun provideResultsAdapter(): ResultsAdapter = ResultsAdapter(mapOf(2 to ResultViewHolder.Builder()))
}
