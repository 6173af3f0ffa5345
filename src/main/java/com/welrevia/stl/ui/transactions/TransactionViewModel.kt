/*
 * Loads the user's active bets page by page into itemModels and shows copies of it through items.
 * getData either reposts the cached rows or starts over from page. getActiveBets clears the rows
 * and shows the loader for a first page, or drops the trailing loader row for a further one, then
 * hands the request to ActiveBetsResultHandler. activeBetsPostProcess ends each load. The token
 * kept in session ties the cache to one login.
 */
package com.welrevia.stl.ui.transactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welrevia.stl.common.BaseViewModel
import com.welrevia.stl.common.Event
import com.welrevia.stl.common.ViewHolderModel
import com.welrevia.stl.data.repositories.BettingGamesRepository
import com.welrevia.stl.storage.UserAuthenticationStorage
import javax.inject.Inject

class TransactionViewModel @Inject constructor(
    private val bettingGamesRepository: BettingGamesRepository,
    private val userAuthenticationStorage: UserAuthenticationStorage
) : BaseViewModel() {

    /**
     * The loaded rows; ActiveBetsResultHandler appends each page and the list loader row.
     */
    val itemModels: MutableList<ViewHolderModel> = mutableListOf()

    internal val _items = MutableLiveData<List<ViewHolderModel>>()
    val items: LiveData<List<ViewHolderModel>> get() = _items

    internal val _nextPage = MutableLiveData<Event<Int>>()
    val nextPage: LiveData<Event<Int>> get() = _nextPage

    /** The session whose rows itemModels holds: the model outlives a logout and the next login. */
    private var session: String? = null

    fun getData(page: Int) {
        // Rows already loaded in this session are shown again; page is used only when there are none.
        if (itemModels.isNotEmpty() && session == userAuthenticationStorage.authenticatedToken) {
            hideLoader()
            _items.postValue(itemModels.toList())
        } else {
            session = userAuthenticationStorage.authenticatedToken
            getActiveBets(page)
        }
    }

    fun getActiveBets(page: Int, removeListLoader: Boolean = false) {
        if (removeListLoader) {
            // A further page replaces the list loader row (view type 10) at the end.
            if (itemModels.lastOrNull()?.type == 10) itemModels.removeAt(itemModels.lastIndex)
        } else {
            showLoader()
            itemModels.clear()
        }
        bettingGamesRepository.activeBets(page, ActiveBetsResultHandler(this, removeListLoader))
    }

    /**
     * Emptying the rows makes the next getData fetch again.
     */
    fun clearData() = itemModels.clear()
}

/**
 * Ends a page load: hides the loader and shows a copy of the rows, so the adapter never holds the
 * list that the next page changes.
 */
internal fun activeBetsPostProcess(removeListLoader: Boolean, model: TransactionViewModel) {
    model.hideLoader()
    model._items.postValue(model.itemModels.toList())
}
