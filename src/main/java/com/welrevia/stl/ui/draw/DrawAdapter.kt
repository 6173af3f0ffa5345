/*
 * Binds the draw screen's bet rows and forwards row events to the callbacks the fragment sets on
 * it. DrawFragment assigns the five callbacks, and bind copies them into each DrawViewHolder
 * before calling bindData. Recycled holders therefore carry the callbacks as they stand at that
 * bind.
 */
package com.welrevia.stl.ui.draw

import com.welrevia.stl.common.BaseAdapter
import com.welrevia.stl.common.BaseViewHolder
import com.welrevia.stl.common.ViewHolderModel
import com.welrevia.stl.ui.draw.viewholders.DrawViewHolder

/**
 * The bet rows; the callbacks are handed to each row when it is bound.
 */
class DrawAdapter(builders: Map<Int, BaseViewHolder.BaseViewHolderBuilder>) : BaseAdapter(builders) {

    var dialogMessage: ((String) -> Unit)? = null
    var amountChanged: (() -> Unit)? = null
    var typeChanged: ((Int, String) -> Unit)? = null
    var timeSelected: ((Int, String) -> Unit)? = null
    var delete: ((Int) -> Unit)? = null

    override fun bind(holder: BaseViewHolder, model: ViewHolderModel) {
        // A model without data is skipped, and the holder keeps what it showed before.
        val data = model.data ?: return
        (holder as? DrawViewHolder)?.let {
            it.dialogMessage = dialogMessage
            it.amountChanged = amountChanged
            it.typeChanged = typeChanged
            it.timeSelected = timeSelected
            it.delete = delete
            it.bindData(data)
        }
    }
}
