/*
 * Builds the request history adapter with a single row type, 6, drawn by the history entry view
 * holder; a row of any other type has no builder.
 */
package com.welrevia.stl.ui.credits_requests_history

import com.welrevia.stl.ui.credits_requests_history.adapters.CreditsRequestsHistoryAdapter
import com.welrevia.stl.ui.credits_requests_history.viewholders.CreditsRequestHistoryEntryViewHolder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object CreditsRequestsHistoryModule {

    /**
     * Unscoped, so each fragment gets its own adapter.
     */
    @Provides
    fun provideCreditsRequestsHistoryAdapter(): CreditsRequestsHistoryAdapter =
        CreditsRequestsHistoryAdapter(mapOf(6 to CreditsRequestHistoryEntryViewHolder.Builder()))
}
