package app.placesearch

import com.prinelio.core.R
import com.prinelio.map.GZMPoiDistance
import kotlin.math.ceil

/**
 * The route details of a place, read from the routing result; without a route every value is
 * empty.
 */
class DetailResult(distance: GZMPoiDistance?) {
    /** Walking icon for a route that can be walked all the way, car icon otherwise. */
    val travelIcon: Int =
        if (distance == null || distance.isFullyWalkable()) R.drawable.ic_directions_walk_24dp else R.drawable.ic_directions_car_24dp

    /**
     * Null without a route. The travel time below rounds up: 61 seconds gives 2 minutes, and 0
     * gives 0.
     */
    val distanceFeet: Double? = distance?.distance

    /** Travel time rounded up to whole minutes; the routing result gives seconds. */
    val travelTimeMins: Int? = distance?.let { ceil(it.duration / 60.0).toInt() }
}
