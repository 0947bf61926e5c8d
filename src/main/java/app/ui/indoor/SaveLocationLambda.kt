/*
 * Looks up the place stored for an indoor location through the view model's repository and, when
 * it is a Poi or a Building, makes it the selected place.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.indoor

import com.prinelio.core.model.db.place.Building
import com.prinelio.core.model.db.place.IndoorMapLocation
import com.prinelio.core.model.db.place.Poi
import com.prinelio.core.ui.places.map.indoor.IndoorMapViewModel

internal class SaveLocationLambda(
    val model: IndoorMapViewModel,
    val location: IndoorMapLocation,
) {
    suspend operator fun invoke() {
        val place =
            model.placesRepository.getPlaceByLocation(location)
                .let { it as? Poi ?: it as? Building }
                ?: return
        model.selectedLocation = place.indoorMarkerLocation
        model.selectPlace(place)
    }
}
