/*
 * Binds the indoor map window fragment from the child fragment manager, works out which place,
 * building and floor to load, and forwards camera focus and marker selection events to the map
 * view. attachMapFragment must run first because it sets mapWindowFragment and currentPlaceId.
 * Until then the other methods do nothing, since every call goes through the nullable fragment
 * reference. Marker selections are dropped while the fragment reports the map as not initialized.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.indoor

import com.prinelio.core.R
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.prinelio.core.platform.GZLog
import com.prinelio.core.ui.indoor.window.IndoorMapWindowFragment
import com.prinelio.map.GZMMapMode
import com.prinelio.map.GZMPlaceMapId

/**
 * Handles map window fragment binding, camera, marker selection, and map config.
 */
internal class IndoorFragmentHelper(private val mapMode: GZMMapMode) : IndoorFragmentContract {

    var mapWindowFragment: IndoorMapWindowFragment? = null
    var currentPlaceId: Int? = null

    fun attachMapFragment(
        savedInstanceState: Bundle?,
        arguments: Bundle?,
        childFragmentManager: FragmentManager,
        indoorMapListener: IndoorMapWindowFragment.IndoorMapListener,
        getMapConfig: (placeId: Int, buildingId: Int?, floorId: Int?) -> Unit,
    ) {
        // If the fragment is missing or of another type, the safe cast yields null and every later
        // fragment call becomes a no-op.
        val fragment = childFragmentManager.findFragmentById(R.id.indoorMapWindowFragment)
            as? IndoorMapWindowFragment
        mapWindowFragment = fragment
        mapWindowFragment?.setupMapFragment(mapMode, indoorMapListener)

        var buildingId: Int? = null
        var floorId: Int? = null

        // Saved state is read before the arguments, so a restored place, building and floor take
        // priority over the ones the fragment was launched with.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("currentPlaceId"))
                currentPlaceId = savedInstanceState.getInt("currentPlaceId")

            if (savedInstanceState.containsKey("buildingId"))
                buildingId = savedInstanceState.getInt("buildingId")

            if (savedInstanceState.containsKey("floorId"))
                floorId = savedInstanceState.getInt("floorId")
        }

        // Arguments are only used when saved state had no place. "placeId" wins over "siteId", and
        // a missing key or null arguments give -1. For example, arguments holding only siteId=7
        // give 7.
        if (currentPlaceId == null) {
            currentPlaceId = arguments?.let { args ->
                if (args.containsKey("placeId"))
                    args.getInt("placeId", -1)
                else
                    args.getInt("siteId", -1)
            } ?: -1
        }

        // The !! cannot fail here because the block above always assigns a non-null value.
        getMapConfig(currentPlaceId!!, buildingId, floorId)
    }

    /**
     * Parking centers on the parking marker, User calls centerMapOnUser(true), and any other focus
     * calls centerMapOnUser(false).
     */
    fun applyCameraFocus(focus: IndoorBaseViewModel.CameraFocus) {
        val useUserLocation = focus == IndoorBaseViewModel.CameraFocus.User
        val centerMapOnParking = focus == IndoorBaseViewModel.CameraFocus.Parking

        if (centerMapOnParking) {
            mapWindowFragment?.let {
                GZLog.Logcat.MAP.v("MapView.centerMapOnParkingMarker")

                it.getMapView()?.centerMapOnParkingMarker()
            }
        } else {
            mapWindowFragment?.centerMapOnUser(useUserLocation)
        }
    }

    fun selectMarker(event: IndoorBaseViewModel.SelectMarkerEvent) {
        when (event) {
            is IndoorBaseViewModel.SelectMarkerEvent.Parking -> {
                mapWindowFragment?.let {
                    // This return leaves selectMarker itself, not just the let block, because let
                    // is inline.
                    if (!it.mapInitialized) return

                    GZLog.Logcat.MAP.d("MapView.selectParkingMarker", null)

                    it.getMapView()?.selectParkingMarker(true)
                }
            }
            is IndoorBaseViewModel.SelectMarkerEvent.Poi -> {
                val b = event.mapBuildingId
                val f = event.mapFloorId
                val k = event.mapKey
                mapWindowFragment?.let {
                    if (!it.mapInitialized) return

                    it.mapMovedByUser = false
                    // Without a site id on the fragment the POI selection is abandoned. Otherwise
                    // the site id is combined with the event's building, floor and key to form the
                    // place map id.
                    val s = it.siteId?.toInt() ?: return

                    GZLog.Logcat.MAP.d("MapView.selectPoi s=$s b=$b f=${f} k=$k centerMap=true", null)

                    val id = GZMPlaceMapId(s, b, f, k)
                    it.getMapView()?.selectPoi(id, true)
                }
            }
        }
    }

    companion object
}
