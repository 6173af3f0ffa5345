package com.welrevia.stl.ui.draw.models

/**
 * Outcome of validating one bet row.
 */
enum class BetErrors { AmountError, CombinationError, ScheduleError, NoError }
