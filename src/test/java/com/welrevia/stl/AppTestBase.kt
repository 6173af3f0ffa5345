/*
 * Base class for the Robolectric UI tests. Before each test a new StubServer starts on a free port
 * and its API URL goes into a system property; both are undone after the test. Tests call launch
 * or login first, because every finder reads the activity those set. Visible views come from the
 * activity window plus any showing dialog, and waits idle the main looper until a condition holds
 * or time runs out.
 */
package com.welrevia.stl

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welrevia.stl.common.BaseAdapter
import com.welrevia.stl.common.BaseViewHolder
import com.welrevia.stl.services.NetworkService
import com.welrevia.stl.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.StubServer

/**
 * Starts the stub server, points the app at it and launches MainActivity from the manifest.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {

    lateinit var server: StubServer
    lateinit var activity: MainActivity

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, and url() then reports the port that was bound.
        server = StubServer.start(0)
        System.setProperty(NetworkService.API_URL_SETTING, server.url())
    }

    @After
    fun stopServer() {
        server.stop()
        // Cleared so the address does not carry into the next test.
        System.clearProperty(NetworkService.API_URL_SETTING)
    }

    fun launch(): MainActivity {
        // setup() takes the activity through create, start and resume, so its views exist before
        // any lookup.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return activity
    }

    /** Runs the main looper until the condition holds (network answers come on other threads). */
    fun waitFor(what: String, condition: () -> Boolean) {
        // The limit is 15 seconds; on timeout the failure message lists the visible texts, to show
        // what the screen held instead.
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("Timed out waiting for $what; screen: ${texts()}")
    }

    /**
     * Only the most recent dialog counts, and only while it is showing.
     */
    private fun roots(): List<View> =
        listOfNotNull(activity.window.decorView, ShadowDialog.getLatestDialog()?.takeIf(Dialog::isShowing)?.window?.decorView)

    private fun collect(view: View, out: MutableList<View>) {
        // A view that is not visible drops its whole subtree, so views inside a hidden parent are
        // never found, even if they are marked visible.
        if (view.visibility != View.VISIBLE) return
        out.add(view)
        if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it), out) }
    }

    fun views(): List<View> = mutableListOf<View>().also { out -> roots().forEach { collect(it, out) } }

    /** Texts of the visible text views of the activity and of the dialog on top. */
    fun texts(): List<String> = views().filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

    fun waitForText(text: String) = waitFor("\"$text\"") { texts().any { it.contains(text) } }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    fun waitForToast(text: String) = waitFor("toast \"$text\"") { toast()?.contains(text) == true }

    /**
     * Throws NoSuchElementException when no visible view has the id. The cast is unchecked, so a
     * wrong type fails only where the caller uses the result.
     */
    fun <T : View> view(id: Int): T = views().first { it.id == id } as T

    fun click(id: Int) {
        view<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun clickText(text: String) {
        views().filterIsInstance<TextView>().first { it.text.toString() == text }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun type(id: Int, text: String) = view<EditText>(id).setText(text)

    fun list(id: Int): RecyclerView = view(id)

    /** Binds the holder shown at position [from] to the item at [to], as when a row is recycled. */
    fun rebind(id: Int, from: Int, to: Int = from): View = list(id).let { rv ->
        (rv.findViewHolderForAdapterPosition(from) as BaseViewHolder).also { (rv.adapter as BaseAdapter).bindViewHolder(it, to) }.itemView
    }

    fun destination() = activity.getNavigationController().currentDestination?.id

    fun bottomMenu(): List<String> {
        val menu = activity.findViewById<BottomNavigationView>(R.id.nav_view).menu
        return (0 until menu.size()).map { menu.getItem(it).title.toString() }
    }

    fun selectTab(id: Int) {
        // Setting the selected item id runs the same selection handling as tapping the tab.
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = id
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Logs in through the login screen and waits for the dashboard. */
    fun login(username: String = "bettor", password: String = "secret123") {
        launch()
        // A fresh launch opens on results with the guest menu, so the login tab is chosen from
        // there.
        waitFor("results screen") { destination() == R.id.navigation_results }
        selectTab(R.id.navigation_login)
        type(R.id.sign_in_username, username)
        type(R.id.sign_in_password, password)
        click(R.id.sign_in)
        waitFor("dashboard") { destination() == R.id.navigation_dashboard }
    }
}
