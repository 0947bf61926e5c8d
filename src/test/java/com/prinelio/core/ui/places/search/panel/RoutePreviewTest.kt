package com.prinelio.core.ui.places.search.panel

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import com.prinelio.core.model.local.nav.NavTrigger
import com.prinelio.core.ui.base.BaseActivity
import com.prinelio.core.ui.nav.IndoorNavFragment
import com.prinelio.core.ui.nav.IndoorNavViewModel
import com.prinelio.core.ui.nav.StartNavViewModel
import com.prinelio.ips.GZMLocation
import com.prinelio.ips.GZMRegion
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The route preview of a place: the routing engine's steps and the panel's summary, laid out on the screen; its Navigate. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class RoutePreviewTest {
    @Test
    fun routePreviewLinkShowsStepsAndSummary() {
        val activity = openRoutePreview()
        val root = activity.window.decorView
        // Each text has a size on the screen, not only a place in the tree (a full-height header once squeezed the summary to nothing).
        val shown = start.nodes(root).filter { n -> n.boundsInWindow.height > 0f && n.boundsInWindow.bottom <= root.height }
            .flatMap { n -> n.config.getOrElseNullable(SemanticsProperties.Text) { null }.orEmpty().map { it.text } }
        assertTrue(shown.toString(), shown.containsAll(listOf("Walk 290 ft to Radiology & Imaging", "Route to Imaging", "300 ft", "Navigate")))
    }

    @Test
    fun navigateOpensIndoorNavigationToThePlace() {
        val activity = openRoutePreview()
        val navigate = start.nodes(activity.window.decorView).first { n -> n.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { it.text == "Navigate" } == true }
        // The "Navigate" text node may carry no click action itself; the nearest ancestor with
        // OnClick is the button.
        generateSequence(navigate) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        // The "finding you" overlay animates without end while it shows, so the main looper is run task by task.
        val looper = shadowOf(Looper.getMainLooper())
        // A wall-clock bound of two minutes, so a navigation start that never comes fails the
        // assert instead of hanging the run.
        val end = System.currentTimeMillis() + 120_000
        // Null until exactly one IndoorNavFragment exists and its view model has a start value.
        fun startNav() = activity.supportFragmentManager.fragments.filterIsInstance<IndoorNavFragment>().singleOrNull()?.viewModel?.startNav?.value
        while (startNav() !is IndoorNavViewModel.StartNav.ToPoi && System.currentTimeMillis() < end) {
            // One task at a time, because idling the looper would not return while the overlay
            // animation keeps posting work; the short sleep gives other threads time when the
            // queue is empty.
            if (!looper.isIdle) looper.runOneTask() else Thread.sleep(2)
        }
        assertTrue(startNav() is IndoorNavViewModel.StartNav.ToPoi)
        // Once navigation has started, the locating overlay must be gone (null).
        assertNull((activity.startNavViewModel.value as StartNavViewModel).locatingOverlayFlow.value)
    }

    @Test
    fun stepsNameTheElevatorAndTheFloorItGoesTo() {
        // Cardiology (2019) is on the Medical Office Building's second floor: the route walks to Elevator Bank B and rides it up.
        val activity = openRoutePreview(2019)
        val texts = start.texts(activity.window.decorView)
        assertTrue(texts.toString(), texts.any { Regex("Walk \\d+ ft to Elevator Bank B").matches(it) })
        assertTrue(texts.toString(), texts.contains("Take the elevator up to Second Floor"))
    }

    /** The place page of a place (Radiology & Imaging, 2008) with a fix in the Main Hospital (the route's start), then its route preview link. */
    private fun openRoutePreview(placeId: Int = 2008): BaseActivity {
        stubs.server.ContentServer.ensureStarted()
        val activity = start.launch("gozio://open/places/$placeId") as BaseActivity
        // The positioning engine's fix in the place's building (site 1, building 1, floor 11): the route's start.
        (activity.startNavViewModel.value as StartNavViewModel).locationRepository.locationState.value = GZMLocation("IPS", siteId = 1,
            region = GZMRegion.IPS_REGION_IPS, validIPS = true, buildingId = 1, floorId = 11, x = 240f, y = 300f, accuracy = 1f)
        // The route preview is opened through the activity's nav trigger handling after the fix is
        // set, so the route starts from that fix.
        activity.handleNavTrigger(NavTrigger.Action("gozio://open/routePreview/$placeId"))
        start.rest()
        return activity
    }
}
