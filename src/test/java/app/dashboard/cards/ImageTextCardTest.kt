package app.dashboard.cards

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.prinelio.core.ui.webview.WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The dashboard's big image card (dashboard.json "visitor-info"): its button opens the card's link, as the card does. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "h2400dp")
class ImageTextCardTest {
    @Test
    fun buttonOpensTheCardsPage() {
        // The app loads its dashboard from the local content server, so the server must run before
        // launch.
        stubs.server.ContentServer.ensureStarted()
        val activity = start.launch("gozio://open/dashboard") as FragmentActivity
        start.tap(activity.window.decorView, "Visitor guide")
        // single() fails if the tap opened no web page or more than one.
        val page = fragments(activity.supportFragmentManager).filterIsInstance<WebViewFragment>().single().requireArguments()
        assertEquals("Visitor guide", page.getString("toolbarTitle"))
        assertEquals(true, page.getString("url")?.endsWith("/pages/visitors.html"))
    }

    /**
     * Depth-first through child fragment managers, so pages nested inside other fragments are
     * found too.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
}
