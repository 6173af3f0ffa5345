/*
 * Binds history entry rows only; the as? cast leaves any other holder unbound.
 */
package com.welrevia.stl.ui.credits_requests_history.adapters

import com.welrevia.stl.common.BaseAdapter
import com.welrevia.stl.common.BaseViewHolder
import com.welrevia.stl.common.ViewHolderModel
import com.welrevia.stl.ui.credits_requests_history.models.CreditsRequestHistoryModel
import com.welrevia.stl.ui.credits_requests_history.viewholders.CreditsRequestHistoryEntryViewHolder

class CreditsRequestsHistoryAdapter(builders: Map<Int, BaseViewHolder.BaseViewHolderBuilder>) :
    BaseAdapter(builders) {

    /**
     * The data cast is unchecked, so an entry row carrying other data throws ClassCastException.
     */
    override fun bind(holder: BaseViewHolder, model: ViewHolderModel) {
        (holder as? CreditsRequestHistoryEntryViewHolder)?.bindData(model.data as CreditsRequestHistoryModel)
    }
}
