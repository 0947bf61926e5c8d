/*
 * Keeps one saved parking spot in a DataStore, readable as a flow or as a blocking one-shot value.
 * Saving replaces whatever spot was stored. Clearing logs how long the spot was held, sets it to
 * null and deletes a parking image file.
 */
package com.prinelio.core.data.repository

import android.content.Context
import androidx.datastore.core.DataStore
import com.prinelio.core.model.db.place.IndoorMapLocation
import com.prinelio.core.model.local.map.IndoorMapPoint
import com.prinelio.core.model.local.parking.SavedParking
import com.prinelio.core.model.store.ParkingData
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.core.util.ImageUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

@Singleton
class ParkingRepository @Inject constructor(
    private val parkingDataStore: DataStore<ParkingData>,
    @ApplicationContext private val context: Context,
    private val locationRepository: LocationRepository,
) {

    val savedParkingFlow: Flow<SavedParking?> = parkingDataStore.data.map { it.savedParking }

    /**
     * runBlocking holds the calling thread until DataStore emits its first value.
     */
    fun getSavedParking(): SavedParking? = runBlocking { parkingDataStore.data.first().savedParking }

    suspend fun saveParking(location: IndoorMapLocation?, pointOfInterest: IndoorMapPoint?): SavedParking {
        val savedParking = SavedParking(
            poiLocation = location ?: IndoorMapLocation(),
            spot = pointOfInterest,
        )
        parkingDataStore.updateData { data ->
            data.copy(savedParking = savedParking)
        }
        return savedParking
    }

    suspend fun clearParking(source: String?) {
        // This read runs before the update below, so the old spot is still there to measure; with
        // no saved spot, no event is sent.
        getSavedParking()?.let { parking ->
            val time = System.currentTimeMillis() - parking.timestamp
            AnalyticsManager.trackEvent(
                "ResetParkingSpot",
                mapOf("parkedDuration" to time, "reason" to source),
            )
        }
        parkingDataStore.updateData { data ->
            data.copy(savedParking = null)
        }
        // If parkingImageFile returns null, the safe call skips the delete.
        ImageUtil.parkingImageFile(context)?.delete()
    }
}
