/*
 * Turns pasted text into bets for the draw screen, one bet per line. parse picks the entry count
 * and digit length for the game type and keeps only the lines that meet every rule. It returns
 * each line's combination and amount as typed, with the bet type upper-cased.
 */
package com.welrevia.stl.ui.draw_import

import com.welrevia.stl.common.BaseViewModel
import com.welrevia.stl.enums.Draws
import com.welrevia.stl.ui.draw.viewholders.Draw2dViewHolder
import javax.inject.Inject

class DrawImportViewModel @Inject constructor() : BaseViewModel() {

    /**
     * One bet a line, `<combination> <amount> [T|R]` (type T when left out), e.g. `12-05 20 T` for
     * 2D or `1-2-3 10 R` for 3D. Lines whose combination doesn't have the game's entry count and
     * digits per entry (2D 2x2, 01 to Draw2dViewHolder.MAXIMUM_ENTRY, 2D STL 2x1, 3D 3x1, 4D 4x1)
     * or whose amount is not a whole number are left out.
     */
    fun parse(text: String, type: Draws?): List<ImportCombination> {
        val (count, digits) = when (type) {
            Draws.DRAW_2D -> 2 to 2
            Draws.DRAW_2D_STL -> 2 to 1
            Draws.DRAW_3D -> 3 to 1
            Draws.DRAW_4D -> 4 to 1
            // Without a game type nothing is accepted, whatever the text says.
            null -> return emptyList()
        }
        return text.lines().mapNotNull { line ->
            val parts = line.trim().split(Regex("\\s+"))
            val entries = parts[0].split("-")
            // A third field of "r" counts as "R". A fourth field makes the line invalid.
            val betType = parts.getOrNull(2)?.uppercase() ?: "T"
            // Every rule must hold. For 2D, "12-5 20" fails on digit length and "00-05 20" fails
            // because 0 is below 1. The amount must be digits only, so "20.5" fails.
            val valid = parts.size in 2..3 && entries.size == count && parts[1].isNumber() &&
                betType in listOf("T", "R") && entries.all { entry ->
                    entry.length == digits && entry.isNumber() &&
                        (digits == 1 || entry.toInt() in 1..Draw2dViewHolder.MAXIMUM_ENTRY)
                }
            if (valid) ImportCombination(parts[0], parts[1], betType) else null
        }
    }

    /**
     * Only ASCII digits count, unlike Char.isDigit used in DrawBetBaseModel, and an empty string
     * is not a number.
     */
    private fun String.isNumber() = isNotEmpty() && all { it in '0'..'9' }
}
