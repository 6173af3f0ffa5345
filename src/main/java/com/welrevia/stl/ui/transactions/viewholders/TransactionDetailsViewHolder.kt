/*
 * Binds one transaction to the active-bet card layout and passes card taps to an optional
 * callback. The nested Builder inflates the layout against its parent without attaching it.
 * bindData stores the model that the click listener reads, so bindData must run before any tap. It
 * then fills the draw icon, time, reference, date, record count and summed bet amount. The win,
 * loss and won-amount visibilities are set on every bind because holders are reused across rows.
 */
package com.welrevia.stl.ui.transactions.viewholders

import android.view.View
import com.welrevia.stl.R
import com.welrevia.stl.common.BaseViewHolder
import com.welrevia.stl.databinding.LayoutActiveBetBinding
import com.welrevia.stl.ui.results.adapters.WinningCombinationAdapter
import com.welrevia.stl.ui.transactions.models.TransactionModel
import com.welrevia.stl.utils.extensions.toCurrencyFormat

class TransactionDetailsViewHolder(private val binding: LayoutActiveBetBinding) :
    BaseViewHolder(binding.root) {

    private lateinit var model: TransactionModel
    private val winningCombinationAdapter: WinningCombinationAdapter = WinningCombinationAdapter()

    class Builder : BaseViewHolderBuilder() {
        override fun build(): BaseViewHolder {
            return TransactionDetailsViewHolder(
                LayoutActiveBetBinding.inflate(
                    layoutInflater(),
                    parent,
                    false
                )
            )
        }
    }

    init {
        binding.cardView.setOnClickListener {
            onItemClick?.invoke(model)
        }
    }

    /**
     * This stays null until the owner assigns it, and while it is null taps do nothing.
     */
    var onItemClick: ((TransactionModel) -> Unit)? = null

    fun bindData(data: TransactionModel) {
        // Both badges start hidden, so a null hasWinner leaves neither one showing.
        binding.resultWon.visibility = View.GONE
        binding.resultLost.visibility = View.GONE
        binding.apply {
            model = data
            model.drawType?.run {
                drawIcon.setImageResource(this.icon)
            }
            time.text = data.time
            referenceNumberValue.text = root.resources
                .getString(R.string.format_transaction_id, data.referenceNumber.toString())
            dateTime.text = data.date

            // Null records count as none, so a recycled holder shows no earlier bet's totals.
            data.result?.records.orEmpty().run {
                // Null amounts add nothing, so amounts of 10.0, null and 5.0 give 15.0 across 3
                // combinations.
                var totalAmount = 0.0
                this.forEach {
                    totalAmount += it.amount ?: 0.0
                }
                betsTotal.text = root.resources.getString(
                    R.string.bet_combinations,
                    this.size.toString()
                )
                // The name is qualified because inside this block the bare name totalAmount refers
                // to the local sum, not the view.
                this@TransactionDetailsViewHolder.binding.totalAmount.text = root.resources
                    .getString(
                        R.string.total_bet_amount,
                        root.resources.getString(
                            R.string.format_peso,
                            totalAmount.toCurrencyFormat()
                        )
                    )
            }

            data.hasWinner?.let {
                // true shows only the won badge, and false shows only the lost badge.
                binding.resultWon.visibility = if (it) View.VISIBLE else View.GONE
                binding.resultLost.visibility = if (it) View.GONE else View.VISIBLE
            }

            data.totalWonAmount?.let {
                binding.wonAmount.visibility = View.VISIBLE
                binding.wonAmount.text = root.resources.getString(
                    R.string.text_won_amount,
                    root.resources.getString(
                        R.string.format_peso,
                        it.toCurrencyFormat()
                    )
                )
            } ?: run {
                // The view is hidden explicitly so a row without a won amount never keeps text
                // from an earlier bind.
                binding.wonAmount.visibility = View.GONE
            }
        }
    }
}
