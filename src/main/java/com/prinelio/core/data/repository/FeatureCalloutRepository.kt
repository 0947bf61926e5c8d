/*
 * Reads and updates the feature callout flags held in a DataStore of FeatureCalloutData. Reads
 * take the first value of the data flow, which is the current stored state, and writes go through
 * updateData, which stores a modified copy.
 */
package com.prinelio.core.data.repository

import androidx.datastore.core.DataStore
import com.prinelio.core.model.store.FeatureCalloutData
import javax.inject.Singleton
import kotlinx.coroutines.flow.first

@Singleton
class FeatureCalloutRepository(
    featureCalloutDataStore: DataStore<FeatureCalloutData>
) {

    private val dataStore = featureCalloutDataStore

    /**
     * A null timestamp means no time was ever stored for the dropped-pin feature.
     */
    suspend fun isDroppedPinFeatureUnset() = dataStore.data.first().droppedPinFeatureTimestamp == null

    suspend fun isDragParkingMarkerTooltipAllowed(): Boolean {
        return dataStore.data.first().dragParkingMarkerTooltipAllowed
    }

    suspend fun markAmenitySearchCalloutSeen() {
        dataStore.updateData { it.copy(amenitySearchCalloutSeen = true) }
    }

    /** Applies [transform] to the stored callout data. */
    suspend fun updateData(transform: suspend (FeatureCalloutData) -> FeatureCalloutData): FeatureCalloutData =
        dataStore.updateData(transform)
}
