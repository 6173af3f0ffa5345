/*
 * Builds the credits list adapter with one view holder builder for each row type: 1 is the balance
 * header, 6 an operation row, 10 the list loader.
 */
package com.welrevia.stl.ui.credits

import com.welrevia.stl.common.viewholders.BalanceHeaderViewHolder
import com.welrevia.stl.common.viewholders.ListLoaderViewHolder
import com.welrevia.stl.ui.credits.adapters.CreditsAdapter
import com.welrevia.stl.ui.credits.viewholders.CreditsEntryViewHolder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object CreditsModule {

    /**
     * No scope annotation, so each injection gets a new adapter and screens never share one.
     */
    @Provides
    fun provideCreditsAdapter(): CreditsAdapter = CreditsAdapter(
        mapOf(
            1 to BalanceHeaderViewHolder.Builder(),
            6 to CreditsEntryViewHolder.Builder(),
            10 to ListLoaderViewHolder.Builder()
        )
    )
}
