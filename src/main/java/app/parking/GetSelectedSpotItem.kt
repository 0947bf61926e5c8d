package app.parking

/**
 * State of the parking spot list: the spot names, the selected and the "you are here" positions, and the
 * click handler of a spot.
 */
class GetSelectedSpotItem(
    val items: List<String>,
    val selectedIndex: Int,
    val locationIndicatorIndex: Int?,
    val locationInParkingRegion: Boolean,
    private val onSpotClick: (Int) -> Unit,
) {
    /**
     * Forwards the index as given; no range check against items happens here.
     */
    fun updateWhenClickSpot(index: Int) = onSpotClick(index)
}
