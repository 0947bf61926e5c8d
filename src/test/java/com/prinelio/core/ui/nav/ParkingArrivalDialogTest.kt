/*
 * Robolectric tests that open the app through its links, start indoor navigation toward a saved
 * car, and then fake the map engine's end-of-navigation event to check the parking dialogs that
 * follow. Each test starts the stub content server, launches a link with start.launch, and takes
 * repositories from the application's generated singleton component, so the test and the app share
 * the same state. The tests call start.rest after each step so posted work can settle before views
 * or state are read. Dialogs live in their own windows, so their texts are read from the dialog
 * window's decor view, not from the activity's.
 */
package com.prinelio.core.ui.nav

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.prinelio.app.GozioApplication
import com.prinelio.app.SingletonComponentImpl
import com.prinelio.core.model.db.place.IndoorMapLocation
import com.prinelio.core.model.local.nav.NavTrigger
import com.prinelio.core.model.store.RouteNode
import com.prinelio.core.ui.base.BaseActivity
import com.prinelio.core.ui.parking.spot.ParkingUnavailableDialog
import com.prinelio.ips.GZMLocation
import com.prinelio.ips.GZMRegion
import com.prinelio.map.GZMNavEvent
import com.prinelio.map.GZMNavIcon
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The parking-arrival dialog shown when indoor navigation to the car ends: its buttons draw and act. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class ParkingArrivalDialogTest {

    @Test
    fun arrivalAtTheCarOffersToFinishParking() {
        stubs.server.ContentServer.ensureStarted()
        // The launched activity is cast to BaseActivity because that type gives the view model,
        // the indoor trigger and indoorNav() used below.
        val activity = start.launch("gozio://open/places/2023") as BaseActivity
        val startNav = activity.startNavViewModel.value as StartNavViewModel
        // This is the app's own singleton repository, so the parking saved here is the same
        // parking the navigation flow reads.
        val parking = (ApplicationProvider.getApplicationContext<GozioApplication>().generatedComponent() as SingletonComponentImpl).parkingRepositoryProvider.get()
        // The car saved on garage level P1 (place 2023); the route to it is stored, as its Navigate does, and indoor navigation opens.
        runBlocking { startNav.routingRepository.setDestination(RouteNode.Parking(parking.saveParking(IndoorMapLocation(1, 3, 31, "PG1_PARK"), null))) }
        activity.handleIndoorNavTrigger(2023, true)
        // Without this rest the indoor navigation fragment may not be attached yet, and
        // indoorNav()!! would throw.
        start.rest()
        val nav = activity.indoorNav()!!
        // The engine ends the navigation at the car: the parking-arrival dialog draws its two buttons; "Finish parking" forgets the car.
        nav.indoorFragmentHelper.mapWindowFragment!!.onNavEvent(GZMNavEvent.END_NAVIGATION, GZMNavIcon.MARKER, "")
        // The rest lets the dialog fragment that the event commits attach before the child
        // fragments are searched.
        start.rest()
        // single() fails if no arrival dialog was added or if more than one was, so a doubled
        // dialog is caught too.
        val root = nav.childFragmentManager.fragments.filterIsInstance<ParkingArrivalDialog>().single().requireDialog().window!!.decorView
        assertTrue(start.texts(root).containsAll(listOf("Finish parking", "Keep parking")))
        start.tap(root, "Finish parking")
        // Finishing parking clears the repository's saved parking, so the read returns null.
        assertNull(parking.getSavedParking())
        // Besides acting, the button also removes the dialog fragment from the navigation
        // fragment's children.
        assertTrue(nav.childFragmentManager.fragments.none { it is ParkingArrivalDialog })
    }

    @Test
    fun parkingReminderLinkOffTheSiteSaysParkingIsKeptOnSite() {
        stubs.server.ContentServer.ensureStarted()
        // No fix on the site: the reminder (a link of the app's actions) can't save a spot and says why.
        val activity = start.launch("gozio://open/dashboard") as BaseActivity
        // The reminder goes in as a NavTrigger.Action carrying the action link, the same path
        // other in-app actions use.
        activity.handleNavTrigger(NavTrigger.Action("gozio://open/parkingReminder"))
        start.rest()
        // This dialog is added to the activity's own fragment manager, not under a navigation
        // fragment.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ParkingUnavailableDialog>().single()
        val texts = start.texts(dialog.requireDialog().window!!.decorView)
        // The list of texts is the failure message, so a failing run shows everything the dialog
        // drew.
        assertTrue(texts.toString(), texts.containsAll(listOf("Parking reminders are available on site", "Your parking spot can't be saved here.")))
    }

    @Test
    fun arrivalAtTheParkingHandsTheOutdoorLegToTheMapsApp() {
        stubs.server.ContentServer.ensureStarted()
        val activity = start.launch("gozio://open/places/2008") as BaseActivity
        val startNav = activity.startNavViewModel.value as StartNavViewModel
        val graph = ApplicationProvider.getApplicationContext<GozioApplication>().generatedComponent() as SingletonComponentImpl
        // On site, car saved on garage level P1 (place 2023): a route to the site's outdoor destination goes by the car.
        startNav.locationRepository.locationState.value = GZMLocation("IPS", siteId = 1, region = GZMRegion.IPS_REGION_IPS,
            validIPS = true, buildingId = 1, floorId = 11, x = 240f, y = 300f, accuracy = 1f)
        runBlocking {
            // The car is saved before the external navigation is triggered, so it is already known
            // when that route is set up.
            graph.parkingRepositoryProvider.get().saveParking(IndoorMapLocation(1, 3, 31, "PG1_PARK"), null)
            startNav.triggerExternalNavigation(RouteNode.External(1, "Lakeview Regional Medical Center", true))
        }
        activity.handleIndoorNavTrigger(2023, true)
        start.rest()
        val nav = activity.indoorNav()!!
        // The engine ends the navigation at the car: the route goes on off the site.
        nav.indoorFragmentHelper.mapWindowFragment!!.onNavEvent(GZMNavEvent.END_NAVIGATION, GZMNavIcon.MARKER, "")
        start.rest()
        // The dialog stays and offers the maps app; Continue, then the background-directions prompt, open the chooser.
        val root = nav.childFragmentManager.fragments.filterIsInstance<ParkingArrivalExternalNavDialog>().single().requireDialog().window!!.decorView
        assertTrue(start.texts(root).contains("Continue to Lakeview Regional Medical Center in your maps app."))
        start.tap(root, "Continue")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        start.rest()
        // Notifications are not granted: the prompt's button asks for them first; once granted, the maps app follows.
        val request = shadowOf(activity).lastRequestedPermission
        // The runtime request shows up as a started activity with the system permission action;
        // taking it off the queue leaves the chooser as the next started activity.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity.application).nextStartedActivity.action)
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The grant is recorded on the shadow application first, then the result is delivered by
        // hand with the captured request code.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        start.rest()
        val chooser = shadowOf(activity.application).nextStartedActivity
        // The maps intent arrives wrapped in a chooser, so the view intent is unpacked from
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The site's destination coordinates, in the maps app's own navigation link.
        val view = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Comparing a pair checks the link and the target package at once, and a failure shows
        // both.
        assertEquals("google.navigation:q=43.076176,-89.430097" to "com.google.android.apps.maps", view.dataString to view.`package`)
    }
}
