package com.welrevia.stl.utils.extensions

import java.util.Locale

/**
 * Decimals must be non-negative, or the format string fails.
 */
fun Double.round(decimals: Int = 2): Double {
    // Fixed locale so the decimal separator is always '.' for toDouble()
    val formatted = String.format(Locale.ENGLISH, "%.${decimals}f", this)
    return formatted.toDouble()
}

/**
 * For example, 1234.5 becomes "1,234.50".
 */
fun Double.toCurrencyFormat() = String.format(Locale.ENGLISH, "%,.2f", this)

fun Int.toCurrencyFormat() = toDouble().toCurrencyFormat()
