/*
 * Drives the running app to the parking screen through More and then Parking, and checks two
 * things there: the floor the map renderer reports becomes the screen's chosen floor, and saving
 * with no picked spot shows a dialog until it is confirmed. A third test needs no app; it
 * round-trips the map's marker state through a Parcel. The helpers mapView and fragments search
 * the view tree and the fragment tree recursively, because the map view and the parking fragment
 * are nested. Each app test starts the stub content server before the launch.
 */
package com.prinelio.map.ui.compose

import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.prinelio.core.ui.parking.spot.SpotParkingFragment
import com.prinelio.core.ui.parking.spot.SpotParkingViewModel
import com.prinelio.map.GZMFloorMapId
import com.prinelio.map.GZMMapMarkerSelection
import com.prinelio.map.GZMMapPoint
import com.prinelio.map.GZMMapViewNative
import com.prinelio.map.GZMPlaceMapId
import com.prinelio.map.GZMPoint
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The indoor map's listener hands the map's events to the screen that shows it (the parking screen here). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(qualifiers = "h2400dp")
class IndoorMapTest {
    @Test
    fun floorShownByTheMapBecomesTheScreensFloor() {
        stubs.server.ContentServer.ensureStarted()
        val activity = start.launch("gozio://open/dashboard") as FragmentActivity
        val root = activity.window.decorView
        start.tap(root, "More", last = true)
        start.tap(root, "Parking", last = true)
        val fragment = fragments(activity.supportFragmentManager).filterIsInstance<SpotParkingFragment>().single()
        // With the fragment as owner, ViewModelProvider returns the view model already stored for
        // that fragment, so this is the instance the screen uses.
        val viewModel = ViewModelProvider(fragment)[SpotParkingViewModel::class.java]
        // The renderer shows the Parking Garage's level P2 (as when its floor comes into focus).
        GZMMapViewNative.showMapNative(mapView(root)!!, GZMFloorMapId(1, 3, 32), false, false)
        // Lets the renderer's report reach the view model before it is read.
        start.rest()
        // The building and floor come from the map's report of (1, 3, 32), not from a tap in the
        // floor list.
        assertEquals("Level P2", viewModel.selectedFloor?.name)
        assertEquals("Parking Garage", viewModel.selectedBuilding?.name)
    }

    @Test
    fun savingWithoutAPickedSpotPromptsUntilConfirmed() {
        stubs.server.ContentServer.ensureStarted()
        val activity = start.launch("gozio://open/dashboard") as FragmentActivity
        val root = activity.window.decorView
        start.tap(root, "More", last = true)
        start.tap(root, "Parking", last = true)
        start.tap(root, "Continue", last = true)
        // With no spot picked on the map, this save row is expected to open a dialog rather than
        // save.
        start.tap(root, "Save your parking spot.", last = true)
        // No spot picked on the map: the spot-parking screen's prompt (app.parking.ProminentMessageContent) asks for one.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // The dialog must show exactly these texts, in this order, and no others.
        assertEquals(listOf("Sign in required", "Sign in to continue.", "Confirm"), start.texts(dialog.window!!.decorView))
        start.tap(dialog.window!!.decorView, "Confirm")
        // Confirm is the only button, and a tap on it dismisses the dialog.
        assertEquals(false, dialog.isShowing)
    }

    @Test
    fun savedMarkerStateKeepsALandmarkADroppedPinAndWhatFollowsThem() {
        // The map's marker state as it is saved and restored (GZMMapMarkerState's saver).
        val landmark = GZMMapMarker.Landmark(GZMPlaceMapId(1, 1, 11, "lobby"), "Main lobby", "lobby.png")
        // A dropped pin also carries its point on the floor, so the point must survive the round
        // trip too.
        val pin = GZMMapMarker.DroppedPin(GZMPlaceMapId(1, 1, 11, "pin"), "Dropped pin", GZMPoint(640f, 260f))
        val parking = GZMMapMarker.Parking(GZMMapPoint(1, 3, 32, 10f, 20f))
        val parcel = Parcel.obtain()
        GZMMapMarkerStateComponentParcelizer(listOf(landmark, pin), parking, GZMMapMarkerSelection.Keyed(pin.id)).writeToParcel(parcel, 0)
        // The read must start from the beginning of the parcel; without this rewind it would start
        // where the write ended.
        parcel.setDataPosition(0)
        val restored = GZMMapMarkerStateComponentParcelizer.createFromParcel(parcel)
        // The parcel goes back to its pool only after the state has been read out of it.
        parcel.recycle()
        // The markers are compared with equals, in their saved order.
        assertEquals(listOf(landmark, pin), restored.keyedMapMarkers)
        assertEquals(parking, restored.parkingMarker)
        // The selection keeps the pin's id, so the restored state still points at the pin.
        assertEquals(GZMMapMarkerSelection.Keyed(pin.id), restored.selection)
    }

    /**
     * Depth-first search that returns the first GZMMapViewNative in the tree, or null when there
     * is none.
     */
    private fun mapView(view: View): GZMMapViewNative? = view as? GZMMapViewNative
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { mapView(group.getChildAt(it)) } }

    /**
     * Flattens each fragment together with its child fragments, depth-first, with each parent
     * placed before its children.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
}
