/*
 * Binds transaction rows and forwards their taps to a single listener set by the screen.
 */
package com.welrevia.stl.ui.transactions.adapters

import com.welrevia.stl.common.BaseAdapter
import com.welrevia.stl.common.BaseViewHolder
import com.welrevia.stl.common.ViewHolderModel
import com.welrevia.stl.ui.transactions.models.TransactionModel
import com.welrevia.stl.ui.transactions.viewholders.TransactionDetailsViewHolder

/**
 * The transactions list: rows of view type 6 and the list loader row (10).
 */
class TransactionAdapter(builders: Map<Int, BaseViewHolder.BaseViewHolderBuilder>) :
    BaseAdapter(builders) {

    /**
     * Read at tap time, so a listener set after binding still applies; while it is null, taps do
     * nothing.
     */
    private var onClick: ((Int, TransactionModel) -> Unit)? = null

    /**
     * listener gets the tapped row's position and model.
     */
    fun setOnClick(listener: (Int, TransactionModel) -> Unit) {
        onClick = listener
    }

    override fun bind(holder: BaseViewHolder, model: ViewHolderModel) {
        // The list loader row gets nothing bound.
        if (holder is TransactionDetailsViewHolder) {
            (model.data as? TransactionModel)?.let { holder.bindData(it) }
            // bindingAdapterPosition is read at tap time, so it reflects later moves, and it is
            // RecyclerView.NO_POSITION if the row is being removed.
            holder.onItemClick = { onClick?.invoke(holder.bindingAdapterPosition, it) }
        }
    }
}
