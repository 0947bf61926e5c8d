/*
 * Saves an indoor map location as the parking spot through the presenter's parking repository,
 * with null as the second argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.parking.level

import com.prinelio.core.model.db.place.IndoorMapLocation
import com.prinelio.core.ui.parking.level.LevelParkingPresenter

class MapLocationSaveBlock(
    private val presenter: LevelParkingPresenter,
    private val location: IndoorMapLocation
) {
    suspend fun save() = presenter.parkingRepository.saveParking(location, null)
}
