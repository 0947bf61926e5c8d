/*
 * Holds a place's travel icon resource, optional distance in feet, and optional travel time in
 * minutes.
 */
package app.placesearch

data class TravelData(
    val travelIconRes: Int,
    val distanceFeet: Double?,
    val travelTimeMins: Int?,
)
