/*
 * Hands each row's data to TransactionDetailsItemViewHolder; views come from the builder map
 * passed in.
 */
package com.welrevia.stl.ui.transactiondetails.adapters

import com.welrevia.stl.common.BaseAdapter
import com.welrevia.stl.common.BaseViewHolder
import com.welrevia.stl.common.ViewHolderModel
import com.welrevia.stl.ui.transactiondetails.models.TransactionDetailsModel
import com.welrevia.stl.ui.transactiondetails.viewholders.TransactionDetailsItemViewHolder

/**
 * The combinations of one transaction, each a row of view type 6.
 */
class TransactionDetailsAdapter(builders: Map<Int, BaseViewHolder.BaseViewHolderBuilder>) :
    BaseAdapter(builders) {

    /**
     * Holders of other types are skipped. Unlike ResultsAdapter, a row whose data isn't a
     * TransactionDetailsModel still reaches bindData, as null.
     */
    override fun bind(holder: BaseViewHolder, model: ViewHolderModel) {
        (holder as? TransactionDetailsItemViewHolder)?.bindData(model.data as? TransactionDetailsModel)
    }
}
