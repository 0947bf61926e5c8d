/*
 * Looks up a place by its integer selection id and, if one is found, selects it, passing on the
 * action, the optional provider link and the three flags unchanged.
 */
package app.placesearch2

import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.ui.places.search.PlaceSearchViewModel

suspend fun PlaceActionHandler(
    this_PlaceActionHandler: PlaceSearchViewModel,
    placeSelection: Int ,
    action: String ,
    providerActionLink: ActionLink?,
    clearPoiLayers: Boolean,
    clearResources: Boolean,
    fromProductScreen: Boolean,
) {
    val foundPlace = this_PlaceActionHandler.placesRepository.getPlace(placeSelection)
    // An unknown id is ignored, so nothing is selected and no error is raised.
    if (foundPlace != null) {
        this_PlaceActionHandler.selectPlace(
            foundPlace,
            action,
            providerActionLink,
            clearPoiLayers,
            clearResources,
            fromProductScreen
        )
    }
}
