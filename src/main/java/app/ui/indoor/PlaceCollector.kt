@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.indoor

import com.prinelio.core.model.db.place.Place
import com.prinelio.core.ui.places.map.indoor.IndoorMapFragment
import kotlinx.coroutines.flow.FlowCollector

/** Marks the place the indoor map view model reports as the map's current place. */
class PlaceCollector(private val fragment: IndoorMapFragment) : FlowCollector<Place?> {
    override suspend fun emit(value: Place?) {
        // Null leaves the previous current place id as it was.
        value ?: return
        fragment.indoorFragmentHelper.currentPlaceId = value.id
    }
}
