/*
 * Holds a 4D bet's four single-digit entries in order. entries feeds validation and the
 * combination string; for example, 1, 2, 3 and 4 give "1-2-3-4".
 */
package com.welrevia.stl.ui.draw.models

/**
 * 4D bet: four entries of one digit.
 */
class DrawBet4dModel : DrawBetBaseModel() {
    var entry1 = ""
    var entry2 = ""
    var entry3 = ""
    var entry4 = ""

    override fun entries() = listOf(entry1, entry2, entry3, entry4)

    override fun clearEntries() {
        entry1 = ""
        entry2 = ""
        entry3 = ""
        entry4 = ""
    }
}
