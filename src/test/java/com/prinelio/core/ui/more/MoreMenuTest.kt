package com.prinelio.core.ui.more

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.prinelio.core.app.ConnectApp
import com.prinelio.core.ui.about.AboutFragment
import com.prinelio.core.ui.about.ClientSettingsFragment
import com.prinelio.core.ui.parking.spot.SpotParkingFragment
import com.prinelio.core.ui.saved.places.SavedPlacesFragment
import com.prinelio.core.ui.saved.providers.SavedProvidersFragment
import com.prinelio.core.ui.webview.WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.texts

/** Each row of the More menu (menu.json) opens its screen, which shows its texts. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "h2400dp")
class MoreMenuTest {
    @Test
    fun eachRowOpensItsScreen() {
        // Menu rows, pages and the manifest come from the local content server, so it must run
        // before the launch.
        stubs.server.ContentServer.ensureStarted()
        val activity = start.launch("gozio://open/dashboard") as FragmentActivity
        val root = activity.window.decorView
        // Each entry maps a row label to the fragment class it must open and the texts that screen
        // must show.
        val screens = listOf(
            "Saved places" to (SavedPlacesFragment::class.java to listOf("Places you save appear here.", "Find a place")),
            "My doctors" to (SavedProvidersFragment::class.java to listOf("Doctors you save appear here.", "Saved doctors")),
            "Parking" to (SpotParkingFragment::class.java to listOf("Visitor Parking Lot A", "Parking Lot B")),
            "Visitor information" to (WebViewFragment::class.java to listOf("Visitor information")),
            "About" to (AboutFragment::class.java to listOf("Privacy policy", "Terms and conditions", "Open source licenses")),
        )
        for ((row, screen) in screens) {
            // Each row is reached from the More tab again, because the previous row's screen is
            // still on top.
            tap(root, "More")
            tap(root, row)
            // The screen just opened is the last fragment in the depth-first list of all nested
            // fragments.
            val shown = fragments(activity.supportFragmentManager).last()
            assertEquals(row, screen.first, shown.javaClass)
            assertTrue("$row: ${texts(root)}", texts(root).containsAll(screen.second))
        }
        // single() fails if no web page or more than one stayed in the fragment tree after the
        // loop.
        val page = fragments(activity.supportFragmentManager).filterIsInstance<WebViewFragment>().single()
        // The url argument must be present, or !! throws; only the end of its path is checked.
        assertTrue(page.requireArguments().getString("url")!!.endsWith("/pages/visitors.html"))
        // The About screen's data version row (the bundled publish until a downloaded one is loaded) opens the client settings.
        tap(root, (activity.application as ConnectApp).manifestRepository.get().environmentDataStash.get().manifestVersion.toString())
        // The data version row pushes the client settings on top of About.
        assertTrue(fragments(activity.supportFragmentManager).last() is ClientSettingsFragment)
        assertTrue(texts(root).containsAll(listOf("Data channels", "Current data channel", "App settings")))

        // The call and share rows hand over to the phone's dialer and share sheet.
        val app = shadowOf(activity.application)
        // Back to the More menu, where the call and share rows are.
        tap(root, "More")
        tap(root, "Call Lakeview")
        // nextStartedActivity takes the oldest intent not yet read, so the dial intent is read
        // before the share row is tapped.
        assertEquals(Intent.ACTION_DIAL, app.nextStartedActivity.action)
        tap(root, "Share this app")
        assertEquals(Intent.ACTION_CHOOSER, app.nextStartedActivity.action)
    }

    private fun tap(root: View, label: String) = start.tap(root, label, last = true)

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
}
