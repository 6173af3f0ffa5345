/*
 * Launches as a guest and checks the results screen, bottom menu, action bar and drawer header. It
 * then prints the visible texts and draws the activity's root view into a PNG, with native
 * graphics mode doing real drawing.
 */
package com.welrevia.stl

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * A guest starts the app. Also the README's launch command: prints the screen's texts and
 * saves target/screenshot.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest : AppTestBase() {

    @Test
    fun guestSeesPublicMenuAndResults() {
        launch()
        // Either text means at least one result has loaded.
        waitFor("results") { destination() == R.id.navigation_results && texts().any { it.contains("Swertres") || it.contains("3D") } }
        assertEquals(listOf("Results", "Login"), bottomMenu())
        assertTrue(activity.supportActionBar!!.isShowing)
        val header = activity.findViewById<com.google.android.material.navigation.NavigationView>(R.id.navigation_view).getHeaderView(0)
        assertEquals("Version 1.0.18", header.findViewById<android.widget.TextView>(R.id.app_version).text.toString())
        assertTrue(header.findViewById<android.widget.TextView>(R.id.device_id).text.startsWith("Device ID"))

        println("Screen texts: " + texts())
        val root = activity.window.decorView
        // The root already has its size from the layout pass that setup ran in launch.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screenshot.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
