/*
 * Checks the credits history, the cash-out form and the credit requests history against
 * StubServer, reaching each screen through options menu items. Rows are read by creating and
 * binding a new holder for a position, so any position can be checked without scrolling.
 */
package com.welrevia.stl

import android.view.View
import android.view.Window
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.fakes.RoboMenuItem

/** Credits history, cash-out request and the credit requests history. */
class CreditsTest : AppTestBase() {
    private fun menu(id: Int) {
        // The wait's condition is always true, so it only idles the main looper once.
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(id))
        waitFor("menu") { true }
    }

    private fun row(i: Int): View {
        val l = list(R.id.list)
        val a = l.adapter!!
        return a.createViewHolder(l, a.getItemViewType(i)).also { a.bindViewHolder(it, i) }.itemView
    }

    private fun View.t(vararg ids: Int) = ids.joinToString("|") { findViewById<TextView>(it).text }
    private fun View.c(id: Int) = findViewById<TextView>(id).currentTextColor
    private fun count() = list(R.id.list).adapter!!.itemCount

    @Test
    fun historyShowsBalanceSignedColouredOperationsAndNextPages() {
        login()
        menu(R.id.navigation_credits)
        waitFor("credits") { destination() == R.id.navigation_credits && count() > 1 }
        // A balance row, the ten entries of StubServer's first page, and one more row after them.
        assertEquals(12, count())
        assertEquals("₱5,000.00", row(0).t(R.id.available_credits))
        val ids = intArrayOf(R.id.transaction_title, R.id.credit_amount, R.id.remarks, R.id.transaction_date,
            R.id.transaction_time, R.id.transaction_amount)
        assertEquals("Bet|- ₱10.00|Bet 03-09 (2D) #TX000013|Dec 16, 2026|07:45 AM|₱5,000.00", row(1).t(*ids))
        assertEquals(activity.getColor(R.color.red), row(1).c(R.id.credit_amount))
        assertEquals("Win|₱3,000.00", row(4).t(R.id.transaction_title, R.id.credit_amount))
        assertEquals(activity.getColor(R.color.green), row(4).c(R.id.credit_amount))
        // Index 11, right after the ten entries, has a view type of its own.
        assertEquals(10, list(R.id.list).adapter!!.getItemViewType(11))
        for (n in listOf(22, 27)) {
            // Each scroll to the end loads the next page of up to 10. The 26 entries plus the
            // balance row give 27, with the derived opening balance, the oldest entry, last.
            list(R.id.list).scrollToPosition(count() - 1)
            waitFor("$n rows") { count() == n }
        }
        assertEquals("Cash In|₱1,769.00|Opening balance", row(26).t(R.id.transaction_title, R.id.credit_amount, R.id.remarks))
        assertEquals(activity.getColor(R.color.green), row(26).c(R.id.credit_amount))
    }

    @Test
    fun cashOutChecksAmountThenShowsPendingInRequestsHistory() {
        login()
        menu(R.id.navigation_credits)
        menu(R.id.cash_out)
        waitForText("Available balance: ₱5,000.00")
        val field = view<TextInputLayout>(R.id.layout_amount)
        // 12.5 is not whole, 0 is not positive, and 5001 is above the 5,000 balance. The message
        // differs from StubServer's, so the app rejects these itself.
        for (s in listOf("12.5", "0", "5001")) {
            // Cleared first, so each pass proves the error was set anew.
            field.error = null
            type(R.id.amount, s)
            click(R.id.request)
            assertEquals(s, "Invalid amount", field.error?.toString())
        }
        type(R.id.amount, "5000")
        click(R.id.request)
        waitForToast("Cash out request submitted")
        click(R.id.cancel)
        menu(R.id.request)
        // Four requests, with the new pending cash-out first, since StubServer lists requests
        // newest first.
        waitFor("requests") { destination() == R.id.navigation_credits_history && count() == 4 }
        assertEquals(listOf("Cash Out|₱5,000.00|Pending", "Cash In|₱1,000.00|Pending", "Cash Out|₱20,000.00|Denied",
            "Cash Out|₱500.00|Approved"), (0..3).map { row(it).t(R.id.transaction_title, R.id.transaction_amount, R.id.status) })
        assertEquals(listOf(R.color.amber_500, R.color.red, R.color.green).map(activity::getColor), (1..3).map { row(it).c(R.id.status) })
        assertEquals("Dec 14, 2026|04:00 PM", row(3).t(R.id.transaction_date, R.id.transaction_time))
    }

    @Test
    fun newbieSeesNoCreditsAndNoRequests() {
        login("newbie")
        menu(R.id.navigation_credits)
        waitForText("No credits available")
        menu(R.id.request)
        waitForText("No credits requests available")
    }
}
