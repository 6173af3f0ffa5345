/*
 * Renders one bet record of a transaction into the combination-details layout, driven entirely by
 * which fields of the model are set. bindData first resets the credit and result views, then runs
 * displayDefaultView for the bet line, and for a winning bet runs displayWinnerView afterwards. It
 * then shows or hides the error, out-of-stock, blocked and success sections, and finally fills up
 * to four combination slots. Every section is set explicitly to visible or gone on each bind, so
 * nothing carries over from an earlier record shown in the same holder. Builder supplies new
 * holders by inflating the layout.
 */
package com.welrevia.stl.ui.transactiondetails.viewholders

import android.content.res.Resources
import android.view.View
import com.welrevia.stl.R
import com.welrevia.stl.common.BaseViewHolder
import com.welrevia.stl.databinding.LayoutTransactionCombinationDetailsBinding
import com.welrevia.stl.ui.transactiondetails.models.TransactionDetailsModel
import com.welrevia.stl.utils.extensions.toCurrencyFormat

class TransactionDetailsItemViewHolder(private val binding: LayoutTransactionCombinationDetailsBinding) : BaseViewHolder(binding.root){

    private val resources: Resources = binding.root.resources

    fun bindData(model: TransactionDetailsModel?){
        // A null model returns before any view is touched.
        if (model == null) return
        binding.apply {

            // These three are reset up front because only one branch below turns each of them on.
            winningsCredit.visibility = View.GONE
            resultWon.visibility = View.GONE
            resultLost.visibility = View.GONE

            model.isBetWinner?.let {
                // The default view has to run first: it hides winnings and commission, and
                // displayWinnerView may show them again when they are positive.
                displayDefaultView(model)
                if (it) {
                    displayWinnerView(model)
                    resultWon.visibility = View.VISIBLE
                } else {
                    resultLost.visibility = View.VISIBLE
                }
            } ?: displayDefaultView(model)


            // Any non-null errors value is shown, formatted into the bet_failed_s string.
            model.errors?.let {
                errorContent.text = resources.getString(R.string.bet_failed_s, it)
                errors.visibility = View.VISIBLE
            } ?: run {
                errors.visibility = View.GONE
            }
            // Hidden first so that a null or empty list leaves the section off; a list such as
            // ["12", "34"] is shown as "12, 34".
            outOfStock.visibility = View.GONE
            model.outOfStock?.let {
                if (it.isNotEmpty()){
                    outOfStock.visibility = View.VISIBLE
                    outOfStockContent.text = resources.getString(R.string.out_of_stock_s, it.joinToString(separator = ", "))
                }
            }
            // Same pattern as out-of-stock: hidden unless the list has at least one entry.
            blocked.visibility = View.GONE
            model.blocked?.let {
                if (it.isNotEmpty()){
                    blocked.visibility = View.VISIBLE
                    blockedContent.text = resources.getString(R.string.blocked_s, it.joinToString(separator = ", "))
                }
            }
            model.success?.let {
                successContent.text = it
                success.visibility = View.VISIBLE
            } ?: run {
                success.visibility = View.GONE
            }

            displayBetCombinations(model)
        }

    }

    private fun displayWinnerView(model: TransactionDetailsModel){
        binding.apply {

            // Only a strictly positive commission is shown; zero or a negative value hides the
            // row.
            if (model.commission > 0.0){
                commission.visibility = View.VISIBLE
                commissionContent.text = resources.getString(R.string.commission_s, model.commission.toCurrencyFormat())
            } else {
                commission.visibility = View.GONE
            }

            if (model.win > 0.0){
                winnings.visibility = View.VISIBLE
                winningContent.text = resources.getString(R.string.winnings_s, model.win.toCurrencyFormat())
            } else {
                winnings.visibility = View.GONE
            }

            // The credited notice needs both isCredited true and a positive win, so a credited
            // record with zero win, or a null isCredited, keeps it hidden.
            model.isCredited?.let {isCredited ->
                if (isCredited && model.win > 0.0){
                    winningsCredit.visibility = View.VISIBLE
                    winningsCreditInfo.text = resources.getString(R.string.winnings_is_credited)
                } else {
                    winningsCredit.visibility = View.GONE
                }

            } ?: run {
                winningsCredit.visibility = View.GONE
            }
        }
    }

    private fun displayBetCombinations(model: TransactionDetailsModel){
        binding.apply {

            // Combinations come as "a-b-c-d"; up to four entries are shown, none when null
            model.combinations.let {combinations ->
                val list = combinations?.split("-").orEmpty()
                // "1-2-3" fills slots 1 to 3 and hides slot 4, and parts past the fourth are
                // dropped. An empty string splits to [""], so slot 1 is shown with blank text.
                list.getOrNull(0)?.let {entry ->
                    entry1.text = entry
                    entryLayout1.visibility = View.VISIBLE
                } ?: run {
                    entryLayout1.visibility = View.GONE
                }

                list.getOrNull(1)?.let {entry ->
                    entry2.text = entry
                    entryLayout2.visibility = View.VISIBLE
                } ?: run {
                    entryLayout2.visibility = View.GONE
                }

                list.getOrNull(2)?.let {entry ->
                    entry3.text = entry
                    entryLayout3.visibility = View.VISIBLE
                } ?: run {
                    entryLayout3.visibility = View.GONE
                }

                list.getOrNull(3)?.let {entry ->
                    entry4.text = entry
                    entryLayout4.visibility = View.VISIBLE
                } ?: run {
                    entryLayout4.visibility = View.GONE
                }

            }
        }
    }

    private fun displayDefaultView(model: TransactionDetailsModel){
        binding.apply {
            infoContent.visibility = View.VISIBLE
            val betAmount = model.amount
            // Only type "T" gives the target label; every other value falls through to the ramble
            // label.
            val betType =
                if (model.type == "T") resources.getText(R.string.target).toString().uppercase()
                else
                    resources.getText(R.string.ramble).toString().uppercase()
            val formattedAmount = resources.getString(R.string.format_peso, betAmount.toCurrencyFormat())

            // Built as the bet label, a colon, the uppercased type, a comma, then the
            // peso-formatted amount.
            infoContent.text = resources.getText(R.string.bet).toString() + ": " + betType + ", " + formattedAmount

            winnings.visibility = View.GONE
            commission.visibility = View.GONE
        }

    }

    class Builder: BaseViewHolderBuilder(){
        override fun build(): BaseViewHolder {
            // Inflated against the builder's parent for layout params but not attached, since the
            // RecyclerView attaches the row itself.
            val binding = LayoutTransactionCombinationDetailsBinding.inflate(layoutInflater(), parent, false)
            return TransactionDetailsItemViewHolder(binding)
        }
    }
}
