/*
 * Backs the draw betting screen by keeping one mutable list of bet rows, each a ViewHolderModel
 * wrapping a 2D, 2D STL, 3D or 4D bet model chosen by the draw type in arguments. It publishes
 * that list through LiveData together with a hint telling the adapter how it changed. getItems
 * loads user details, creates the default rows and records the credits that calculateTotal
 * compares against. The screen then adds, edits, imports or removes rows by index. validateItems
 * writes per-row errors and, when none remain, builds a BetGame from the rows, sends it and turns
 * the response into a transaction overview event.
 */
package com.welrevia.stl.ui.draw

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welrevia.stl.R
import com.welrevia.stl.common.BaseViewModel
import com.welrevia.stl.common.Event
import com.welrevia.stl.common.ViewAdapterData
import com.welrevia.stl.common.ViewHolderModel
import com.welrevia.stl.data.remote.models.BetAmountCombinations
import com.welrevia.stl.data.remote.models.BetGame
import com.welrevia.stl.data.remote.response.BetGameResponse
import com.welrevia.stl.data.repositories.AuthenticationRepository
import com.welrevia.stl.data.repositories.BettingGamesRepository
import com.welrevia.stl.enums.Draws
import com.welrevia.stl.services.models.NetworkResult
import com.welrevia.stl.storage.UserAuthenticationStorage
import com.welrevia.stl.ui.dashboard.models.DrawTypeModel
import com.welrevia.stl.ui.draw.models.BetErrors
import com.welrevia.stl.ui.draw.models.DrawBet2dModel
import com.welrevia.stl.ui.draw.models.DrawBet2dStlModel
import com.welrevia.stl.ui.draw.models.DrawBet3dModel
import com.welrevia.stl.ui.draw.models.DrawBet4dModel
import com.welrevia.stl.ui.draw.models.DrawBetBaseModel
import com.welrevia.stl.ui.draw_import.ImportCombination
import com.welrevia.stl.ui.transactiondetails.models.TransactionDetailsModel
import com.welrevia.stl.ui.transactiondetails.models.TransactionOverviewModel
import com.welrevia.stl.utils.extensions.toCurrencyFormat
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * arguments must be assigned before getItems, addEntry or an import, because every row builder
 * reads limits, ratios and schedules from it.
 */
