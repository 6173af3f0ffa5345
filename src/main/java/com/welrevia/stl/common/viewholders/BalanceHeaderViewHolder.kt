/*
 * Holder for the header row, showing a balance text through the peso format string. Its Builder
 * inflates the layout into the parent that the adapter sets.
 */
package com.welrevia.stl.common.viewholders

import com.welrevia.stl.R
import com.welrevia.stl.common.BaseViewHolder
import com.welrevia.stl.databinding.LayoutTransactionHeaderBinding

/**
 * View type 1: the available balance above a list.
 */
class BalanceHeaderViewHolder(private val binding: LayoutTransactionHeaderBinding) :
    BaseViewHolder(binding.root) {

    fun bindData(data: StringViewHolderModel) {
        // The text is inserted into format_peso unchanged; no number formatting happens here.
        binding.availableCredits.text =
            binding.root.resources.getString(R.string.format_peso, data.value)
    }

    class Builder : BaseViewHolderBuilder() {
        override fun build(): BaseViewHolder = BalanceHeaderViewHolder(
            LayoutTransactionHeaderBinding.inflate(layoutInflater(), parent, false)
        )
    }
}
