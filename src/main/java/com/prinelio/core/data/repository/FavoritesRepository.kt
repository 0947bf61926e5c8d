/*
 * Keeps the user's favorites in a DataStore of FavoritesData: saved physicians, saved places and
 * pins, and recent physicians and places. Pins dropped in the current session are held separately
 * in memory. Writes go through updateData, which replaces the stored value with a copy, and reads
 * take one snapshot with data.first(). Stored IDs are turned into models through PlacesRepository
 * and PhysiciansRepository, and entries that cannot be resolved are skipped. combinedLocations
 * merges stored pins with session pins, and saveDroppedPin and syncFavoriteLocation keep the
 * in-memory list in step.
 */
package com.prinelio.core.data.repository

import androidx.datastore.core.DataStore
import com.prinelio.core.app.di.DispatcherProvider
import com.prinelio.core.model.db.physician.Physician
import com.prinelio.core.model.db.physician.PhysicianWithAppointmentAction
import com.prinelio.core.model.db.place.Place
import com.prinelio.core.model.local.map.DroppedPin
import com.prinelio.core.model.local.place.SavedLocationSummary
import com.prinelio.core.model.store.FavoritesData
import com.prinelio.core.model.store.SavedLocation
import com.prinelio.core.platform.GZLog
import com.prinelio.core.util.AnalyticsManager
import dagger.Lazy
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

/**
 * A single instance owns both the persisted favorites and the in-memory dropped pins, so every
 * caller sees the same droppedPins list.
 */
