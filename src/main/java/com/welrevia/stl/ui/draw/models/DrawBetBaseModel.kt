/*
 * Holds the state of one bet row and checks it. Subclasses supply the entries and the digit length
 * of each entry. This class builds the combination string from them, resets the row, and returns
 * the first BetErrors case that applies.
 */
package com.welrevia.stl.ui.draw.models

import com.welrevia.stl.common.ViewHolderData

/**
 * One bet row of the draw screen: its entries (in the subclasses), amount, type ("T" target,
 * "R" ramble) and schedule.
 */
abstract class DrawBetBaseModel : ViewHolderData() {
    /**
     * If this list is empty and no schedule was set, selectedDateTime stays null, which
     * validateItem reports as ScheduleError.
     */
    var availableDateTime: List<String> = emptyList()
    var minimumBetAmount = 0
    var maximumBetAmount = 0
    var ratioBet = 0
    var ratioWin = 0
    var order = 0
    var type = "T"
    /**
     * The amount is kept as typed text and parsed during validation. For example, "50" passes with
     * limits of 10 and 100, while "abc" gives AmountError.
     */
    var betAmount = ""

    /**
     * Defaults to the first schedule, so rows that were never shown still carry one.
     */
    var selectedDateTime: String? = null
        get() = field ?: availableDateTime.firstOrNull()
    var error: String? = null

    /** Digits of each entry. */
    protected open val digits = 1

    protected abstract fun entries(): List<String>

    protected abstract fun clearEntries()

    fun resetData() {
        clearEntries()
        betAmount = ""
        // The type goes back to target, the same as its initial value.
        type = "T"
        error = null
    }

    fun removeErrors() {
        error = null
    }

    /** For example "12-05"; blank when no entry is filled. */
    fun toCombinationString() = if (entries().all { it.isBlank() }) "" else entries().joinToString("-")

    /**
     * A row with no entry and no amount passes, as it is left out of the bet.
     */
    fun validateItem(): BetErrors {
        val amount = betAmount.toDoubleOrNull()
        return when {
            // This case is checked first so that an untouched row is not reported for its empty
            // entries.
            entries().all { it.isBlank() } && betAmount.isBlank() -> BetErrors.NoError
            // A partly filled row fails here. For example, 2D entries "12" and "" give
            // CombinationError because "" has length 0, not 2.
            entries().any { it.length != digits || !it.all(Char::isDigit) } -> BetErrors.CombinationError
            // Both limits are inclusive. With a minimum of 10 and a maximum of 100, "10" and "100"
            // pass and "100.5" fails.
            amount == null || amount < minimumBetAmount || amount > maximumBetAmount -> BetErrors.AmountError
            // This is reached only when no schedule was picked and availableDateTime is empty,
            // because the getter otherwise falls back to the first schedule.
            selectedDateTime == null -> BetErrors.ScheduleError
            else -> BetErrors.NoError
        }
    }
}
