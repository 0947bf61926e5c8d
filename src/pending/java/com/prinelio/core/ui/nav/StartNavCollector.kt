/*
 * Starts map navigation for each StartNav emission and marks it consumed first. ToPoi targets a
 * facility identified by building, floor and facilityMapKey, while ToXY targets an x/y point on a
 * floor. Both branches act only when the map window fragment exists and its map is initialized.
 * They push the closed POIs to the map view, then call startNavigation. Without navState the call
 * gets only the destination; with navState it also gets navState's origin and current step, so
 * navigation resumes. Nothing starts without a siteId.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.nav

import com.prinelio.core.model.db.place.IndoorMapLocation
import com.prinelio.core.platform.GZLog
import com.prinelio.map.GZMMapPoint
import com.prinelio.map.GZMPlaceMapId
import kotlinx.coroutines.flow.FlowCollector

class StartNavCollector(private val fragment: IndoorNavFragment) : FlowCollector<IndoorNavViewModel.StartNav?> {
    override suspend fun emit(startNav: IndoorNavViewModel.StartNav?) {
        startNav?.run {
            // Consumed before any checks, so a request that arrives while the map fragment is
            // missing or uninitialized is cleared yet starts nothing here.
            fragment.navViewModel.startNavConsumed()

            when (startNav) {
                is IndoorNavViewModel.StartNav.ToPoi -> {
                    fragment.indoorFragmentHelper.mapWindowFragment?.apply {
                        // setClosedPois takes an array, so the list is copied with toTypedArray
                        // before the map check.
                        val closedPois = startNav.closedPois.toTypedArray()
                        val facilityMapKey = startNav.facilityMapKey
                        // Only the ToPoi branch updates viewModel.location, and it does so before
                        // the mapInitialized check, so the location changes even when navigation
                        // cannot start yet. It becomes null when viewModel.siteId is null.
                        viewModel.location = viewModel.siteId?.let { siteId ->
                            IndoorMapLocation(
                                siteId,
                                startNav.buildingId,
                                startNav.floorId,
                                facilityMapKey)
                        }
                        // Both setClosedPois and startNavigation depend on an initialized map, and
                        // closed POIs are set before navigation starts.
                        if (mapInitialized) {
                            GZLog.Logcat.verbose("MapView.setClosedPois")
                            mapView?.setClosedPois(closedPois)
                            // This siteId is read unqualified, not through viewModel as on the
                            // location line above. A null value skips navigation while the closed
                            // POIs stay applied.
                            siteId?.let { siteId ->
                                if (startNav.navState == null) {
                                    GZLog.OnDevice.debug("MapView.startNavigation" +
                                            " s=$siteId" +
                                            " b=${startNav.buildingId}" +
                                            " f=${startNav.floorId}" +
                                            " key=$facilityMapKey", null)
                                    // The destination id uses the same site, building, floor and
                                    // facilityMapKey as the IndoorMapLocation stored above.
                                    mapView?.startNavigation(
                                        GZMPlaceMapId(
                                            siteId,
                                            startNav.buildingId,
                                            startNav.floorId,
                                            facilityMapKey
                                        )
                                    )
                                } else {
                                    GZLog.OnDevice.debug("MapView.startNavigation resume\n" +
                                            "from s=$siteId" +
                                            " b=${startNav.navState.origin.buildingId}" +
                                            " f=${startNav.navState.origin.floorId}" +
                                            " x=${startNav.navState.origin.x}" +
                                            " y=${startNav.navState.origin.y}" +
                                            " \n" +
                                            "to b=${startNav.buildingId}" +
                                            " f=${startNav.floorId}" +
                                            " key=$facilityMapKey" +
                                            " \n" +
                                            "currentNavStep=${startNav.navState.currentNavStep}", null)
                                    // The origin point is built with the same siteId as the
                                    // destination, taking only building, floor, x and y from
                                    // navState.origin.
                                    mapView?.startNavigation(
                                        GZMMapPoint(siteId,
                                            startNav.navState.origin.buildingId,
                                            startNav.navState.origin.floorId,
                                            startNav.navState.origin.x,
                                            startNav.navState.origin.y
                                        ),
                                        GZMPlaceMapId(
                                            siteId,
                                            startNav.buildingId,
                                            startNav.floorId,
                                            facilityMapKey
                                        ),
                                        startNav.navState.currentNavStep
                                    )
                                }
                            }
                        }
                    }
                }
                is IndoorNavViewModel.StartNav.ToXY -> {
                    // Unlike ToPoi, this branch leaves viewModel.location unchanged and has no
                    // facility key. The destination is a plain map point.
                    fragment.indoorFragmentHelper.mapWindowFragment?.apply {
                        val closedPois = startNav.closedPois.toTypedArray()
                        val position = startNav.position
                        if (mapInitialized) {
                            GZLog.Logcat.verbose("MapView.setClosedPois")
                            mapView?.setClosedPois(closedPois)
                            siteId?.let { siteId ->
                                if (startNav.navState == null) {
                                    GZLog.OnDevice.debug("MapView.startNavigation" +
                                            " s=$siteId" +
                                            " b=${startNav.buildingId}" +
                                            " f=${startNav.floorId}" +
                                            " x=${position.x}" +
                                            " y=${position.y}", null)
                                    // A fresh start passes a single GZMMapPoint made from the
                                    // destination's building, floor and position.
                                    mapView?.startNavigation(
                                        GZMMapPoint(siteId,
                                            startNav.buildingId,
                                            startNav.floorId,
                                            position.x,
                                            position.y
                                        )
                                    )
                                } else {
                                    GZLog.OnDevice.debug("MapView.startNavigation resume\n" +
                                            "from s=$siteId" +
                                            " b=${startNav.navState.origin.buildingId}" +
                                            " f=${startNav.navState.origin.floorId}" +
                                            " x=${startNav.navState.origin.x}" +
                                            " y=${startNav.navState.origin.y}" +
                                            " \n" +
                                            "to b=${startNav.buildingId}" +
                                            " f=${startNav.floorId}" +
                                            " x=${position.x}" +
                                            " y=${position.y}" +
                                            " \n" +
                                            "currentNavStep=${startNav.navState.currentNavStep}", null)
                                    // Resuming passes two map points, origin then destination,
                                    // both on the same siteId, followed by the step to continue
                                    // from.
                                    mapView?.startNavigation(
                                        GZMMapPoint(siteId,
                                            startNav.navState.origin.buildingId,
                                            startNav.navState.origin.floorId,
                                            startNav.navState.origin.x,
                                            startNav.navState.origin.y
                                        ),
                                        GZMMapPoint(siteId,
                                            startNav.buildingId,
                                            startNav.floorId,
                                            position.x,
                                            position.y
                                        ),
                                        startNav.navState.currentNavStep
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
