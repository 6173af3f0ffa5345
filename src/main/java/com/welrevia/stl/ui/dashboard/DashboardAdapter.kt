/*
 * Binds game rows and gives each one the click handler the fragment sets.
 */
package com.welrevia.stl.ui.dashboard

import com.welrevia.stl.common.BaseAdapter
import com.welrevia.stl.common.BaseViewHolder
import com.welrevia.stl.common.ViewHolderModel
import com.welrevia.stl.ui.dashboard.models.DrawTypeModel
import com.welrevia.stl.ui.dashboard.viewholders.DrawTypeViewHolder

class DashboardAdapter(builders: Map<Int, BaseViewHolder.BaseViewHolderBuilder>) : BaseAdapter(builders) {

    /**
     * Read when a row binds, so a row bound while this is null gets no handler.
     */
    var onClick: ((DrawTypeModel) -> Unit)? = null

    override fun bind(holder: BaseViewHolder, model: ViewHolderModel) {
        // A row whose data is not a DrawTypeModel is left unbound.
        val data = model.data as? DrawTypeModel ?: return
        (holder as? DrawTypeViewHolder)?.bindData(data, onClick)
    }
}
