package com.prinelio.core.ui.nav

import com.prinelio.core.ui.base.BaseActivity
import com.prinelio.map.GZMMapPoint
import com.prinelio.map.GZMPoint
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Indoor navigation: the route to a place, the map, the routing engine's first step on the screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class IndoorNavTest {

    @Test
    fun navigationToPlaceShowsFirstDirectionStep() {
        stubs.server.ContentServer.ensureStarted()
        val activity = start.launch("gozio://open/places/2008") as BaseActivity
        val startNav = activity.startNavViewModel.value as StartNavViewModel
        // The route to Radiology & Imaging is stored as a place is chosen, then the indoor
        // navigation trigger opens the navigation screen (IndoorNavCollector).
        runBlocking { startNav.selectPlace(startNav.placesRepository.getPlace(2008)!!, null) }
        activity.handleIndoorNavTrigger(2008, false)
        start.rest()
        val nav = activity.supportFragmentManager.fragments.filterIsInstance<IndoorNavFragment>().single()
        assertTrue(nav.viewModel.startNav.value is IndoorNavViewModel.StartNav.ToPoi)
        // The positioning engine's fix at the Main Entrance (map x 240, y 300), as the map engine gets it.
        val mapView = nav.indoorFragmentHelper.mapWindowFragment!!.getMapView()!!
        mapView.updateUserLocation(GZMMapPoint(1, 1, 11, GZMPoint(240f, 300f)), 0, 1f, 0f, 0L)
        start.rest()
        // The step's distance and the destination are filled into the engine's text.
        val step = nav.binding.navDirectionText.text.toString()
        assertTrue(step, Regex("Walk \\d+ ft to Radiology & Imaging").matches(step))
        assertTrue(start.texts(activity.window.decorView).contains(step))
    }
}
