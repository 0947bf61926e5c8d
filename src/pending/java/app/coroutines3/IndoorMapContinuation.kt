/*
 * Asks the places repository for the stored indoor map location and returns its Boolean result
 * unchanged.
 */
package app.coroutines3

import com.prinelio.core.data.repository.PlacesRepository
import com.prinelio.core.model.db.place.IndoorMapLocation

internal class IndoorMapContinuation(
    private val repository: PlacesRepository,
    private val indoorMap: IndoorMapLocation,
) {
    suspend operator fun invoke(): Boolean {
        return repository.getIndoorMap(indoorMap)
    }
}
