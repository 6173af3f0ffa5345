/*
 * Exercises betting: opening a game from the dashboard, filling and paying bet rows, the errors
 * shown for bad rows, and importing combinations from text. The tall h2000dp screen lets every row
 * be laid out at once, which row() relies on because it looks holders up without scrolling. Rows
 * are edited by setting text on a holder's views, and idle() runs the posted main-thread work.
 */
package com.welrevia.stl

import android.os.Looper
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.welrevia.stl.services.NetworkService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import stub.StubServer
import java.io.File

/** Games on the dashboard, bets on the draw screen, imported combinations. */
@Config(qualifiers = "h2000dp")
class DrawTest : AppTestBase() {
    /**
     * Field order shared by fill and combo: three entries, then the amount, then the type.
     */
    private val ids = listOf(R.id.entry_1, R.id.entry_2, R.id.entry_3, R.id.bet_amount, R.id.type)
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun count() = list(R.id.list).adapter!!.itemCount
    private fun row(i: Int) = list(R.id.list).findViewHolderForAdapterPosition(i)!!.itemView
    private fun combo(i: Int) = ids.joinToString(" ") { row(i).findViewById<TextView>(it).text }
    private fun fill(i: Int, vararg s: String) = s.forEachIndexed { k, v -> row(i).findViewById<TextView>(ids[k]).text = v }
    /**
     * Idles, then names whichever of the two colours the total shows; first throws if it is
     * neither.
     */
    private fun color() = listOf(R.color.red, R.color.black).first {
        idle(); ContextCompat.getColor(activity, it) == view<TextView>(R.id.total).currentTextColor }
    private fun delete(i: Int) = row(i).findViewById<View>(R.id.delete).performClick().also { idle() }

    private fun openGame(title: String = "Swertres") {
        waitFor("games") { count() == 4 }
        (0..3).map { row(it) }.first { it.findViewById<TextView>(R.id.title).text == title }.performClick()
        waitFor("10 rows") { destination() == R.id.navigation_draw && count() == 10 }
    }

    private fun pay() {
        click(R.id.pay)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    private fun import(text: String) {
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(R.id.import_combinations))
        idle()
        type(R.id.combinations, text)
        click(R.id.request)
    }

    @Test
    fun betFromDashboard() {
        login()
        waitForText("STL Pares")
        assertTrue(texts().containsAll(listOf("EZ2 Lotto", "Swertres", "4D Lotto", "11:00 AM, 4:00 PM, 9:00 PM", "11:00 AM, 4:00 PM",
            "Credits", "Dashboard", "Results", "Transactions", "Account")))
        openGame()
        assertTrue(texts().containsAll(listOf("Swertres", "Balance: ₱5,000.00", "Import", "Random", "Delete", "Add")))
        fill(0, "1", "2", "3", "10")
        pay()
        waitForText("TX000014")
        assertTrue(texts().toString().contains("1, 2, 3, Bet: TARGET, ₱10.00, Bet accepted."))
        selectTab(R.id.navigation_account)
        // The balance after the bet: 5,000.00 - 10.
        waitForText("4,990.00")
    }

    @Test
    fun noGames() {
        // Restarts StubServer on data with one user and no games. start reads stub.data only once,
        // so the property is cleared right after, and the new URL replaces the one set by the base
        // class.
        server.stop()
        val data = File.createTempFile("stub", ".json").apply { writeText("""{"users":[{"username":"bettor","password":"secret123","type":"bettor"}],"games":[]}""") }
        System.setProperty("stub.data", data.path)
        server = StubServer.start(0)
        System.clearProperty("stub.data")
        System.setProperty(NetworkService.API_URL_SETTING, server.url())
        login()
        waitForText("No games available")
    }

    @Test
    fun rowsTotalAndValidation() {
        login()
        openGame()
        click(R.id.add)
        assertEquals(11, count())
        assertEquals((1..11).map(Int::toString), (0..10).map { row(it).findViewById<TextView>(R.id.number).text.toString() })
        fill(0, "1", "2", "3", "5")
        // Row one's amount of 5 is under the minimum, row two has only one entry, and row three's
        // 6000 is over the maximum.
        fill(1, "4", "", "", "10")
        // The total is 5 + 10 = 15, shown in black; the 6000 row makes it 6015, shown in red.
        assertEquals(R.color.black, color())
        fill(2, "7", "8", "9", "6000")
        assertEquals(R.color.red, color())
        pay()
        assertTrue(texts().containsAll(listOf("Minimum bet is ₱10.00", "Incomplete bet combination", "Maximum bet is ₱1,000.00")))
        assertEquals(R.id.navigation_draw, destination())
        // Ten deletes at index 1 remove all but row 0. Deleting the only row still keeps one row,
        // reset to blank entries and the Target type.
        repeat(10) { delete(1) }
        assertEquals(1, count())
        delete(0)
        assertEquals(1, count())
        assertEquals("    Target", combo(0))
    }

    @Test
    fun twoDigitEntriesAfterRebinds() {
        login()
        openGame("EZ2 Lotto")
        // Three rebinds of the same holder come first, so the checks below cover a holder bound
        // more than once: one entry must open one dialog, not one per bind.
        repeat(3) { rebind(R.id.list, 0) }
        val dialogs = ShadowDialog.getShownDialogs().size
        fill(0, "45")
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size)
        // Appending to a field that already holds two digits leaves only the new digit.
        row(0).findViewById<TextView>(R.id.entry_2).apply { text = "12"; append("5") }
        assertEquals("5", row(0).findViewById<TextView>(R.id.entry_2).text.toString())
    }

    @Test
    fun importCombinations() {
        login()
        openGame()
        import("1-2-3 10 T\n4-5-6 20 R\nbad line")
        waitForToast("Success: Imported 2 bet entries")
        // The bad line is skipped, so two of the three lines become rows.
        waitFor("2 rows") { count() == 2 }
        assertEquals(listOf("1 2 3 10 Target", "4 5 6 20 Ramble"), (0..1).map(::combo))
        import("garbage")
        waitForToast("No bet entries imported.")
        assertEquals(2, count())
    }
}
