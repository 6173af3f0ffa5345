/*
 * Holds a 3D bet's three single-digit entries. clearEntries blanks all three, so resetData leaves
 * an empty row.
 */
package com.welrevia.stl.ui.draw.models

/**
 * 3D bet: three entries of one digit.
 */
class DrawBet3dModel : DrawBetBaseModel() {
    var entry1 = ""
    var entry2 = ""
    var entry3 = ""

    override fun entries() = listOf(entry1, entry2, entry3)

    override fun clearEntries() {
        entry1 = ""
        entry2 = ""
        entry3 = ""
    }
}
