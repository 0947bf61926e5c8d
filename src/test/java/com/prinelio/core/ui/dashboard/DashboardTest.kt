package com.prinelio.core.ui.dashboard

import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.prinelio.core.ui.places.PlacesTabFragment
import com.prinelio.core.ui.webview.WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The dashboard link start: the cards of the stand-in server's dashboard.json, and where their links lead. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "h4000dp")
class DashboardTest {

    @Test
    fun linkStartShowsTheCardsOfTheDataAndTheirLinksOpenTheirScreens() {
        // Starting the content server before the launch lets the start's data download reach it.
        val activity = open()
        // The class's h4000dp height lets every card lay out at once, so texts far down the
        // dashboard are found without scrolling.
        val texts = start.texts(activity.window.decorView)
        listOf(
            "Lakeview Regional Medical Center", "Get around", "Find a doctor", "Walk-in care near you",
            "Visiting a patient?", "Helpful links", "Pay a bill",
        ).forEach { assertTrue("$it in $texts", it in texts) }

        click(activity, "Pay a bill")
        // single() also checks that the tap opened exactly one page; a second WebViewFragment
        // fails the test.
        val page = fragments(activity.supportFragmentManager).filterIsInstance<WebViewFragment>().single()
        // Only the path is checked, since the start of the url comes from the server's address.
        assertTrue(page.requireArguments().getString("url")!!.endsWith("/pages/billing.html"))

        click(activity, "Lakeview Regional Medical Center")
        val shown = fragments(activity.supportFragmentManager)
        assertTrue(shown.any { it is PlacesTabFragment })
        // The place argument may sit on any fragment in the tree, so every nested fragment is
        // searched, not just the tab's.
        assertTrue(shown.any { it.arguments?.getInt("placeId") == 2001 })
    }

    /** The map-and-image card: its map and its picture each open their own link (map_action_url, image_action_url). */
    @Test
    fun mapAndImageCardOpensTheLinkOfItsMapAndOfItsImage() {
        val activity = open()
        click(activity, "Book a visit")
        val page = fragments(activity.supportFragmentManager).filterIsInstance<WebViewFragment>().single()
        assertTrue(page.requireArguments().getString("url")!!.endsWith("/pages/book.html"))

        click(activity, "Care on the map")
        assertTrue(start.texts(activity.window.decorView).containsAll(listOf("Get care today", "Urgent Care")))
    }

    /** The carousel, cycle and EHR cards: a page's or link's tap opens its action_url through the dashboard's card handler. */
    @Test
    fun carouselCycleAndEhrCardsOpenTheLinksOfTheirPagesAndLinks() {
        val activity = open()
        listOf("Healing garden" to "/pages/visitors.html", "Stay active" to "/pages/events.html", "Test results" to "/pages/records.html").forEach { (text, url) ->
            click(activity, text)
            // Each tap opens another page without closing the earlier ones, so single() would fail
            // after the first; the page just opened is taken as the last one found.
            val page = fragments(activity.supportFragmentManager).filterIsInstance<WebViewFragment>().last()
            assertTrue(text, page.requireArguments().getString("url")!!.endsWith(url))
        }
    }

    /** A data push link opened cold: its download replaces the start's own, waits for it and succeeds; the newer publish is ready. */
    @Test
    fun dataDownloadLinkOpenedColdDownloadsTheNewerPublish() {
        stubs.server.ContentServer.ensureStarted()
        val app = start.launch("gozio://downloadData").application as com.prinelio.core.app.ConnectApp
        // The unique work must hold exactly one run, and it must have succeeded; a second run kept
        // beside the link's would fail the test.
        val work = androidx.work.WorkManager.getInstance(app).getWorkInfosForUniqueWork("cm_data_download").get()
        assertEquals(listOf(androidx.work.WorkInfo.State.SUCCEEDED), work.map { it.state })
        // The latest status the flow emitted; either a newer publish waiting or a completed
        // download with its flag true passes.
        val status = app.manifestRepository.get().dataDownloadStatus.replayCache.last()
        assertTrue("$status", status is com.prinelio.core.model.local.data.DataDownloadStatus.UpdateReady || status == com.prinelio.core.model.local.data.DataDownloadStatus.Complete(true))
    }

    private fun open(): FragmentActivity {
        stubs.server.ContentServer.ensureStarted()
        return start.launch("gozio://open/dashboard") as FragmentActivity
    }

    /**
     * Depth first: each fragment, then its child fragments, recursively, so fragments nested at
     * any depth are listed.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** Clicks the dashboard's clickable node that holds [text], as a tap would. */
    private fun click(activity: FragmentActivity, text: String) {
        val dashboard = fragments(activity.supportFragmentManager).first { it is DashboardFragment }.requireView()
        // Follows each view's first child down to the Compose root; if no such view is reached,
        // first() throws and the test fails.
        val root = generateSequence(dashboard) { (it as? android.view.ViewGroup)?.getChildAt(0) }.first { it is RootForTest } as RootForTest
        // True when the node or any descendant carries exactly [text] as one of its text values.
        fun holds(node: SemanticsNode): Boolean =
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || node.children.any(::holds)
        // Children are searched before the node itself, so the innermost clickable node holding
        // the text is tapped, not an outer container that also holds it.
        fun find(node: SemanticsNode): SemanticsNode? =
            node.children.firstNotNullOfOrNull(::find) ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && holds(it) }
        // The unmerged tree keeps each text on its own node; !! fails the test when no clickable
        // node holds the text.
        find(root.semanticsOwner.unmergedRootSemanticsNode)!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Lets the tap's navigation and loading settle before the caller checks the screen.
        start.rest()
    }
}
