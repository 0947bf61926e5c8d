package com.prinelio.core.ui.welcome

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.LocationManager
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import com.prinelio.core.ui.base.BaseActivity
import com.prinelio.core.ui.nav.IndoorNavFragment
import com.prinelio.core.ui.nav.IndoorNavViewModel
import com.prinelio.core.ui.nav.StartNavViewModel
import com.prinelio.core.ui.permission.PermissionDisclosureDialog
import com.prinelio.ips.GZMLocation
import com.prinelio.ips.GZMRegion
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSensor

/** The continue-navigation dialog offered on arrival during a route: its Continue resumes indoor navigation to the stored place. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class ContinueNavDialogTest {

    @Test
    fun continueResumesIndoorNavigationToStoredPlace() {
        stubs.server.ContentServer.ensureStarted()
        val activity = start.launch("gozio://open/places/2008") as BaseActivity
        val startNav = activity.startNavViewModel.value as StartNavViewModel
        runBlocking { app.nav.ui.PlaceRouteAction(startNav, 2008).run() }
        // The positioning engine's first fix on the site (in the Parking Garage) brings its welcome; closing it during the route offers to continue.
        startNav.locationRepository.locationState.value = GZMLocation("IPS", siteId = 1, region = GZMRegion.IPS_REGION_IPS,
            validIPS = true, buildingId = 3, floorId = 31, x = 480f, y = 490f, accuracy = 1f)
        start.rest()
        activity.supportFragmentManager.fragments.filterIsInstance<WelcomeDialog>().single().requireDialog().cancel()
        start.rest()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<ContinueNavDialog>().single()
        // Continuing navigates by the phone's position: its location and Bluetooth are on.
        phoneWithLocationAndBluetooth(activity.application)
        start.tap(dialog.requireDialog().window!!.decorView, "Continue")
        // The navigation's permission disclosure, then the "finding you" overlay, which animates without end: the looper is run task by task.
        val disclosure = activity.supportFragmentManager.fragments.filterIsInstance<PermissionDisclosureDialog>().single()
        val allow = start.nodes(disclosure.requireDialog().window!!.decorView).first { it.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { t -> t.text == "Allow" } == true }
        generateSequence(allow) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 60_000
        fun startNav() = activity.supportFragmentManager.fragments.filterIsInstance<IndoorNavFragment>().singleOrNull()?.viewModel?.startNav?.value
        while (startNav() == null && System.currentTimeMillis() < end) if (!looper.isIdle) looper.runOneTask() else Thread.sleep(2)
        assertEquals("MH1_RAD", (startNav() as IndoorNavViewModel.StartNav.ToPoi).mapKey)
        assertNull(startNav.locatingOverlayFlow.value)
    }

    /** A phone with location and Bluetooth hardware, both on and granted (Robolectric's has none). */
    private fun phoneWithLocationAndBluetooth(app: android.app.Application) {
        listOf(PackageManager.FEATURE_LOCATION, PackageManager.FEATURE_BLUETOOTH, PackageManager.FEATURE_SENSOR_GYROSCOPE,
            PackageManager.FEATURE_SENSOR_ACCELEROMETER).forEach { shadowOf(app.packageManager).setSystemFeature(it, true) }
        listOf(Sensor.TYPE_GYROSCOPE, Sensor.TYPE_ACCELEROMETER).forEach { shadowOf(app.getSystemService(SensorManager::class.java)).addSensor(ShadowSensor.newInstance(it)) }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
    }
}
