/*
 * Feeds ResultModel rows to ResultViewHolder; views are created from the builder map passed in.
 */
package com.welrevia.stl.ui.results.adapters

import com.welrevia.stl.common.BaseAdapter
import com.welrevia.stl.common.BaseViewHolder
import com.welrevia.stl.common.ViewHolderModel
import com.welrevia.stl.ui.results.models.ResultModel
import com.welrevia.stl.ui.results.viewholders.ResultViewHolder

/**
 * The draws' results, each a row of view type 2.
 */
class ResultsAdapter(builders: Map<Int, BaseViewHolder.BaseViewHolderBuilder>) :
    BaseAdapter(builders) {

    override fun bind(holder: BaseViewHolder, model: ViewHolderModel) {
        // Rows whose data isn't a ResultModel, and holders of another type, are left unbound.
        val data = model.data as? ResultModel ?: return
        (holder as? ResultViewHolder)?.bindData(data)
    }
}
