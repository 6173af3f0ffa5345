/*
 * Supplies the transactions list adapter.
 */
package com.welrevia.stl.ui.transactions

import com.welrevia.stl.common.viewholders.ListLoaderViewHolder
import com.welrevia.stl.ui.transactions.adapters.TransactionAdapter
import com.welrevia.stl.ui.transactions.viewholders.TransactionDetailsViewHolder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object TransactionModule {

    /**
     * Type 6 is a transaction row and 10 the list loader row that TransactionViewModel removes
     * before appending a page; unscoped, so each injection gets a new adapter.
     */
    @Provides
    fun provideTransactionAdapter(): TransactionAdapter = TransactionAdapter(
        mapOf(6 to TransactionDetailsViewHolder.Builder(), 10 to ListLoaderViewHolder.Builder())
    )
}
