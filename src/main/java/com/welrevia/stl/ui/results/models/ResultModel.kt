package com.welrevia.stl.ui.results.models

import com.welrevia.stl.common.ViewHolderData
import com.welrevia.stl.enums.Draws

/**
 * One draw's result: its game, schedule date and time, and the winning numbers.
 */
data class ResultModel(
    val drawType: Draws?,
    val game: String?,
    val date: String?,
    val time: String?,
    val numbers: List<String>
) : ViewHolderData()
