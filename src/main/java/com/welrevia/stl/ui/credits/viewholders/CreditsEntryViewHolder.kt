/*
 * Binds one credits entry into the shared transaction-detail layout, showing the title, remarks,
 * peso amount, date, time and a signed, coloured credit amount. The nested Builder inflates that
 * layout against the parent supplied by BaseViewHolderBuilder without attaching it, and bindData
 * fills the views for each item.
 */
package com.welrevia.stl.ui.credits.viewholders

import androidx.core.content.ContextCompat
import com.welrevia.stl.R
import com.welrevia.stl.common.BaseViewHolder
import com.welrevia.stl.databinding.LayoutTransactionDetailBinding
import com.welrevia.stl.ui.credits.models.CreditsDetailModel
import com.welrevia.stl.utils.extensions.convertToDisplayDate
import com.welrevia.stl.utils.extensions.convertToDisplayTime
import com.welrevia.stl.utils.extensions.toCurrencyFormat
import com.welrevia.stl.utils.extensions.toSnakeCase

class CreditsEntryViewHolder(private val binding: LayoutTransactionDetailBinding) :
    BaseViewHolder(binding.root) {
    fun bindData(data: CreditsDetailModel) {
        binding.apply {
            // Hyphens become spaces before the toSnakeCase extension runs on the title.
            transactionTitle.text = data.title.replace("-", " ").toSnakeCase()
            remarks.text = data.remarks
            // If amount does not parse as a number, the peso format receives an empty string
            // instead of failing.
            transactionAmount.text = root.resources.getString(
                R.string.format_peso,
                (data.amount.toDoubleOrNull()?.toCurrencyFormat() ?: "")
            )
            transactionDate.text = data.date.convertToDisplayDate()
            transactionTime.text = data.date.convertToDisplayTime()

            val creditAmount = data.creditAmount.toDoubleOrNull()
            // When creditAmount does not parse, the credit view's text and colour are left
            // unchanged, so they keep whatever a previously bound item set.
            creditAmount?.let {
                // Only strictly positive values are green; zero and negatives take the red branch,
                // so 0 shows as "- " followed by the formatted zero.
                if (it > 0) {
                    binding.creditAmount.setTextColor(ContextCompat.getColor(binding.root.context,R.color.green))
                    binding.creditAmount.text = root.resources.getString(
                        R.string.format_peso,
                        Math.abs(it).toCurrencyFormat()
                    )
                } else {
                    binding.creditAmount.setTextColor(ContextCompat.getColor(binding.root.context,R.color.red))
                    val text = root.resources.getString(
                        R.string.format_peso,
                        Math.abs(it).toCurrencyFormat()
                    )
                    // The sign is carried only by this prefix because Math.abs was applied, so
                    // -150 appears as "- " followed by the peso-formatted 150.
                    binding.creditAmount.text = "- ${text}"
                }
            }
        }
    }

    class Builder : BaseViewHolderBuilder() {
        override fun build(): BaseViewHolder {
            return CreditsEntryViewHolder(
                LayoutTransactionDetailBinding.inflate(
                    layoutInflater(),
                    getParent(),
                    false
                )
            )
        }
    }
}
