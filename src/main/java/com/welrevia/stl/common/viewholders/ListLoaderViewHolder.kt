/*
 * Holder for a spinner row, which binds no data. Its Builder inflates the loader layout against
 * the adapter's parent without attaching it.
 */
package com.welrevia.stl.common.viewholders

import com.welrevia.stl.common.BaseViewHolder
import com.welrevia.stl.databinding.LayoutLoaderBinding

/**
 * View type 10: the spinner row at the end of a list while a further page can be loaded.
 */
class ListLoaderViewHolder(binding: LayoutLoaderBinding) : BaseViewHolder(binding.root) {

    class Builder : BaseViewHolderBuilder() {
        override fun build(): BaseViewHolder = ListLoaderViewHolder(
            LayoutLoaderBinding.inflate(layoutInflater(), parent, false)
        )
    }
}
