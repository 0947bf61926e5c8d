/*
 * Builds a flow body that emits one list of the pins of the SavedLocation.Pin entries, in saved
 * order, dropping other kinds.
 */
package app.coroutines3

import com.prinelio.core.model.store.FavoritesData
import com.prinelio.core.model.store.SavedLocation
import kotlinx.coroutines.flow.FlowCollector

internal fun favoritesLocationsFlow(
    data: FavoritesData,
): suspend (FlowCollector<List<Any?>>) -> Unit = {
    it.emit(
        data
            .savedLocations
            .filterIsInstance<SavedLocation.Pin>()
            .map { loc -> loc.pin },
    )
}
