/*
 * Robolectric tests that open the dashboard through its deep link, then act through Compose
 * semantics and the Android view tree. One test taps the image card's button and inspects the web
 * page fragment it opens. The other measures a card image's width against its height. Both start
 * the local content server first so the dashboard has content to show.
 */
package app.dashboard.cards

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.prinelio.core.ui.webview.WebViewFragment
import app.webview.WebViewChromeClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
        stubs.server.ContentServer.ensureStarted()
        val activity = start.launch("gozio://open/dashboard") as FragmentActivity
        start.tap(activity.window.decorView, "Visitor guide")
        // fragments also walks nested child managers, so the WebViewFragment is found wherever it
        // was added; single fails if there is none or more than one.
        val page = fragments(activity.supportFragmentManager).filterIsInstance<WebViewFragment>().single().requireArguments()
        assertEquals("Visitor guide", page.getString("toolbarTitle"))
        // A missing url yields null, which is not equal to true, so the assertion also fails when
        // the argument is absent.
        assertEquals(true, page.getString("url")?.endsWith("/pages/visitors.html"))
        // The page's loading bar goes once the page reports full progress.
        val webView = webViews(activity.window.decorView).single()
        val chromeClient = webView.webChromeClient as WebViewChromeClient
        chromeClient.onProgressChanged(webView, 100)
        assertFalse(chromeClient.loading.value)
    }

    /** The cycle card ("health-tips") shows each page's image at the page's own width-to-height ratio, 3:2. */
    @Test
    fun cycleCardImageKeepsThePagesRatio() {
        stubs.server.ContentServer.ensureStarted()
        val activity = start.launch("gozio://open/dashboard") as FragmentActivity
        val title = start.nodes(activity.window.decorView)
            .first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Stay active" } == true }
        // Climbs from the text node through its parents to the first one with a click action, and
        // that node is taken as the card.
        val card = generateSequence(title) { it.parent }.first { SemanticsActions.OnClick in it.config }
        val image = card.children.first { SemanticsProperties.ContentDescription in it.config }.size
        // The size is in pixels; a 300 by 200 image gives 1.5, and the 0.05 tolerance absorbs
        // layout rounding.
        assertEquals(1.5f, image.width.toFloat() / image.height, 0.05f)
    }

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
}
