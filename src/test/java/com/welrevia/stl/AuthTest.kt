/*
 * Drives login, account and logout through the UI against StubServer. It judges the app's state by
 * the destination, the bottom menu titles and the saved token. Some steps change server state
 * directly over HTTP with the app's own token, then fire a refresh so the app meets the change.
 */
package com.welrevia.stl

import androidx.appcompat.app.AlertDialog
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/** Log in, account and logout, session expiry. */
class AuthTest : AppTestBase() {
    /**
     * Bottom menu titles for a guest and for a logged-in user.
     */
    private val guest = listOf("Results", "Login")
    private val member = listOf("Dashboard", "Results", "Transactions", "Account")

    private fun token() = activity.getSharedPreferences("stl_preferences", 0).getString("authenticated_token", null)

    private fun error(id: Int) = view<TextInputLayout>(id).error?.toString()

    /**
     * Writing the body sends the request, and reading responseCode waits for the reply. With no
     * saved token, the header carries Bearer null.
     */
    private fun post(path: String, body: String = "") = (URL(server.url() + path).openConnection() as HttpURLConnection).run {
        requestMethod = "POST"
        doOutput = true
        setRequestProperty("Authorization", "Bearer " + token())
        outputStream.write(body.toByteArray())
        responseCode
    }

    private fun refresh() {
        // setRefreshing would only show the spinner, so the private listener is read by reflection
        // and called. This relies on the library's field name mListener.
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (field.get(view(R.id.refresh)) as OnRefreshListener).onRefresh()
    }

    private fun signIn(user: String, password: String = "secret123") {
        type(R.id.sign_in_username, user)
        type(R.id.sign_in_password, password)
        click(R.id.sign_in)
    }

    private fun openLogin() {
        launch()
        waitFor("results") { destination() == R.id.navigation_results && bottomMenu() == guest }
        selectTab(R.id.navigation_login)
    }

    private fun waitForGuestLogin() =
        waitFor("login screen") { destination() == R.id.navigation_login && bottomMenu() == guest }

    @Test
    fun bettorLogsInAndStaysLoggedInOnRestart() {
        login()
        assertEquals(member, bottomMenu())
        // The second launch must restore the session from the saved token without signing in
        // again.
        launch()
        waitFor("dashboard on restart") { destination() == R.id.navigation_dashboard && bottomMenu() == member }
    }

    @Test
    fun serverFieldErrorsShowUnderTheirFields() {
        openLogin()
        // StubServer puts an unknown user's error on username and a known user's wrong password on
        // password, so each attempt sets one field only.
        signIn("bettor", "wrong")
        waitFor("password error") { error(R.id.sign_in_password_layout) == "The password is incorrect." }
        assertNull(error(R.id.sign_in_username_layout))
        signIn("nobody")
        waitFor("username error") { error(R.id.sign_in_username_layout) == "These credentials do not match our records." }
        assertNull(error(R.id.sign_in_password_layout))
        assertEquals(guest, bottomMenu())
    }

    @Test
    fun playerIsRefusedAndNotKept() {
        openLogin()
        signIn("player")
        waitFor("refusal") { toast() == "Login Invalid: Permission Denied" && token() == null }
        assertEquals(R.id.navigation_login, destination())
        assertEquals(guest, bottomMenu())
    }

    @Test
    fun accountShowsServerUserThenLogsOut() {
        login()
        selectTab(R.id.navigation_account)
        waitForText("Welcome, Bea!")
        waitForText("Balance: ₱5,000.00")
        // A bet of 10 is placed behind the app's back, so after the refresh the balance reads
        // 5,000.00 - 10 = 4,990.00.
        assertEquals(200, post("bets", """{"schedule_id":13,"bets":[{"combination":"01-02","amount":10,"type":"T"}]}"""))
        refresh()
        waitForText("Balance: ₱4,990.00")
        click(R.id.credits)
        assertEquals(R.id.navigation_transaction, destination())
        selectTab(R.id.navigation_account)
        click(R.id.logout)
        waitForGuestLogin()
        assertNull(token())
    }

    @Test
    fun expiredSessionLeadsToLogin() {
        login()
        selectTab(R.id.navigation_account)
        waitForText("Welcome, Bea!")
        // Removes the app's token on the server, so the refresh gets a 401 Unauthenticated answer
        // and the app must show the expiry dialog.
        assertEquals(200, post("logout"))
        refresh()
        waitForText("Your session has expired")
        waitForText("You will be redirected to the login page")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitForGuestLogin()
    }
}