class DrawViewModel @Inject constructor(
    private val resources: Resources,
    private val bettingGamesRepository: BettingGamesRepository,
    private val authenticationRepository: AuthenticationRepository,
    private val userAuthenticationStorage: UserAuthenticationStorage
) : BaseViewModel() {

    companion object {
        /**
         * Number of empty rows created when the screen first loads its items.
         */
        private const val DEFAULT_NUMBER_OF_ENTRIES = 10
    }

    /**
     * Draw settings for the current screen; while this is null, addEntry and imports create no
     * rows.
     */
    var arguments: DrawTypeModel? = null

    /**
     * Credits from the last user-details load, read by calculateTotal; it stays 0.0 until getItems
     * completes, so any positive total is flagged before then.
     */
    private var availableCredits: Double = 0.0

    /**
     * Single backing list for all rows; every post below hands observers this same instance, not a
     * snapshot, paired with a change hint.
     */
    private val itemModels = mutableListOf<ViewHolderModel>()
    private val _items = MutableLiveData<Pair<List<ViewHolderModel>, ViewAdapterData>>()
    val items: LiveData<Pair<List<ViewHolderModel>, ViewAdapterData>> = _items

    private val _totalAmount = MutableLiveData<String>()
    val totalAmount: LiveData<String> = _totalAmount

    private val _availableBalance = MutableLiveData<String>()
    val availableBalance: LiveData<String> = _availableBalance

    private val _transactionOverview = MutableLiveData<Event<TransactionOverviewModel>>()
    val transactionOverview: LiveData<Event<TransactionOverviewModel>> = _transactionOverview

    private val _totalAmountError = MutableLiveData<Event<Boolean>>()
    val totalAmountError: LiveData<Event<Boolean>> = _totalAmountError

    private val _transactionSuccess = MutableLiveData<Event<Boolean>>()
    val transactionSuccess: LiveData<Event<Boolean>> = _transactionSuccess

    private val _listScrollPosition = MutableLiveData<Event<Int>>()
    val listScrollPosition: LiveData<Event<Int>> = _listScrollPosition

    fun getItems() {
        showLoader()

        // Work starts on Main but the user-details request runs inside the IO context, so LiveData
        // values are set with postValue, which may be called from any thread.
        viewModelScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                // Everything below runs in the callback, so the default rows and the balance
                // appear only after the details request answers.
                authenticationRepository.getUserDetails {
                    addEntry(DEFAULT_NUMBER_OF_ENTRIES)

                    // Missing user details and missing credits both reset the balance to zero, so
                    // an old value is never kept.
                    userAuthenticationStorage.userDetails?.credits?.let { credits ->
                        _availableBalance.postValue(credits.toCurrencyFormat())
                        availableCredits = credits
                    } ?: run {
                        availableCredits = 0.0
                        _availableBalance.postValue(0.toCurrencyFormat())
                    }

                    // The loader is hidden from a new Main coroutine because the callback may not
                    // run on the main thread.
                    viewModelScope.launch(Dispatchers.Main) {
                        hideLoader()
                    }
                }
            }

        }
    }

    /**
     * Schedule names offered to each row; a schedule with a null name becomes an empty string, and
     * missing arguments give an empty list.
     */
    private fun getSchedules(): List<String> {
        return arguments?.availableTime?.map {
            it.name.orEmpty()
        } ?: emptyList()
    }

    /**
     * Builds one 2D row from the current arguments, with the type defaulting to "T". With import
     * data it copies amount and type and splits the combination on hyphens, so "12-34" gives
     * entry1 "12" and entry2 "34". The combination must hold at least two parts.
     */
    private fun add2dEntry(data: ImportCombination? = null): ViewHolderModel {
        val model = DrawBet2dModel()
        model.availableDateTime = getSchedules()
        model.minimumBetAmount = arguments?.minimumBet ?: 0
        model.maximumBetAmount = arguments?.maximumBet ?: 0
        model.ratioBet = arguments?.ratioBet ?: 0
        model.ratioWin = arguments?.ratioWin ?: 0
        // Order is one past the current row count, computed before the row is stored; with 3 rows
        // stored the new row gets 4.
        model.order = itemModels.size + 1
        model.type = "T"
        data?.let {
            model.betAmount = it.amount
            model.type = it.type
            it.combination.split("-").let { entries ->
                model.entry1 = entries[0]
                model.entry2 = entries[1]
            }
        }

        return ViewHolderModel(7, model)
    }

    /**
     * Same construction as add2dEntry but with the STL model and its own view type; an imported
     * combination also needs two hyphen-separated parts.
     */
    private fun add2dStlEntry(data: ImportCombination? = null): ViewHolderModel {
        val model = DrawBet2dStlModel()
        model.availableDateTime = getSchedules()
        model.minimumBetAmount = arguments?.minimumBet ?: 0
        model.maximumBetAmount = arguments?.maximumBet ?: 0
        model.ratioBet = arguments?.ratioBet ?: 0
        model.ratioWin = arguments?.ratioWin ?: 0
        model.order = itemModels.size + 1
        model.type = "T"
        data?.let {
            model.betAmount = it.amount
            model.type = it.type
            it.combination.split("-").let { entries ->
                model.entry1 = entries[0]
                model.entry2 = entries[1]
            }
        }

        return ViewHolderModel(11, model)
    }

    /**
     * 3D row: an imported combination such as "1-2-3" fills entry1 to entry3, so it needs at least
     * three parts.
     */
    private fun add3dEntry(data: ImportCombination? = null): ViewHolderModel {
        val model = DrawBet3dModel()
        model.availableDateTime = getSchedules()
        model.minimumBetAmount = arguments?.minimumBet ?: 0
        model.maximumBetAmount = arguments?.maximumBet ?: 0
        model.ratioBet = arguments?.ratioBet ?: 0
        model.ratioWin = arguments?.ratioWin ?: 0
        model.order = itemModels.size + 1
        model.type = "T"
        data?.let {
            model.betAmount = it.amount
            model.type = it.type
            it.combination.split("-").let { entries ->
                model.entry1 = entries[0]
                model.entry2 = entries[1]
                model.entry3 = entries[2]
            }
        }

        return ViewHolderModel(8, model)
    }

    /**
     * 4D row: an imported combination needs four hyphen-separated parts, one per entry.
     */
    private fun add4dEntry(data: ImportCombination? = null): ViewHolderModel {
        val model = DrawBet4dModel()
        model.availableDateTime = getSchedules()
        model.minimumBetAmount = arguments?.minimumBet ?: 0
        model.maximumBetAmount = arguments?.maximumBet ?: 0
        model.ratioBet = arguments?.ratioBet ?: 0
        model.ratioWin = arguments?.ratioWin ?: 0
        model.order = itemModels.size + 1
        model.type = "T"
        data?.let {
            model.betAmount = it.amount
            model.type = it.type
            it.combination.split("-").let { entries ->
                model.entry1 = entries[0]
                model.entry2 = entries[1]
                model.entry3 = entries[2]
                model.entry4 = entries[3]
            }
        }

        return ViewHolderModel(9, model)
    }

    /**
     * Builds the requested number of blank rows for the draw type; a null arguments, a null type
     * or a type outside the four handled draws yields an empty list.
     */
    private fun createEntries(entries: Int = 1): List<ViewHolderModel> {
        val entryModels = mutableListOf<ViewHolderModel>()

        arguments?.let {model ->
            model.type?.let {type ->
                for (i in 1..entries) {
                    when(type) {
                        Draws.DRAW_2D_STL -> {
                            entryModels.add(add2dStlEntry())
                        }
                        Draws.DRAW_2D -> {
                            entryModels.add(add2dEntry())
                        }
                        Draws.DRAW_3D -> {
                            entryModels.add(add3dEntry())
                        }
                        Draws.DRAW_4D -> {
                            entryModels.add(add4dEntry())
                        }
                        else -> {

                        }
                    }
                }
            }
        }

        return entryModels
    }

    /**
     * Calls createEntries once per requested row and stores each result before the next call, so
     * each row's order is computed after the previous row has been added; 10 rows requested with
     * none stored get orders 1 to 10.
     */
    fun addEntry(entries: Int = 1) {
        repeat(entries) { itemModels.addAll(createEntries()) }
        _items.postValue(Pair(itemModels, ViewAdapterData.New))
    }

    fun removeEntry(index: Int) {
        // An index outside the list is ignored and nothing is posted.
        itemModels.getOrNull(index)?.let {
            // The last remaining entry is cleared instead of removed, so the list never becomes
            // empty through this call; the row is then redrawn, not deleted.
            if(itemModels.size == 1) {
                (it.data as? DrawBetBaseModel)?.resetData()
                _items.postValue(Pair(itemModels, ViewAdapterData.Changed(index)))
                return
            } else {
                itemModels.remove(it)
            }
            // Posted with the original index so the adapter can drop that position.
            _items.postValue(Pair(itemModels, ViewAdapterData.Deleted(index)))
        }
    }

    /**
     * Sums each row's bet amount that parses as a number, skipping blank or non-numeric text; for
     * example "50", "abc" and "25.5" give 75.5, posted as "75.50". The error event is true when
     * that total exceeds availableCredits.
     */
    fun calculateTotal() {
        var total = 0.0

        itemModels.forEach { item ->
            (item.data as? DrawBetBaseModel)?.let { betModel ->
                betModel.betAmount.toDoubleOrNull()?.let { amount ->
                    total += amount
                }
            }
        }

        _totalAmountError.postValue(Event(total > availableCredits))
        // String.format without a locale uses the default locale, so the decimal separator follows
        // the device setting.
        _totalAmount.postValue("%.2f".format(total))
    }

    /**
     * Stores the chosen schedule name on the row; generateInputCombinations later matches this
     * name against the schedules in arguments to find its id.
     */
    fun updateTimeEntry(index: Int, selectedTime: String) {
        itemModels.getOrNull(index)?.let {
            (it.data as? DrawBetBaseModel)?.selectedDateTime = selectedTime
            _items.postValue(Pair(itemModels, ViewAdapterData.Changed(index)))
        }
    }

    /**
     * Changes the bet type of one row; an out-of-range index is ignored.
     */
    fun updateTypeEntry(index: Int, type: String) {
        itemModels.getOrNull(index)?.let {
            (it.data as? DrawBetBaseModel)?.type = type
            _items.postValue(Pair(itemModels, ViewAdapterData.Changed(index)))
        }
    }

    fun validateItems() {
        var hasError = false
        itemModels.forEach {
            // Rows whose data is not a DrawBetBaseModel are not validated.
            val model = it.data as? DrawBetBaseModel ?: return@forEach
            // Each row reports one kind of error; the matching branch writes a localized message
            // onto the row, and NoError clears earlier messages.
            val validation = model.validateItem()
            if(validation == BetErrors.AmountError) {
                val min = model.minimumBetAmount
                val max = model.maximumBetAmount
                // An amount that does not parse counts as 0.0, so with a minimum of 5 an empty
                // field gets the minimum message, while 600 against a maximum of 500 gets the
                // maximum message.
                val entry = model.betAmount.toDoubleOrNull()?:0.0

                if(entry < min) {
                    model.error = resources.getString(R.string.minimum_bet_s, min.toCurrencyFormat())
                } else if(entry > max) {
                    model.error = resources.getString(R.string.maximum_bet_s, max.toCurrencyFormat())
                }

                hasError = true
            } else if(validation == BetErrors.CombinationError) {
                model.error = resources.getString(R.string.incomplete_bet_combination)
                hasError = true
            } else if(validation == BetErrors.ScheduleError) {
                model.error = resources.getString(R.string.select_a_schedule)
                hasError = true
            } else if(validation == BetErrors.NoError) {
                model.removeErrors()
            }
        }

        // The whole list is reposted as Fresh so every row redraws with its new or cleared error.
        _items.postValue(Pair(itemModels, ViewAdapterData.Fresh))

        // The bet is sent only when no row reported an error.
        if(!hasError) {
            sendTransaction()
        }
    }

    /**
     * Collects every row with a non-blank combination into the request. Amounts are parsed as
     * doubles and then truncated, so "25.9" is sent as 25, and unparsable amounts become 0.
     */
    private fun generateInputCombinations(): BetGame {
        var scheduleId: Int? = null
        val betAmountCombinations = mutableListOf<BetAmountCombinations>()

        itemModels.forEach {
            val data = it.data as? DrawBetBaseModel

            val amount = data?.betAmount?.toDoubleOrNull()?.toInt()?:0
            val combination = data?.toCombinationString()
            val type = data?.type

            // The schedule of the last bet entry is used for the whole bet
            if(data != null)
                // A selected name with no matching schedule sets the id back to null, and
                // sendTransaction then refuses to send.
                scheduleId = arguments?.availableTime?.firstOrNull { entry ->
                    entry.name == data.selectedDateTime
                }?.id

            combination?.let { combo ->
                if(combo.isNotBlank())
                    betAmountCombinations.add(
                        BetAmountCombinations(
                            amount,
                            combo,
                            type ?: "T"
                        )
                    )
            }
        }

        return BetGame(scheduleId, betAmountCombinations)
    }

    /**
     * Sends only when a schedule id was resolved; otherwise it shows the generic error toast
     * without calling the repository.
     */
    private fun sendTransaction() {
        val inputObject = generateInputCombinations()
        inputObject.scheduleId?.let {
            showLoader()

            viewModelScope.launch {
                // On success the overview event is posted before the success event. An error shows
                // the server message when present and the generic text otherwise. The loader is
                // hidden after every outcome, including an expired session.
                bettingGamesRepository.betGame(inputObject) { response ->
                    if(response is NetworkResult.Success) {
                        buildBetGameTransaction(response.data)
                        _transactionSuccess.postValue(Event(true))
                    } else if(response is NetworkResult.Error) {
                        if(response.message.message.isNullOrEmpty()) {
                            showToast(resources.getString(R.string.generic_application_error))
                        } else {
                            showToast(response.message.message.orEmpty())
                        }
                        _transactionSuccess.postValue(Event(false))
                    } else if(response is NetworkResult.SessionExpired) {
                        userSessionExpired()
                    }

                    hideLoader()
                }
            }
        }?:run {
            showToast(resources.getString(R.string.generic_application_error))
        }
    }

    /**
     * Turns each result into a detail record. A successful result's message becomes the success
     * text, and a failed one's becomes the error text, or an empty string when the failure has no
     * message. Missing amounts become 0.0.
     */
    private fun buildBetGameTransaction(response: BetGameResponse) {
        val entries = mutableListOf<TransactionDetailsModel>()

        response.results?.forEach {
            val error = if(it.isSuccessful) null else (it.message?:"")
            val message = if(it.isSuccessful) it.message else null
            val combination = it.bet?.combination
            val amount = it.bet?.amount?:0.0
            // Ratios come from the response transaction first, then from the screen arguments,
            // then 0.
            val ratioWin = response.transaction?.ratioWin
                ?: arguments?.ratioWin
                ?: 0
            val ratioBet = response.transaction?.ratioBet
                ?: arguments?.ratioBet
                ?: 0
            val type = it.bet?.type?: "T"

            entries.add(TransactionDetailsModel(
                combinations = combination,
                type = type,
                amount = amount,
                ratioBet = ratioBet,
                ratioWin = ratioWin,
                errors = error,
                success = message,
                outOfStock = it.outOfStock,
                blocked = it.blocked,
                possibleWinning = it.record?.possibleWinnings,
                possibleCommission = it.record?.possibleCommission
            ))
        }

        // When the response transaction lacks a type or schedule, the draw key and the first
        // schedule in arguments are used instead.
        val transactionOverview = TransactionOverviewModel(
            code = response.transaction?.code,
            type = response.transaction?.type?: arguments?.type?.key,
            createdAt = response.transaction?.createdAt,
            schedule = response.transaction?.schedule?.name ?: arguments?.availableTime?.first()?.name,
            records = entries
        )

        _transactionOverview.postValue(Event(transactionOverview))
    }

    /**
     * Appends one row per imported combination using the builder for the current draw type. It
     * then drops every row whose combination string is blank before reposting the list as Fresh.
     */
    fun addImportCombinationsToList(list: List<ImportCombination>) {
        list.forEach {
            when(arguments?.type) {
                Draws.DRAW_2D_STL -> {
                    itemModels.add(add2dStlEntry(it))
                }
                Draws.DRAW_2D -> {
                    itemModels.add(add2dEntry(it))
                }
                Draws.DRAW_3D -> {
                    itemModels.add(add3dEntry(it))
                }
                Draws.DRAW_4D -> {
                    itemModels.add(add4dEntry(it))
                }
                else -> {

                }
            }
        }

        // The count in the toast is the size of the given list.
        if (list.isEmpty())
            showToast("No bet entries imported.")
        else {
            showToast("Success: Imported ${list.size} bet entries")
        }

        removeEmptyModels()
        _items.postValue(Pair(itemModels, ViewAdapterData.Fresh))
    }

    /**
     * Removes only rows holding a DrawBetBaseModel with a blank combination string; rows of other
     * kinds stay.
     */
    private fun removeEmptyModels() {
        val filtered = itemModels.filter {
            val model = it.data as? DrawBetBaseModel
            model != null && model.toCombinationString().isBlank()
        }
        itemModels.removeAll(filtered)
    }

}
