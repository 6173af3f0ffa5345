/*
 * Checks the transactions list, a transaction's details and receipt, and the empty states against
 * StubServer. row() scrolls to a position and idles before taking the holder, so a real, laid-out
 * row is read. Badges follow StubServer's records, where is_winner stays null until the schedule
 * has a result.
 */
package com.welrevia.stl

import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.Window
import android.widget.TextView
import com.welrevia.stl.services.NetworkService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import stub.StubServer
import java.io.File

/** Transactions list, transaction details with receipt, empty results. */
class TransactionsTest : AppTestBase() {

    private fun bets() {
        login()
        selectTab(R.id.navigation_transaction)
        waitForText("Ref# TX000013")
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, hence the scroll
     * and idle first. The !! fails the test if the row is still missing.
     */
    private fun row(i: Int, id: Int = R.id.list): View {
        list(id).scrollToPosition(i)
        shadowOf(Looper.getMainLooper()).idle()
        return list(id).findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun View.on(id: Int) = findViewById<View>(id)!!.visibility == View.VISIBLE

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun listShowsBetsBadgesAndNextPage() {
        bets()
        val a = list(R.id.list).adapter!!
        // The ten transactions of StubServer's first page, and one more row after them.
        assertEquals(11, a.itemCount)
        assertEquals(10, a.getItemViewType(10))
        // Shows no badge or winnings at all, as for a record whose draw has no result yet.
        row(0).let { assertTrue(!it.on(R.id.result_won) && !it.on(R.id.result_lost) && !it.on(R.id.won_amount)) }
        row(1).let { assertTrue(it.on(R.id.result_lost) && !it.on(R.id.won_amount)) }
        row(4).let { assertTrue(it.on(R.id.result_won)); assertEquals("Won: ₱3,000.00", it.text(R.id.won_amount)) }
        row(9).let {
            assertEquals("Ref# TX000004", it.text(R.id.reference_number_value))
            assertTrue(it.on(R.id.result_won) && !it.on(R.id.result_lost))
            assertEquals("Won: ₱800.00", it.text(R.id.won_amount))
        }
        row(10)
        // Reaching the last row loads page 2, giving 13 transactions in all, with the oldest,
        // TX000001, at the end.
        waitFor("page 2") { a.itemCount == 13 }
        assertEquals("Ref# TX000001", row(12).text(R.id.reference_number_value))
    }

    @Test
    fun newbieAfterBettorHasNoTransactions() {
        bets()
        activity.logoutUser()
        waitFor("login") { destination() == R.id.navigation_login }
        // Signs in by hand, because login() would launch the activity again.
        type(R.id.sign_in_username, "newbie")
        type(R.id.sign_in_password, "secret123")
        click(R.id.sign_in)
        waitFor("dashboard") { destination() == R.id.navigation_dashboard }
        selectTab(R.id.navigation_transaction)
        waitForText("No transactions available")
    }

    @Test
    fun detailsReceiptClipboardAndSms() {
        bets()
        row(9).performClick()
        waitFor("details") { destination() == R.id.navigation_transaction_details && list(R.id.combinations).childCount == 2 }
        assertEquals("2D STL - 10:30 AM", activity.supportActionBar!!.title)
        listOf("TX000004", "Dec 15, 2026", "2D STL", "10:30 AM", "₱30.00").forEach { assertTrue(it, texts().contains(it)) }
        row(0, R.id.combinations).let {
            assertEquals("8", it.text(R.id.entry_1))
            assertTrue(it.on(R.id.result_won) && it.on(R.id.commission))
            // A commission of 80 is 800 times the game's commission over 100, as StubServer's
            // commission() computes it, so that rate is 10.
            assertEquals("Winnings: ₱800.00", it.text(R.id.winning_content))
            assertEquals("Commission: ₱80.00", it.text(R.id.commission_content))
        }
        assertTrue(row(1, R.id.combinations).on(R.id.result_lost))
        // The first holder, rebound to the lost record, must drop the commission it showed for the
        // win.
        rebind(R.id.combinations, 0, 1).let { assertTrue(it.on(R.id.result_lost) && !it.on(R.id.commission)) }
        click(R.id.button_receipt)
        waitFor("receipt") { destination() == R.id.dialog_receipt }
        val receipt = view<TextView>(R.id.receipt).text.toString()
        assertTrue(receipt, receipt.contains("Transaction Code: TX000004"))
        fun menu(id: Int) = activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(id))
        menu(R.id.copy_clipboard)
        assertEquals(receipt, activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString())
        menu(R.id.copy_messages)
        // Robolectric records started activities instead of running them, so the SMS intent can be
        // read here.
        val sms = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        assertEquals("smsto:09171234567", sms.dataString)
        assertEquals(receipt, sms.getStringExtra("sms_body"))
    }

    @Test
    fun emptyServerHasNoResults() {
        server.stop()
        // An empty object leaves Data's lists at their empty defaults, so StubServer has no users,
        // games or results.
        System.setProperty("stub.data", File.createTempFile("stub", ".json").apply { writeText("{}"); deleteOnExit() }.path)
        try {
            server = StubServer.start(0)
        } finally {
            // Cleared in finally, so a failed start does not leave the property set for later
            // tests.
            System.clearProperty("stub.data")
        }
        System.setProperty(NetworkService.API_URL_SETTING, server.url())
        launch()
        waitForText("No results available")
    }
}
