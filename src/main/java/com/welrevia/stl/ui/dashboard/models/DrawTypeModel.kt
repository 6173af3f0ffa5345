package com.welrevia.stl.ui.dashboard.models

import com.welrevia.stl.common.ViewHolderData
import com.welrevia.stl.data.remote.response.BetGameTransactionScheduleResponse
import com.welrevia.stl.enums.Draws
import java.io.Serializable

/**
 * A game row of the dashboard; handed to the draw screen as its "drawType" argument.
 */
data class DrawTypeModel(
    val type: Draws? = null,
    val name: String? = null,
    val availableTime: List<BetGameTransactionScheduleResponse>? = null,
    val minimumBet: Int? = null,
    val maximumBet: Int? = null,
    val ratioBet: Int? = null,
    val ratioWin: Int? = null
) : ViewHolderData(), Serializable
