/*
 * Loads the betting games and turns each one into a dashboard row. getGames shows the loader, asks
 * BettingGamesRepository for the games, and hides the loader in the callback before it handles the
 * outcome. A success posts rows to items, errors and exceptions show a toast, and an expired
 * session goes to userSessionExpired.
 */
package com.welrevia.stl.ui.dashboard

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welrevia.stl.R
import com.welrevia.stl.common.BaseViewModel
import com.welrevia.stl.common.ViewHolderModel
import com.welrevia.stl.data.repositories.BettingGamesRepository
import com.welrevia.stl.enums.Draws
import com.welrevia.stl.services.models.NetworkResult
import com.welrevia.stl.ui.dashboard.models.DrawTypeModel
import javax.inject.Inject

class DashboardViewModel @Inject constructor(
    private val resources: Resources,
    private val bettingGamesRepository: BettingGamesRepository
) : BaseViewModel() {

    /**
     * Only this class can post to the mutable copy. postValue works from any thread, so the
     * repository callback can post wherever it runs.
     */
    private val _items = MutableLiveData<List<ViewHolderModel>>()
    val items: LiveData<List<ViewHolderModel>> = _items

    /**
     * Posts one row (view type 2) per game whose type is a known Draws key.
     */
    fun getGames() {
        showLoader()
        bettingGamesRepository.games { result ->
            hideLoader()
            when (result) {
                is NetworkResult.Success -> _items.postValue(result.data.orEmpty().mapNotNull { game ->
                    Draws.getKey(game.type.orEmpty())?.let {
                        // 2 is the view type that DashboardModule maps to
                        // DrawTypeViewHolder.Builder. The game's schedules become the row's
                        // availableTime.
                        ViewHolderModel(2, DrawTypeModel(it, game.name, game.schedules, game.minimumBet,
                            game.maximumBet, game.ratioBet, game.ratioWin))
                    }
                })
                is NetworkResult.Error -> showToast(result.message.message
                    ?: resources.getString(R.string.generic_application_error))
                is NetworkResult.Exception -> showToast(resources.getString(R.string.generic_application_error))
                // No rows are posted in this case, so items keeps its last value.
                NetworkResult.SessionExpired -> userSessionExpired()
            }
        }
    }
}
