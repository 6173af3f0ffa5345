/*
 * Supplies the transaction details adapter.
 */
package com.welrevia.stl.ui.transactiondetails

import com.welrevia.stl.ui.transactiondetails.adapters.TransactionDetailsAdapter
import com.welrevia.stl.ui.transactiondetails.viewholders.TransactionDetailsItemViewHolder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object TransactionDetailsModule {

    /**
     * Type 6 rows become TransactionDetailsItemViewHolder. This map is separate from the
     * transactions list's, where 6 means another holder. The binding is unscoped, so each
     * injection gets a new adapter.
     */
    @Provides
    fun provideTransactionDetailsAdapter(): TransactionDetailsAdapter =
        TransactionDetailsAdapter(mapOf(6 to TransactionDetailsItemViewHolder.Builder()))
}
