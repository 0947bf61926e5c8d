/*
 * Robolectric tests for navigation started from a place page. They cover opening the indoor
 * navigation screen and reading its first direction step, and handing the destination to an
 * external maps app through a chooser. They also cover asking for notifications before that, and
 * starting navigation from a deep link once a position is set. The shared helper navigateToImaging
 * stores a route and fires the indoor trigger. indoorNav finds the navigation fragment among the
 * activity's top-level fragments.
 */
package com.prinelio.core.ui.nav

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.prinelio.core.model.local.nav.NavTrigger
import com.prinelio.core.ui.base.BaseActivity
import com.prinelio.ips.GZMLocation
import com.prinelio.ips.GZMRegion
import com.prinelio.map.GZMMapPoint
import com.prinelio.map.GZMPoint
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Indoor navigation: the route to a place, the map, the routing engine's first step on the screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class IndoorNavTest {

    @Test
    fun navigationToPlaceShowsFirstDirectionStep() {
        // Cardiology (2019) is on the Medical Office Building's second floor: the first step walks to Elevator Bank B.
        val activity = navigateToImaging(2019)
        val nav = activity.indoorNav()!!
        assertTrue(nav.viewModel.startNav.value is IndoorNavViewModel.StartNav.ToPoi)
        // The positioning engine's fix at the Main Entrance (map x 240, y 300), as the map engine gets it.
        // The map window shows the route's site (IndoorMapSelectCollector).
        assertEquals(1, nav.indoorFragmentHelper.mapWindowFragment!!.siteId)
        val mapView = nav.indoorFragmentHelper.mapWindowFragment!!.getMapView()!!
        mapView.updateUserLocation(GZMMapPoint(1, 1, 11, GZMPoint(240f, 300f)), 0, 1f, 0f, 0L)
        start.rest()
        // The step's distance and the landmark it leads to are filled into the engine's text.
        val step = nav.binding.navDirectionText.text.toString()
        // Any whole number of feet is accepted; the step text is passed as the assertion message,
        // so a failure prints what was shown.
        assertTrue(step, Regex("Walk \\d+ ft to Elevator Bank B").matches(step))
        // The same text must also appear among the decor view's texts, not only in the binding.
        assertTrue(start.texts(activity.window.decorView).contains(step))
    }

    @Test
    fun navigateToTheSiteHandsItToTheMapsApp() {
        stubs.server.ContentServer.ensureStarted()
        // Only fine location is granted, so background location is missing and the arrival prompt
        // appears.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The site itself is no place of its indoor map: Navigate on its page goes to the site in the maps app.
        val activity = start.launch("gozio://open/places/1") as BaseActivity
        start.tap(activity.window.decorView, "Navigate")
        start.rest()
        // The arrival prompt (background directions) asks for background location; its negative answer goes on to the maps app's navigation to the site's destination.
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        start.rest()
        val chooser = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the maps intent, and that intent's data carries the site's destination
        // coordinates.
        assertEquals("google.navigation:q=43.076176,-89.430097", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString)
    }

    @Test
    fun navigateOffTheSiteHandsThePlaceToTheMapsApp() {
        stubs.server.ContentServer.ensureStarted()
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // No fix on the site: the Emergency Department's Navigate, "Before you go" Yes (Emergency Entrance, 2003).
        val activity = start.launch("gozio://open/places/2002") as BaseActivity
        start.tap(activity.window.decorView, "Navigate")
        // Yes is tapped inside the dialog fragment's own window, because that window is not part
        // of the activity's decor view.
        start.tap(activity.supportFragmentManager.fragments.filterIsInstance<NavigationInstructionDialog>().single().dialog!!.window!!.decorView, "Yes")
        start.rest()
        // The route goes by the site's external leg to the place; the arrival prompt (asking for background location, answered no), then the maps app to the place's destination.
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        start.rest()
        val chooser = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // These coordinates differ from the site's, so the place's own destination is the one
        // handed over.
        assertEquals("google.navigation:q=43.076588,-89.43085", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString)
    }

    @Test
    fun navigateAsksForNotificationsBeforeTheMapsApp() {
        stubs.server.ContentServer.ensureStarted()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Both location permissions are granted, which leaves notifications as the only missing
        // permission.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        val activity = start.launch("gozio://open/places/1") as BaseActivity
        start.tap(activity.window.decorView, "Navigate")
        start.rest()
        // Location is granted all the time but notifications are not: the arrival prompt's button asks for them first.
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        start.rest()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())
        // The permission request is recorded as a started activity with this action, and this read
        // also clears it from the queue.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity.application).nextStartedActivity.action)
        // Once they are granted, the maps app's navigation follows.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The result is delivered by hand, since no system dialog answers under the test runner.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        start.rest()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity.application).nextStartedActivity.action)
    }

    @Test
    fun navigationLinkStoresRouteAndOpensIndoorNavigation() {
        stubs.server.ContentServer.ensureStarted()
        val activity = start.launch("gozio://open/places/2008") as BaseActivity
        // The view model is read from the activity so its location repository can be set directly.
        val startNav = activity.startNavViewModel.value as StartNavViewModel
        // The positioning engine's fix in the place's building (site 1, building 1, floor 11).
        startNav.locationRepository.locationState.value = GZMLocation("IPS", siteId = 1, region = GZMRegion.IPS_REGION_IPS,
            validIPS = true, buildingId = 1, floorId = 11, x = 240f, y = 300f, accuracy = 1f)
        activity.handleNavTrigger(NavTrigger.Action("gozio://open/navigation/2008"))
        // The "finding you" overlay animates without end while it shows, so the main looper is run task by task.
        val looper = shadowOf(Looper.getMainLooper())
        // The wait is capped at 120 seconds; each pass runs one task, or sleeps 2 ms while the
        // looper is idle.
        val end = System.currentTimeMillis() + 120_000
        while (activity.indoorNav()?.viewModel?.startNav?.value !is IndoorNavViewModel.StartNav.ToPoi && System.currentTimeMillis() < end) {
            if (!looper.isIdle) looper.runOneTask() else Thread.sleep(2)
        }
        // Checked again because the loop also ends when the time runs out.
        assertTrue(activity.indoorNav()?.viewModel?.startNav?.value is IndoorNavViewModel.StartNav.ToPoi)
        // Navigation has started, so the overlay is gone.
        assertNull(startNav.locatingOverlayFlow.value)
        // The stored route must hold exactly one node, and it must be place 2008 from the link.
        assertTrue(runBlocking { startNav.routingRepository.getRouteNodes() }.single().let { it is com.prinelio.core.model.store.RouteNode.Place && it.placeId == 2008 })
    }
}

/** Opens indoor navigation to a place (Radiology & Imaging, 2008) from its place page. */
internal fun navigateToImaging(placeId: Int = 2008): BaseActivity {
    stubs.server.ContentServer.ensureStarted()
    val activity = start.launch("gozio://open/places/$placeId") as BaseActivity
    // The route is stored, as its Navigate does (it has no navigation instruction), then the indoor
    // navigation trigger opens the navigation screen (IndoorNavCollector).
    runBlocking { app.nav.ui.PlaceRouteAction(activity.startNavViewModel.value as StartNavViewModel, placeId).run() }
    activity.handleIndoorNavTrigger(placeId, false)
    start.rest()
    return activity
}

/**
 * Returns null when the activity holds no IndoorNavFragment, or more than one, among its top-level
 * fragments.
 */
internal fun BaseActivity.indoorNav() = supportFragmentManager.fragments.filterIsInstance<IndoorNavFragment>().singleOrNull()
