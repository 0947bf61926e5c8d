package com.prinelio.core.util.navigation

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import com.prinelio.app.GozioApplication
import com.prinelio.app.SingletonComponentImpl
import com.prinelio.core.model.store.RouteNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

/** Navigation to a site in another app asks Play services for the site's arrival geofence (GeofenceReceiver's source). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class ArrivalGeofenceTest {
    private val app = ApplicationProvider.getApplicationContext<GozioApplication>()

    @Test
    fun externalRouteToASiteRegistersItsArrivalGeofence() {
        stubs.server.ContentServer.ensureStarted()
        val screen = start.launch("gozio://open/dashboard")
        // A phone with location hardware, where the person allowed location all the time.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_LOCATION, true)
        // Fine and background location are granted, as "allowed all the time" requires.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        val site = RouteNode.External(1, "Lakeview", true)
        // The same External node serves as the route's start and its destination.
        ActionHandler.startRouteFlow((app.generatedComponent() as SingletonComponentImpl).actionHandlerProvider.get(), screen, site, site)
        val end = System.currentTimeMillis() + 10_000
        fun fenceLogs() = ShadowLog.getLogsForTag("GeofenceRepository").filter { it.msg.contains("Arrival geofence") }
        // The request is asynchronous; rest(1) keeps each wait short while the log is polled for
        // up to 10 s.
        while (fenceLogs().isEmpty() && System.currentTimeMillis() < end) start.rest(1)
        // The host has no Play services, so the geofencing client answers the request for site 1's fence with a failure.
        assertTrue(fenceLogs().single().msg.startsWith("Arrival geofence could not be added for Site(id=1,"))
        // The external leg goes to another app through a chooser.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).nextStartedActivity.action)
    }
}
