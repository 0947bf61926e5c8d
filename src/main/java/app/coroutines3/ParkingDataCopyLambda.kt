/*
 * Returns a suspend transform that sets the parking data's first field to the given, possibly
 * null, parking.
 */
package app.coroutines3

import com.prinelio.core.model.local.parking.SavedParking
import com.prinelio.core.model.store.ParkingData

internal fun parkingDataCopyLambda(parking: SavedParking?): suspend (ParkingData) -> ParkingData =
    { parkingData -> parkingData.copy(parking) }
