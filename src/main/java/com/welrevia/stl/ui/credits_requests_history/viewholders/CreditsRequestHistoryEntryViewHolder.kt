/*
 * Shows one credit request history entry in a row: it fills the title, date, time and status text
 * from CreditsRequestHistoryModel, picks the icon and the colours of the amount and status from
 * the parsed status, and formats the amount as pesos. bindData does all of this for a row. It sets
 * every view except the amount text when the amount can't be parsed. The nested Builder inflates
 * the row layout and wraps it in a new holder.
 */
package com.welrevia.stl.ui.credits_requests_history.viewholders

import androidx.core.content.ContextCompat
import com.welrevia.stl.R
import com.welrevia.stl.common.BaseViewHolder
import com.welrevia.stl.databinding.LayoutCreditRequestDetailBinding
import com.welrevia.stl.ui.credits_requests_history.models.CreditsRequestHistoryModel
import com.welrevia.stl.utils.extensions.convertToDisplayDate
import com.welrevia.stl.utils.extensions.convertToDisplayTime
import com.welrevia.stl.utils.extensions.toCurrencyFormat
import com.welrevia.stl.utils.extensions.toSnakeCase
import kotlin.math.abs

class CreditsRequestHistoryEntryViewHolder(
    private val binding: LayoutCreditRequestDetailBinding
) : BaseViewHolder(binding.root) {

    enum class Status(private val key: String) {
        PENDING("pending"), APPROVED("approved"), DENIED("denied");

        companion object {
            /**
             * Matching is exact and case-sensitive against the three keys; any other string, such
             * as "Approved" or an empty one, maps to DENIED, so an unknown status gets the red
             * error styling.
             */
            fun toStatus(key: String) =
                when {
                    key == PENDING.key -> PENDING
                    key == DENIED.key -> DENIED
                    key == APPROVED.key -> APPROVED
                    else -> DENIED
                }
        }
    }

    fun bindData(data: CreditsRequestHistoryModel) {

        binding.apply {
            // Hyphens become spaces before toSnakeCase runs, so "cash-in" is passed on as "cash
            // in".
            transactionTitle.text = data.operation.replace("-", " ").toSnakeCase()
            transactionDate.text = data.date.convertToDisplayDate()
            transactionTime.text = data.date.convertToDisplayTime()
            // The raw status string is shown as text while the styling below uses its parsed
            // Status, so an unrecognised status keeps its own wording but is coloured as DENIED.
            status.text = data.status.toSnakeCase()
            // Each branch sets the icon and gives the amount and the status the same colour:
            // amber_500 for PENDING, green for APPROVED, red for DENIED.
            when (Status.toStatus(data.status)) {
                Status.PENDING -> {
                    icon.setImageDrawable(
                        ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.ic_time
                        )
                    )
                    transactionAmount.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.amber_500
                        )
                    )
                    status.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.amber_500
                        )
                    )
                }

                Status.APPROVED -> {
                    icon.setImageDrawable(
                        ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.ic_check
                        )
                    )
                    transactionAmount.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.green
                        )
                    )
                    status.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.green
                        )
                    )
                }

                Status.DENIED -> {
                    icon.setImageDrawable(
                        ContextCompat.getDrawable(
                            binding.root.context,
                            R.drawable.ic_error
                        )
                    )
                    transactionAmount.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.red
                        )
                    )
                    status.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.red
                        )
                    )
                }
            }

            data.amount.toDoubleOrNull()?.let { amount ->
                if (amount > 0) {
                    // Positive amounts show no sign, and abs changes nothing here.
                    transactionAmount.text = binding.root.resources.getString(
                        R.string.format_peso,
                        abs(amount).toCurrencyFormat()
                    )
                } else {
                    // Zero and negative amounts land here; abs drops the minus sign, so only the
                    // "- " prefix marks them, e.g. "-250" shows "- " followed by format_peso of
                    // the formatted 250.0, and "0" gets the prefix too.
                    transactionAmount.text = "- ${
                        binding.root.resources.getString(
                            R.string.format_peso,
                            abs(amount).toCurrencyFormat()
                        )
                    }"
                }
            }
        }
    }

    /**
     * Inflates with attachToRoot false, so parent supplies only layout parameters and attaching
     * the row is left to whoever receives the holder.
     */
    class Builder : BaseViewHolderBuilder() {
        override fun build(): BaseViewHolder {
            return CreditsRequestHistoryEntryViewHolder(
                LayoutCreditRequestDetailBinding.inflate(
                    layoutInflater(), parent, false
                )
            )
        }
    }
}
