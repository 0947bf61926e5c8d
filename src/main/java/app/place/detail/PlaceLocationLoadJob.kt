/*
 * Works out the action buttons for a stored place. It passes the place id, the destination flag,
 * whether an entry time exists, and the current location to the helper's place-button builder.
 */
package app.place.detail

import com.prinelio.core.model.db.place.Place
import com.prinelio.core.model.local.place.LocationButtons
import com.prinelio.core.ui.places.detail.LocationDetailVMHelper
import com.prinelio.ips.GZMLocation
import java.time.ZonedDateTime

class PlaceLocationLoadJob(
    private val helper: LocationDetailVMHelper,
    private val place: Place,
    private val isDestination: Boolean,
    private val locationEntry: ZonedDateTime?,
    private val location: GZMLocation?
) {
    suspend fun run(): LocationButtons = helper.buildPlaceButtons(
        place.id,
        isDestination,
        locationEntry != null,
        location
    )
}
