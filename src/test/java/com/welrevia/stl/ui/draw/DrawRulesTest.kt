/*
 * Unit tests of bet rules without the UI: validateItem on single rows, and
 * DrawImportViewModel.parse on import text for a draw type. Expected results are listed in the
 * order of their inputs.
 */
package com.welrevia.stl.ui.draw

import com.welrevia.stl.enums.Draws
import com.welrevia.stl.ui.draw.models.BetErrors.*
import com.welrevia.stl.ui.draw.models.DrawBet2dModel
import com.welrevia.stl.ui.draw.models.DrawBet3dModel
import com.welrevia.stl.ui.draw_import.DrawImportViewModel
import com.welrevia.stl.ui.draw_import.ImportCombination
import org.junit.Assert.assertEquals
import org.junit.Test

/** Validation of a bet row and the import parser's line rules. */
class DrawRulesTest {
    private fun bet(e: String, amount: String = "10", times: List<String> = listOf("4:00 PM")) = DrawBet3dModel().apply {
        // Splits on dashes, so "--" yields three empty entries.
        e.split("-").let { entry1 = it[0]; entry2 = it[1]; entry3 = it[2] }
        betAmount = amount; availableDateTime = times; minimumBetAmount = 10; maximumBetAmount = 1000
    }

    @Test
    fun validateItem() {
        val d2 = DrawBet2dModel().apply { entry1 = "5"; entry2 = "12"; betAmount = "10"; maximumBetAmount = 10 }
        // An all-blank row with no amount is NoError. 9 and 1001 break the 10 to 1000 limits set
        // in bet(), abc is not a number, and an empty time list gives ScheduleError.
        assertEquals(listOf(NoError, CombinationError, CombinationError, CombinationError, CombinationError, AmountError,
            AmountError, AmountError, ScheduleError, NoError, NoError),
            listOf(bet("--", ""), bet("--"), bet("1--3"), bet("1-2-x"), d2, bet("1-2-3", "9"), bet("1-2-3", "1001"),
                bet("1-2-3", "abc"), bet("1-2-3", times = emptyList()), bet("1-2-3"), bet("1-2-3", "1000")).map { it.validateItem() })
    }

    @Test
    fun importSkipsLinesNotFittingTheGame() {
        val vm = DrawImportViewModel()
        // Only the first two lines pass: a missing type defaults to T, and case and extra spaces
        // are ignored.
        assertEquals(listOf(ImportCombination("12-05", "20", "T"), ImportCombination("31-01", "5", "R")),
            vm.parse("12-05 20\n 31-01  5 r\n32-01 5\n00-05 5\n1-2 5\n12-05-07 5\n12-05 5.5\n12-05 5 X\n12-05 5 T 1\n12-05\n", Draws.DRAW_2D))
        assertEquals(listOf(ImportCombination("1-2", "5", "T")), vm.parse("1-2 5\n12-05 5", Draws.DRAW_2D_STL))
        // With no draw type, nothing is imported.
        assertEquals(emptyList<ImportCombination>(), vm.parse("1-2-3 10", null))
    }
}
