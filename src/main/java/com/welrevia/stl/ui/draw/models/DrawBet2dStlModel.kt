/*
 * Holds a 2D STL bet's two entries. Each entry is validated as a single digit because digits keeps
 * the base value of 1.
 */
package com.welrevia.stl.ui.draw.models

/**
 * 2D STL bet: two entries of one digit (Draw2dStlViewHolder keeps the base numberDigits of 1).
 */
class DrawBet2dStlModel : DrawBetBaseModel() {
    var entry1 = ""
    var entry2 = ""

    override fun entries() = listOf(entry1, entry2)

    override fun clearEntries() {
        entry1 = ""
        entry2 = ""
    }
}
