/*
 * Holds a 2D bet's two entries. validateItem requires each entry to be exactly two digits because
 * digits is overridden to 2.
 */
package com.welrevia.stl.ui.draw.models

/**
 * 2D bet: two entries of two digits.
 */
class DrawBet2dModel : DrawBetBaseModel() {
    var entry1 = ""
    var entry2 = ""
    override val digits = 2

    override fun entries() = listOf(entry1, entry2)

    override fun clearEntries() {
        entry1 = ""
        entry2 = ""
    }
}
