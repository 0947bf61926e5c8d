/*
 * Gets travel data for a place by delegating to the orchestrator's routeDistanceTo. It passes the
 * current location and the optional indoor map through unchanged.
 */
package app.placesearch

import com.prinelio.core.data.orchestrator.PlaceSearchOrchestrator
import com.prinelio.core.model.db.place.IndoorMapLocation
import com.prinelio.core.model.db.place.Place
import com.prinelio.ips.GZMLocation

internal suspend fun PlaceSearchLambda(
    orchestrator: PlaceSearchOrchestrator,
    place: Place,
    currentCoreLocation: GZMLocation,
    indoorMap: IndoorMapLocation?
): TravelData {
    return orchestrator.routeDistanceTo(place, currentCoreLocation, indoorMap)
}
