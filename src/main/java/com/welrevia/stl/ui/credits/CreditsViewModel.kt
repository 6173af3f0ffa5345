/*
 * Builds the rows of a paged credits history: a header row with the stored credit total, one
 * detail row per history entry, and a loader row while more pages remain. Rows build up in
 * itemsModel across pages and are published through items. nextPage tells the view which page to
 * request next. refreshCredits fetches user details at most once per five-minute window. clearData
 * resets both that window and the rows.
 */
package com.welrevia.stl.ui.credits

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welrevia.stl.common.BaseViewModel
import com.welrevia.stl.common.Event
import com.welrevia.stl.common.ViewHolderModel
import com.welrevia.stl.common.viewholders.StringViewHolderModel
import com.welrevia.stl.data.repositories.AuthenticationRepository
import com.welrevia.stl.data.repositories.CreditsRepository
import com.welrevia.stl.services.models.NetworkResult
import com.welrevia.stl.storage.UserAuthenticationStorage
import com.welrevia.stl.ui.credits.models.CreditsDetailModel
import com.welrevia.stl.utils.extensions.toCurrencyFormat
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.apache.commons.collections4.map.PassiveExpiringMap
import java.util.concurrent.TimeUnit

class CreditsViewModel @Inject constructor(
    private val userAuthenticationStorage: UserAuthenticationStorage,
    internal val creditsRepository: CreditsRepository,
    private val authenticationRepository: AuthenticationRepository
) : BaseViewModel() {

    // Remembers a recent refresh so the user details are not fetched again within five minutes
    private val cache =
        PassiveExpiringMap<String, Boolean>(5, TimeUnit.MINUTES)
    /**
     * Holds the rows across pages. getData reuses them instead of fetching again while the list is
     * not empty.
     */
    private val itemsModel: MutableList<ViewHolderModel> = mutableListOf()
    private val _items: MutableLiveData<List<ViewHolderModel>> = MutableLiveData()
    val items: LiveData<List<ViewHolderModel>>
        get() = _items

    private val _nextPage: MutableLiveData<Event<Int>> = MutableLiveData()
    val nextPage: LiveData<Event<Int>>
        get() = _nextPage

    fun refreshCredits(listener: (() -> Unit)? = null) {
        // An expired entry reads as null, so five minutes after the last fetch this takes the
        // fetch branch.
        if (cache[CACHE_KEY] == true) {
            listener?.invoke()
        } else {
            authenticationRepository.getUserDetails {
                // The window starts only when the details callback runs.
                cache[CACHE_KEY] = true
                listener?.invoke()
            }
        }
    }

    fun clearData() {
        cache.clear()
        itemsModel.clear()
    }

    fun getData(page: Int, removeListLoader: Boolean = false) {
        // The page argument is ignored when rows are already held.
        if (itemsModel.isNotEmpty()) {
            hideLoader()
            _items.postValue(itemsModel)
        } else {
            getItems(page, removeListLoader)
        }
    }

    fun getItems(page: Int, removeListLoader: Boolean = false) {
        // Read before launching, so the header row shows the total stored at call time.
        val userTotalCredits = userAuthenticationStorage.userDetails?.credits ?: 0.0
        if (removeListLoader) {
            // Removes the trailing loader row added for the previous page. The list must not be
            // empty here, or removeAt throws.
            itemsModel.removeAt(itemsModel.size - 1)
        } else {
            showLoader()
            itemsModel.clear()
        }
        viewModelScope.launch {
            if (!removeListLoader) {
                itemsModel.add(
                    ViewHolderModel(
                        1,
                        StringViewHolderModel(userTotalCredits.toCurrencyFormat())
                    )
                )
            }
            creditsRepository.creditsHistory(page) { result ->
                when (result) {
                    is NetworkResult.Success -> {
                        result.data?.data?.forEach {
                            itemsModel.add(ViewHolderModel(6, CreditsDetailModel(it.operation ?: "", it.remarks ?: "",
                                it.newBalance?.toString() ?: "", it.createdAt ?: "", it.amount?.toString() ?: "")))
                        }
                        // A further page gets the list loader row, which getItems removes again.
                        val currentPage = result.data?.meta?.currentPage ?: 0
                        // With currentPage 2 and lastPage 3, page 3 is announced and a loader row
                        // is appended. At page 3, or when meta is missing (0 < 0), nothing is
                        // added.
                        if (currentPage < (result.data?.meta?.lastPage ?: 0)) {
                            _nextPage.postValue(Event(currentPage + 1))
                            itemsModel.add(ViewHolderModel(10))
                        }
                    }
                    is NetworkResult.Error -> result.message.message?.let { showToast(it) }
                    is NetworkResult.Exception -> result.e.message?.let { showToast(it) }
                    NetworkResult.SessionExpired -> userSessionExpired()
                }
                hideLoader()
                // Posts a copy, so later changes to itemsModel do not change the list the observer
                // already holds.
                _items.postValue(itemsModel.toList())
            }
        }
    }

    companion object {
        /**
         * The key is built from the class's simple name, so it stays the same for every instance.
         */
        private val CACHE_KEY = "cache_${CreditsViewModel::class.simpleName}"
    }

}