@Singleton
public class FavoritesRepository(
    public val favoritesDataStore: DataStore<FavoritesData>,
    private val locationRepository: dagger.Lazy<LocationRepository>,
    private val placesRepository: PlacesRepository,
    private val physiciansRepository: PhysiciansRepository,
    private val dispatchers: DispatcherProvider,
) {

    /** The favorites store, for the callers that update it directly. */
    public val dataStore: DataStore<FavoritesData>
        get() = favoritesDataStore

    /**
     * Pins dropped this session are held only in memory, and nothing here writes them to the
     * store; syncFavoriteLocation removes a pin from here once it is saved or unsaved as a
     * favorite.
     */
    public val droppedPins: MutableStateFlow<List<DroppedPin>> = MutableStateFlow(emptyList())

    // Pins derived from the stored favorites together with the pins dropped in this session.
    public val combinedLocations: Flow<List<DroppedPin>> =
        combine(
            favoritesDataStore.data.transformLatest(SavedPinsTransform()),
            droppedPins
        ) { savedPins, pins ->
            savedPins + pins
        }

    /**
     * specialityId is not read here. Saving adds the id to the end of the saved list and to the
     * front of the recent list.
     */
    public suspend fun syncFavoritePhysician(id: Int, isChecked: Boolean, specialityId: Int?) {
        GZLog.OnDevice.debug("Sync favorite physician. id: $id, saved: $isChecked", null)
        favoritesDataStore.updateData { data ->
            val updatedIds = if (isChecked) {
                data.savedPhysicianIds.plus(id)
            } else {
                // List minus removes only the first matching element, so removing 4 from [4, 2, 4]
                // gives [2, 4].
                data.savedPhysicianIds - id
            }
            val updatedLatestIds = if (isChecked) {
                listOf(id).plus(data.recentPhysicianIds)
            } else {
                data.recentPhysicianIds - id
            }
            data.copy(
                savedPhysicianIds = updatedIds,
                recentPhysicianIds = updatedLatestIds
            )
        }
        trackFavorite(
            event = if (isChecked) "select" else "deselect",
            type = "physician",
            id = id
        )
    }



    /**
     * Reads the raw stored IDs, so a physician that no longer resolves still counts as a favorite.
     */
    public suspend fun isPhysicianFavorite(physician: Physician): Boolean = getSavedPhysicianIds().contains(physician.id)

    /**
     * Reads locations without the outdated-entry filter; an empty list yields false through the
     * elvis fallback.
     */
    public suspend fun isPlaceFavorite(place: Place): Boolean =
        getSavedLocations(filterOutdatedEntries = false)
            .filterIsInstance<SavedLocation.Place>()
            .takeIf { it.isNotEmpty() }
            ?.any { it.placeId == place.id }
            ?: false

    /**
     * Reuses the first existing pin, saved or dropped, for which inCollisionRadius(pin) is true,
     * and returns it without adding anything. Otherwise it appends the new pin to droppedPins and
     * returns the new pin.
     */
    public suspend fun saveDroppedPin(pin: DroppedPin): DroppedPin {
        return combinedLocations.first()
            .firstOrNull { it.inCollisionRadius(pin) }
            ?: droppedPins.value.let { existing ->
                existing + pin
            }.let { updated ->
                droppedPins.value = updated
                pin
            }
    }

    /** Key under which two saved locations count as the same favorite. */
    fun favoriteKey(location: SavedLocation): Any? = savedLocationKey(location)

    // Key used to drop duplicate saved locations.
    private fun savedLocationKey(location: SavedLocation): Any? =
        when (location) {
            is SavedLocation.Place -> location.placeId
            is SavedLocation.Pin -> location.pin.indoorMapPoint
        }

    /**
     * Unlike saveDroppedPin, this needs full equality with a stored pin, so a pin that is merely
     * close to a saved one returns false.
     */
    public suspend fun isPinSaved(pin: DroppedPin): Boolean {
        return getSavedLocations(filterOutdatedEntries = false)
            .any { savedLocation ->
                savedLocation is SavedLocation.Pin && savedLocation.pin == pin
            }
    }

    public suspend fun syncFavoriteLocation(
        location: SavedLocation,
        isChecked: Boolean,
        specialityId: Int?
    ) {
        GZLog.OnDevice.debug("Sync favorite location $location, saved: $isChecked", null)
        favoritesDataStore.updateData { data ->
            val updatedLocations = if (isChecked) {
                // The new location is inserted at specialityId clamped to 0..size. With 3 saved
                // locations, 10 inserts at index 3 (the end) and -2 inserts at index 0.
                if (specialityId != null) data.savedLocations.toMutableList().apply { add(specialityId.coerceIn(0, size), location) } else data.savedLocations.plus(location)
            } else {
                // Only the first equal entry is removed.
                data.savedLocations - location
            }
            data.copy(
                savedLocations = updatedLocations,
            )
        }.also {
            // Runs for both saving and unsaving, after the store write completes, so the pin is no
            // longer in the session list either way.
            val thePin = location
            if (thePin is SavedLocation.Pin) {
                val pin = thePin.pin
                droppedPins.update { it - pin }
            }
        }
        // Pins are tracked without an id because only a Place supplies one.
        trackFavorite(
            event = if (isChecked) "select" else "deselect",
            type = "place",
            id = (location as? SavedLocation.Place)?.placeId
        )
    }

    /**
     * Duplicates are removed even when filterOutdatedEntries is false: distinctBy keeps the first
     * location for each placeId or indoorMapPoint.
     */
    public suspend fun getSavedLocations(filterOutdatedEntries: Boolean): List<SavedLocation> {
        return favoritesDataStore.data
            .first()
            .savedLocations
            .filter { savedLocation ->
                when (filterOutdatedEntries) {
                    false -> true
                    // In filtering mode, a pin stays only if placesRepository still has a name for
                    // it, and a place stays only if it still resolves.
                    true -> when (savedLocation) {
                        is SavedLocation.Pin -> placesRepository.hasDroppedPinName(savedLocation.pin)
                        is SavedLocation.Place -> placesRepository.getPlace(savedLocation.placeId) != null
                    }
                }
            }
            .distinctBy { savedLocationKey(it) }
    }

    public suspend fun getSavedLocationSummaries(limit: Int?): List<SavedLocationSummary> {
        // The limit is applied before places are resolved. With a limit of 3 and one unresolved
        // place among the first three, only 2 summaries come back. A null limit keeps all, and a
        // negative limit makes take throw.
        val locations = getSavedLocations(false).take(limit ?: Int.MAX_VALUE)
        return locations.mapNotNull { location ->
            when (location) {
                is SavedLocation.Place -> {
                    val place = placesRepository.getPlace(location.placeId)
                    place?.let {
                        val building = placesRepository.getBuildingForPlace(it)
                        SavedLocationSummary(
                            savedLocation = location,
                            name = it.name,
                            locationDescription = building?.streetAddress?.getCityState(),
                            imageUrl = it.imageUrl,
                            goButtonAllowed = locationRepository.get().matchesCurrentSite(it.mapSiteId, null)
                        )
                    }
                }
                is SavedLocation.Pin -> {
                    val locationName = location.pin.name
                    val cityState = placesRepository.getPinCityState(location.pin)
                    // Go is allowed for a pin only when its map site resolves and is the current
                    // site.
                    val site = placesRepository.getSite(location.pin.mapSiteId)
                    SavedLocationSummary(
                        savedLocation = location,
                        name = locationName,
                        locationDescription = cityState,
                        imageUrl = null,
                        goButtonAllowed = site != null && locationRepository.get().matchesCurrentSite(site.id, null)
                    )
                }
            }
        }
    }

    /**
     * Built from the saved physician IDs, not the recent ones. Here the limit is applied after
     * unresolved physicians are dropped, so up to limit actions are returned.
     */
    public suspend fun getRecentPhysicianActions(limit: Int?): List<PhysicianWithAppointmentAction> =
        getSavedPhysicianIds()
            .mapNotNull {
                physiciansRepository.getAppointmentAction(it)
            }.run {
                limit?.let { take(it) } ?: this
            }

    public suspend fun getSavedPhysicians(): List<Physician> {
        return getSavedPhysicianIds().mapNotNull { physiciansRepository.getPhysician(it) }
    }

    public suspend fun getRecentPhysicians(): List<Physician> {
        // The order of recentPhysicianIds is kept, and IDs that no longer resolve are skipped.
        return favoritesDataStore.data.first().recentPhysicianIds.mapNotNull { physiciansRepository.getPhysician(it) }
    }

    public suspend fun getSavedPhysicianIds(): List<Int> {
        return favoritesDataStore.data.first().savedPhysicianIds
    }

    /** Puts [placeId] first among the recent places, once. */
    public suspend fun saveRecentPlace(placeId: Int) {
        // Moves an existing ID to the front rather than duplicating it: saving 7 into [5, 7, 9]
        // gives [7, 5, 9]. The list is not capped.
        favoritesDataStore.updateData { data ->
            data.copy(recentPlaceIds = listOf(placeId) + (data.recentPlaceIds - placeId))
        }
    }

    public suspend fun getRecentPlaces(): List<Place> {
        return favoritesDataStore.data.first().recentPlaceIds.mapNotNull { placesRepository.getPlace(it) }
    }


    private fun trackFavorite(event: String, type: String, id: Int? = null) {
        AnalyticsManager.trackEvent(
            "Favorite",
            mutableMapOf<String, Any>(
                "event" to event,
                "type" to type
            ).apply {
                // The id key is added only when an id is given.
                id?.let { put("id", it) }
            }
        )
    }

    /**
     * After new data is loaded, drops saved places and pins that no longer resolve, and duplicates.
     */
    public suspend fun refreshFavorites() {
        // The filtered, de-duplicated list is read first. It then replaces savedLocations as a
        // whole in a separate write.
        val current = getSavedLocations(true)
        favoritesDataStore.updateData { it.copy(savedLocations = current) }
    }
}
