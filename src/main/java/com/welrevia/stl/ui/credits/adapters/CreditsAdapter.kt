/*
 * Binds credits rows by holder type: the header gets its string model and an operation row gets
 * its CreditsDetailModel, while other holders, such as the list loader, get no data.
 */
package com.welrevia.stl.ui.credits.adapters

import com.welrevia.stl.common.BaseAdapter
import com.welrevia.stl.common.BaseViewHolder
import com.welrevia.stl.common.ViewHolderModel
import com.welrevia.stl.common.viewholders.BalanceHeaderViewHolder
import com.welrevia.stl.common.viewholders.StringViewHolderModel
import com.welrevia.stl.ui.credits.models.CreditsDetailModel
import com.welrevia.stl.ui.credits.viewholders.CreditsEntryViewHolder

class CreditsAdapter(builders: Map<Int, BaseViewHolder.BaseViewHolderBuilder>) : BaseAdapter(builders) {

    override fun bind(holder: BaseViewHolder, model: ViewHolderModel) {
        // The casts throw if a row pairs a holder with other data, so the view model must match
        // each row type to its data class.
        when (holder) {
            is BalanceHeaderViewHolder -> holder.bindData(model.data as StringViewHolderModel)
            is CreditsEntryViewHolder -> holder.bindData(model.data as CreditsDetailModel)
        }
    }
}
