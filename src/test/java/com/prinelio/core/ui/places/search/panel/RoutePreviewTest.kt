package com.prinelio.core.ui.places.search.panel

import androidx.compose.ui.semantics.SemanticsProperties
import com.prinelio.core.model.local.nav.NavTrigger
import com.prinelio.core.ui.base.BaseActivity
import com.prinelio.core.ui.nav.StartNavViewModel
import com.prinelio.ips.GZMLocation
import com.prinelio.ips.GZMRegion
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The route preview of a place: the routing engine's steps and the panel's summary, laid out on the screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class RoutePreviewTest {
    @Test
    fun routePreviewLinkShowsStepsAndSummary() {
        stubs.server.ContentServer.ensureStarted()
        val activity = start.launch("gozio://open/places/2008") as BaseActivity
        // The positioning engine's fix in the place's building (site 1, building 1, floor 11): the route's start.
        (activity.startNavViewModel.value as StartNavViewModel).locationRepository.locationState.value = GZMLocation("IPS", siteId = 1,
            region = GZMRegion.IPS_REGION_IPS, validIPS = true, buildingId = 1, floorId = 11, x = 240f, y = 300f, accuracy = 1f)
        activity.handleNavTrigger(NavTrigger.Action("gozio://open/routePreview/2008"))
        start.rest()
        val root = activity.window.decorView
        // Each text has a size on the screen, not only a place in the tree (a full-height header once squeezed the summary to nothing).
        val shown = start.nodes(root).filter { n -> n.boundsInWindow.height > 0f && n.boundsInWindow.bottom <= root.height }
            .flatMap { n -> n.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text } }
        assertTrue(shown.toString(), shown.containsAll(listOf("Walk 290 ft to Radiology & Imaging", "Route to Imaging", "300 ft", "Navigate")))
    }
}
