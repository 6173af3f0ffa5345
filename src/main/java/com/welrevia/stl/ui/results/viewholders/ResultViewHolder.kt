/*
 * Shows one draw: logo, game, date and time in text views, and the numbers through a nested
 * horizontal list.
 */
package com.welrevia.stl.ui.results.viewholders

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welrevia.stl.common.BaseViewHolder
import com.welrevia.stl.databinding.LayoutWinningResultsBinding
import com.welrevia.stl.ui.results.adapters.WinningCombinationAdapter
import com.welrevia.stl.ui.results.models.ResultModel

/**
 * View type 2: one draw with its winning numbers in a horizontal row.
 */
class ResultViewHolder(private val binding: LayoutWinningResultsBinding) :
    BaseViewHolder(binding.root) {

    /**
     * Created once per holder and kept across rebinding, so a recycled holder only swaps its
     * numbers.
     */
    private val winningCombinationAdapter = WinningCombinationAdapter()

    /**
     * The layout manager and adapter are set once at creation, not on every bind.
     */
    init {
        binding.winningCombination.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = winningCombinationAdapter
        }
    }

    fun bindData(data: ResultModel) {
        binding.apply {
            // An unknown game clears the logo of a recycled holder.
            logo.setImageResource(data.drawType?.icon ?: 0)
            game.text = data.game
            date.text = data.date
            time.text = data.time
        }
        winningCombinationAdapter.setItems(data.numbers)
    }

    class Builder : BaseViewHolderBuilder() {
        /**
         * Inflates against the parent supplied by the base builder without attaching; RecyclerView
         * attaches the view.
         */
        override fun build(): BaseViewHolder = ResultViewHolder(
            LayoutWinningResultsBinding.inflate(layoutInflater(), parent, false)
        )
    }
}
