/*
 * Presents a route preview: it keeps the selected index, title and travel mode, formats a walking
 * distance and time from geolocation data, and draws a Google driving route with a summary. For
 * the route, it fetches directions, decodes each step's encoded polyline into one ordered LatLng
 * list, then hands that list and the endpoints to the view. Every view call goes through the
 * nullable view, so nothing is shown while no view is attached.
 */
package com.prinelio.client.ui.routepreview

import com.google.android.libraries.maps.model.LatLng
import com.prinelio.client.data.model.db.place.MapLocation
import com.prinelio.client.ui.base.BasePresenter
import com.prinelio.map.GZMGeoLocationData
import app.core.main.ui.routepreview.RoutePreviewView
import app.core.main.data.repository.FavoritesRepository
import app.core.main.data.repository.GoogleLocationRepository
import app.core.main.data.repository.LocationRepository
import app.core.main.data.repository.ParkingRepository
import app.core.main.data.repository.PhysiciansRepository
import app.core.main.data.repository.PlacesRepository
import app.core.main.data.repository.RoutingRepository
import timber.log.Timber
import kotlin.math.ceil
import kotlin.math.roundToInt

class RoutePreviewPresenter(
    private val googleLocationRepository: GoogleLocationRepository,
    private val favoritesRepository: FavoritesRepository,
    private val locationRepository: LocationRepository,
    private val parkingRepository: ParkingRepository,
    private val placesRepository: PlacesRepository,
    private val physiciansRepository: PhysiciansRepository,
    private val routingRepository: RoutingRepository,
) : BasePresenter<RoutePreviewView>() {

    /** Keep track of selected index. */
    var selectedIndex: Int? = null

    /** Keep track of the title shown in the view. */
    var title: String? = null

    /** Keep track of which mode of travel is selected. */
    var travelMode: String? = null

    /** Function to calculate distance and time string. */
    fun formatDistanceAndTime(geoLocationData: GZMGeoLocationData): String {
        val distance: Int = geoLocationData.distance.roundToInt()
        // Distance in feet over a speed of 4.4 feet per second gives seconds, then minutes,
        // rounded up; for example 1000 feet gives 227.3 s, 3.79 min, shown as 4 mins.
        val minutes: Int = ceil(distance / 4.4f / 60.0).toInt() // 3mph = 4.4fps
        val time = if (minutes < 60) {
            "$minutes${if (minutes == 1) " min" else " mins"}"
        } else {
            // Integer division truncates, so 125 minutes reads as 2 hours and any remainder is
            // dropped.
            val hours = minutes / 60
            "$hours${if (hours == 1) " hour" else " hours"}"
        }
        return "$distance feet, $time"
    }

    /** Store the title and show it in the view. */
    private fun updateTitle(title: String, animated: Boolean) {
        // The title is stored before the view call, so it is kept even when no view is attached.
        this.title = title
        view?.showTitle(title, animated)
    }

    /** Get and show Google directions between the two locations. */
    private suspend fun showRouteDirections(origin: LatLng, destination: LatLng) {
        val directions = googleLocationRepository.getDirections(origin, destination)
        directions?.let {
            Timber.d("Successfully obtained Google directions")
            val polyline = ArrayList<LatLng>()
            // Only the first leg of the first route is used; any other routes or legs are ignored.
            val steps = it.routes.getOrNull(0)?.legs?.getOrNull(0)?.steps
            steps?.let { list ->
                val tempPolyline = ArrayList<LatLng>()
                list.forEach { step ->
                    val shape = step.polyline.points
                    // Each step's points string is decoded on its own, so the index and running
                    // lat/lng restart at zero for every step.
                    var index = 0
                    val len = shape.length
                    var lat = 0
                    var lng = 0
                    var b: Int
                    var shift: Int
                    var dlat: Int
                    var dlng: Int
                    while (index < len) {
                        b = 0x0
                        shift = 0
                        var result = 0
                        while (true) {
                            // This follows the encoded polyline format: each character minus 63 is
                            // a 6-bit chunk whose low 5 bits are data and whose 0x20 bit marks
                            // that more chunks follow.
                            b = shape[index++].code - 63
                            result = result or (b.and(0x1f) shl shift)
                            shift += 5
                            if (b < 0x20) {
                                break
                            }
                        }

                        // The lowest bit is the sign: when it is set the shifted value is inverted
                        // to give a negative delta.
                        dlat =
                            if (result.and(1) != 0) (result shr 1).inv() else result shr 1
                        lat += dlat
                        shift = 0
                        result = 0
                        while (true) {
                            b = shape[index++].code - 63
                            result = result or (b.and(0x1f) shl shift)
                            shift += 5
                            if (b < 0x20) {
                                break
                            }
                        }
                        dlng =
                            if (result.and(1) != 0) (result shr 1).inv() else result shr 1
                        lng += dlng
                        // Coordinates are sums of deltas in units of 1e-5 degrees; for example
                        // 3850000 becomes 38.5.
                        val p = LatLng(lat.toDouble() / 1E5, lng.toDouble() / 1E5)
                        tempPolyline.add(p)
                    }
                    // Points are appended in step order, so the final polyline runs through the
                    // steps one after another.
                    polyline.addAll(tempPolyline)
                    tempPolyline.clear()
                }
            } ?: polyline.clear()
            view?.showRoute(origin, destination, polyline)
            // The summary uses the first leg's distance and duration texts and falls back to "N/A"
            // when there is no leg.
            it.routes.getOrNull(0)?.legs?.getOrNull(0)?.let { leg ->
                view?.showDriveSummary("Drive ${leg.distance.text}, ${leg.duration.text}")
            } ?: view?.showDriveSummary("N/A")
        } ?: Timber.d("Failed to get Google directions")
    }

    /** Look up the geolocation data for the given map location. */
    private fun fetchRouteLocation(location: MapLocation): GZMGeoLocationData? {
        // The location's site, building, floor and key identifiers are passed through; the result
        // may be null.
        return routingRepository.getGeoLocationData(
            location.mapSiteId,
            location.mapBuildingId,
            location.mapFloorId,
            location.mapKey
        )
    }
}
