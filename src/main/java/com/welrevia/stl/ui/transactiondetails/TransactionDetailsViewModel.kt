/*
 * Builds the transaction-details screen from one bet transaction and formats it as a plain-text
 * receipt. betTransaction must be set before either method runs; while it is null the list stays
 * empty and the receipt has only its header and blank fields. displayCombinations wraps each
 * record in a row model and publishes the list through items between showLoader and hideLoader.
 * generateReceipt reads the same records directly and returns a string.
 */
package com.welrevia.stl.ui.transactiondetails

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welrevia.stl.R
import com.welrevia.stl.common.BaseViewModel
import com.welrevia.stl.common.ViewHolderModel
import com.welrevia.stl.enums.Draws
import com.welrevia.stl.ui.transactiondetails.models.TransactionOverviewModel
import com.welrevia.stl.utils.BetWinningsUtils
import com.welrevia.stl.utils.extensions.convertToDisplayDate
import com.welrevia.stl.utils.extensions.convertToDisplayTime
import com.welrevia.stl.utils.extensions.toCurrencyFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TransactionDetailsViewModel @Inject constructor(
    private val resources: Resources
) : BaseViewModel() {

    /**
     * Read each time a method runs, so assigning a new transaction changes only later output.
     */
    var betTransaction: TransactionOverviewModel? = null

    /**
     * Reused buffer, cleared on each display call, and the same list instance is posted to items
     * each time.
     */
    private val itemModels = arrayListOf<ViewHolderModel>()

    private val _items = MutableLiveData<List<ViewHolderModel>>()
    val items: LiveData<List<ViewHolderModel>> get() = _items

    fun displayCombinations() {
        showLoader()
        viewModelScope.launch {
            itemModels.clear()
            betTransaction?.records?.forEach {
                // 6 is the combination row view type
                itemModels.add(ViewHolderModel(6, it))
            }
            // Posts on the main dispatcher because LiveData.value may only be set on the main
            // thread, then hides the loader.
            viewModelScope.launch(Dispatchers.Main) {
                _items.value = itemModels
                hideLoader()
            }
        }
    }

    fun generateReceipt(): String {
        // Uses createdAt when present; otherwise formats the current time in this pattern so it
        // passes through the same display conversions.
        val datetime = betTransaction?.createdAt?.let { "${it.convertToDisplayDate()} ${it.convertToDisplayTime()}" } ?: run {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val currentDate = Calendar.getInstance().time
            val dateTime = sdf.format(currentDate)
            "${dateTime.convertToDisplayDate()} ${dateTime.convertToDisplayTime()}"
        }
        var totalBets = 0.0
        var total = ""
        var winPerBet = ""

        // Only records with null or empty errors count toward the lines, the bet total and the
        // ratio.
        betTransaction?.records?.forEach { item ->
            if(item.errors.isNullOrEmpty()) {
                val amount = resources.getString(R.string.format_peso, item.amount.toCurrencyFormat())
                // For the 2D draw the combination keeps its dashes; other games drop them, so
                // "1-2-3" prints as "123".
                val combinations = if(betTransaction?.type == Draws.DRAW_2D.key) item.combinations else item.combinations?.replace("-", "")
                // Net is possibleWinning minus possibleCommission with nulls taken as zero, e.g.
                // 450.0 and 45.0 give 405.00.
                total += "$combinations ${item.type}  ${amount}  Comm: ${resources.getString(R.string.format_peso, item.possibleCommission?.toCurrencyFormat() ?: "")}, Net: ${resources.getString(R.string.format_peso, ((item.possibleWinning ?: 0.0) - (item.possibleCommission ?: 0.0)).toCurrencyFormat())}\n"
                totalBets += item.amount
                val calculatedCommission = BetWinningsUtils.calculateCommission(item.ratioBet.toDouble(), item.commission, item.ratioBet.toDouble())
                val ratioWinNet = item.ratioWin - calculatedCommission
                // Overwritten on each counted record, so the receipt shows the ratio of the last
                // error-free record.
                winPerBet = "${resources.getString(R.string.format_peso, item.ratioBet.toCurrencyFormat())} Comm: ${resources.getString(R.string.format_peso, calculatedCommission.toCurrencyFormat())}, Net: ${resources.getString(R.string.format_peso, ratioWinNet.toCurrencyFormat())}"
            }
        }

        val overallBetTotal = "Bet Total: ${resources.getString(R.string.format_peso, totalBets.toCurrencyFormat())}"
        val betWinRatio = "Bet-Win Ratio: $winPerBet"

        return resources.getString(R.string.APP_NAME) +
                "\nDate: $datetime" +
                "\nGame: ${betTransaction?.type ?: ""}" +
                "\nTime: ${betTransaction?.schedule ?: ""}" +
                "\nTransaction Code: ${betTransaction?.code ?: ""}" +
                "\n\nCombinations:\n$total\n" +
                "$overallBetTotal\n\n" +
                betWinRatio
    }
}
