package com.prinelio.core.data.repository

import android.Manifest
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.prinelio.core.app.ConnectApp
import com.prinelio.core.model.db.place.Landmark
import com.prinelio.core.model.local.map.IndoorMapPoint
import com.prinelio.core.model.local.map.Point
import com.prinelio.core.model.local.map.RoutePreviewDestination
import com.prinelio.core.model.local.map.RoutePreviewInputs
import com.prinelio.core.ui.places.search.PlaceSearchViewModel
import com.prinelio.ips.GZMLocationServiceNative
import com.prinelio.ips.service.GZMServiceMode
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSensor

/** The native engines (stand-ins in stubs/native) as the app uses them after a start, on the bundled campus data. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class NativeEnginesTest {
    private val app = ApplicationProvider.getApplicationContext<ConnectApp>()

    /**
     * The server is started first; the dashboard link makes the launch a full start of the app.
     */
    private fun launch() = stubs.server.ContentServer.ensureStarted().let { start.launch("gozio://open/dashboard") }

    @Test
    fun placeSearchAndTypeAheadFindTheDataAndNoMatchGivesNone() = runBlocking {
        // The view model comes from the launched activity, so it works on the app's own
        // repositories.
        val viewModel = ViewModelProvider(launch() as ComponentActivity)[PlaceSearchViewModel::class.java]
        viewModel.performSearch("pharmacy")
        assertTrue(viewModel.searchResults!!.any { it.place.id == 2009 && it.place.name == "Outpatient Pharmacy" })
        viewModel.performTypeAheadSearch("parking")
        // Type-ahead results are read off the repository as pairs of id and name.
        assertTrue(app.searchRepository.get().lastResults.contains(4 to "Parking"))
        viewModel.performSearch("qwzxv")
        // A query with no match gives an empty list, not null.
        assertEquals(emptyList<Any>(), viewModel.searchResults)
    }

    @Test
    fun routeBetweenTwoPlacesHasStepsAndNoneWhenTheOnlyElevatorIsClosed() = runBlocking {
        launch()
        val routing = app.routingRepository.get()
        val places = app.locationRepository.get().placesRepository
        val entrance = places.getPlace(2001)!!.mapLocation!!
        // The origin is a point on the entrance's own site, building and floor.
        val origin = IndoorMapPoint(entrance.mapSiteId, entrance.mapBuildingId, entrance.mapFloorId, Point(240f, 300f))
        val clinic = RoutePreviewDestination.PlaceDest(places.getPlace(2019)!!)
        val steps = routing.getRoutePreviewSteps(RoutePreviewInputs(origin, clinic, emptyList()))!!
        assertEquals("MOB2_CARDIO", steps.last().endMapKey)
        // Summed over all steps the route must exceed 500 feet.
        assertTrue(steps.sumOf { it.distanceInFeetToNextStep } > 500)
        val elevatorB = places.getPlace(3002) as Landmark
        // With the only elevator passed as closed there is no route, and the call returns null
        // rather than an empty list.
        assertNull(routing.getRoutePreviewSteps(RoutePreviewInputs(origin, clinic, listOf(elevatorB))))
    }

    @Test
    fun positioningStartsWithTheSiteRegionsAndStopsWithTheServices() = runBlocking {
        // Permission, system features and both sensors are set before the launch, so the start
        // finds a device able to position.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        for (feature in listOf(PackageManager.FEATURE_LOCATION, PackageManager.FEATURE_BLUETOOTH,
                PackageManager.FEATURE_SENSOR_GYROSCOPE, PackageManager.FEATURE_SENSOR_ACCELEROMETER)) {
            shadowOf(app.packageManager).setSystemFeature(feature, true)
        }
        val sensors = app.getSystemService(SensorManager::class.java)
        for (type in listOf(Sensor.TYPE_GYROSCOPE, Sensor.TYPE_ACCELEROMETER)) shadowOf(sensors).addSensor(ShadowSensor.newInstance(type))
        val engineTags = mutableListOf<String>()
        // The logger is set before the launch so the engine's tags are caught from its start.
        GZMLocationServiceNative.setLoggerDelegate(object : GZMLocationServiceNative.GZMLocationServiceLogger {
            override fun handleLogMessage(priority: Int, tag: String, message: String) { engineTags += tag }
        })
        launch()
        val location = app.locationRepository.get().locationService
        assertTrue(location.mode is GZMServiceMode.WayFinding)
        assertTrue(engineTags.contains("goips"))
        // Stopping the services turns positioning off and leaves search not ready.
        app.stopServices()
        assertEquals(GZMServiceMode.Off, location.mode)
        assertFalse(app.searchRepository.get().ready)
    }
}
