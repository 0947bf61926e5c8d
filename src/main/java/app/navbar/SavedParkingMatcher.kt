/*
 * Reports whether a saved parking exists and its siteId equals spotId; a null value gives false.
 */
package app.navbar

import com.prinelio.core.model.local.parking.SavedParking

class SavedParkingMatcher {
    suspend operator fun invoke(savedParking: SavedParking?, spotId: Int): Boolean {
        return savedParking != null && savedParking.siteId == spotId
    }
}
