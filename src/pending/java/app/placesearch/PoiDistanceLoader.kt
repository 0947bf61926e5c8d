/*
 * Awaits a POI distance and returns null when it is absent or negative.
 */
package app.placesearch

import poi.PoiDistanceDeferred

internal suspend fun PoiDistanceLoader(
    poiDistance: PoiDistanceDeferred
): Double? {
    return poiDistance.await()?.distance?.takeIf { it >= 0 }
}
