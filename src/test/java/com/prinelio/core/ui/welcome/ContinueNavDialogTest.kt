package com.prinelio.core.ui.welcome

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.LocationManager
import com.prinelio.core.model.store.RouteNode
import com.prinelio.core.ui.base.BaseActivity
import com.prinelio.core.ui.nav.IndoorNavFragment
import com.prinelio.core.ui.nav.StartNavViewModel
import com.prinelio.core.ui.permission.PermissionDisclosureDialog
import com.prinelio.ips.GZMLocation
import com.prinelio.ips.GZMRegion
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSensor

/** The continue-navigation dialog offered on arrival during a route stored off the site: its Continue keeps the route, which goes by the site's maps-app leg. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class ContinueNavDialogTest {

    @Test
    fun continueKeepsTheRouteStoredOffTheSite() {
        // Started before the launch, since the app fetches its data as it starts.
        stubs.server.ContentServer.ensureStarted()
        val activity = start.launch("gozio://open/places/2008") as BaseActivity
        val startNav = activity.startNavViewModel.value as StartNavViewModel
        // The route to place 2008 is stored before any fix reaches the site, so it is a route
        // stored off the site.
        runBlocking { app.nav.ui.PlaceRouteAction(startNav, 2008).run() }
        // The positioning engine's first fix on the site (in the Parking Garage) brings its welcome; closing it during the route offers to continue.
        startNav.locationRepository.locationState.value = GZMLocation("IPS", siteId = 1, region = GZMRegion.IPS_REGION_IPS,
            validIPS = true, buildingId = 3, floorId = 31, x = 480f, y = 490f, accuracy = 1f)
        // Lets the fix reach the app and the welcome dialog show before it is looked up.
        start.rest()
        // single() fails if the welcome is missing or another fragment of that type is present.
        activity.supportFragmentManager.fragments.filterIsInstance<WelcomeDialog>().single().requireDialog().cancel()
        start.rest()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ContinueNavDialog>().single()
        // The phone's location and Bluetooth are on.
        phoneWithLocationAndBluetooth(activity.application)
        start.tap(dialog.requireDialog().window!!.decorView, "Continue")
        start.rest()
        // The route was stored off the site: its first leg is the site's, for the maps app, and the route check (checkNavRouteCoroutine) ends there.
        assertEquals(listOf(RouteNode.External(1, "Lakeview Regional Medical Center", true), RouteNode.Place(2008)), runBlocking { startNav.routingRepository.getRouteNodes() })
        // Neither the permission disclosure nor indoor navigation opens, so the route keeps its
        // maps-app first leg.
        assertTrue(activity.supportFragmentManager.fragments.none { it is PermissionDisclosureDialog || it is IndoorNavFragment })
    }

    /** A phone with location and Bluetooth hardware, both on and granted (Robolectric's has none). */
    private fun phoneWithLocationAndBluetooth(app: android.app.Application) {
        listOf(PackageManager.FEATURE_LOCATION, PackageManager.FEATURE_BLUETOOTH, PackageManager.FEATURE_SENSOR_GYROSCOPE,
            PackageManager.FEATURE_SENSOR_ACCELEROMETER).forEach { shadowOf(app.packageManager).setSystemFeature(it, true) }
        // The sensors are added as well as the features, since the sensor manager answers from its
        // own list.
        listOf(Sensor.TYPE_GYROSCOPE, Sensor.TYPE_ACCELEROMETER).forEach { shadowOf(app.getSystemService(SensorManager::class.java)).addSensor(ShadowSensor.newInstance(it)) }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // getSystemService may return null, hence the !!.
        shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
    }
}
