/*
 * Stores care group collections in Room, turns stored groups into complete groups with their place
 * ids, and fetches live care data from the server. Imported arrays go through storeCollections,
 * which empties the in-memory cache and the table before inserting, so later getCollection calls
 * rebuild from the new rows. getCollection keeps one result per key, expanding each group with
 * loadCompleteGroup, which merges search hits for the group's categories with the places of its
 * curated list. fetchAndRecordCare calls the care endpoint on the IO dispatcher, tracks an
 * analytics event whether or not the call succeeded, and publishes any wait minutes to the wait
 * times source.
 */
package com.prinelio.core.data.repository

import androidx.datastore.core.DataStore
import com.prinelio.core.model.store.DebugData
import com.google.android.gms.maps.model.LatLng
import com.prinelio.core.data.networking.URLProvider
import com.prinelio.core.data.networking.gz.GZApiService
import com.prinelio.core.data.networking.runOnIoScheduler
import com.prinelio.core.data.polling.WaitTimesDataSource
import com.prinelio.core.data.room.dao.CareDao
import com.prinelio.core.model.db.care.CareGroup
import com.prinelio.core.model.db.care.CompleteCareGroup
import com.prinelio.core.model.db.care.CompleteCareGroupCollection
import com.prinelio.core.model.remote.api.care.CareData
import com.prinelio.core.model.remote.api.waittime.WaitTime
import com.prinelio.core.model.remote.api.waittime.WaitTimeState
import com.prinelio.core.model.remote.cm.care.CMCareGroupCollection
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.core.util.extensions.toCoordinateString
import com.prinelio.search.GZMSearchQuery
import dagger.Lazy
import java.io.File
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers

@Singleton
class CareRepository(
    private val apiService: Lazy<GZApiService>,
    private val careDao: CareDao,
    private val curatedPlacesRepository: Lazy<CuratedPlacesRepository>,
    dataLoadRepository: Lazy<DataLoadRepository>,
    private val debugDataStore: DataStore<DebugData>,
    private val searchRepository: Lazy<SearchRepository>,
    private val urlProvider: Lazy<URLProvider>,
    private val waitTimesDataSource: Lazy<WaitTimesDataSource>,
) : BaseRoomRepository<Array<CMCareGroupCollection>>(dataLoadRepository) {

    override fun getDataType(): String = "care_groups"
    /**
     * Filled by getCollection and emptied by storeCollections; its keys are the strings
     * getCollection was called with.
     */
    private val collectionCache = mutableMapOf<String, CompleteCareGroupCollection>()
    private val secondaryCache = mutableMapOf<Any, Any>()

    override fun getEntityClass(): Class<Array<CMCareGroupCollection>> = Array<CMCareGroupCollection>::class.java

    /**
     * The cast is unchecked. It relies on getEntityClass, so the loader is expected to hand over an
     * Array of CMCareGroupCollection.
     */
    override suspend fun importData(data: Array<CMCareGroupCollection>, file: File) {
        val data = data as Array<CMCareGroupCollection>
        this.storeCollections(data)
    }

    suspend fun loadCompleteGroup(group: CareGroup): CompleteCareGroup {
        val placeIds = mutableListOf<Int>()

        // An empty category list skips the search, so only curated places can supply ids.
        if (group.categoryExternalIds.isNotEmpty()) {
            placeIds.addAll(
                searchRepository.get().search(
                    GZMSearchQuery("*").apply {
                        type = 1
                        sort = 0
                        categoryFilters = group.categoryExternalIds.toHashSet()
                        maxResults = 0
                    }
                ).map { it.id }
            )
        }
        // Curated ids are appended after the search ids with no de-duplication, so a place found
        // both ways is listed twice.
        group.curatedListExternalId?.let {
            // A missing curated list or null sections adds nothing instead of failing.
            val sections = curatedPlacesRepository.get().getSectionsById(it)?.sections
            sections?.flatMap { it.places }?.map { it.placeId }?.let {
                placeIds.addAll(it)
            }
        }
        return CompleteCareGroup(group, placeIds)
    }

    suspend fun fetchAndRecordCare(
        eventSource: String,
        careGroupGozioExternalId: String?,
        careGroupOptionId: String?,
        careGroupLocationId: String?,
        mapCenter: LatLng?,
        availabilityThreshold: Int?
    ): CareData? {
        // Without a care URL the method returns null before calling the API or tracking any event.
        val url = urlProvider.get().getCareUrl() ?: return null
        val center = mapCenter?.toCoordinateString()
        // getOrNull turns a failed request into null, which is then tracked as success false.
        val data = runOnIoScheduler(Dispatchers.IO) {
            apiService.get().getCareData(
                careUrl = url,
                careGroupCollectionId = careGroupGozioExternalId,
                optionId = careGroupOptionId,
                locationId = careGroupLocationId,
                availabilityLimit = availabilityThreshold,
                centerLatLng = center,
                debug = null,
            )
        }.getOrNull()
        // Only non-null arguments are added; with just an option id, the event holds success and
        // optionId.
        val eventData = mutableMapOf<String, Any>("success" to (data != null))
        careGroupGozioExternalId?.let { eventData["careGroupCollectionId"] = it }
        careGroupOptionId?.let { eventData["optionId"] = it }
        careGroupLocationId?.let { eventData["locationId"] = it }
        center?.let { eventData["center"] = it }
        availabilityThreshold?.let { eventData["availabilityLimit"] = it }
        AnalyticsManager.track(eventSource, eventData)
        // A location without waitMinutes maps to a null entry instead of being dropped, and if two
        // locations share a gozioId the later one wins; nothing is published when the request
        // returned no data or no locations.
        data?.locations?.associate {
            it.gozioId to it.waitMinutes?.let { mins ->
                WaitTime(placeId = it.gozioId, state = WaitTimeState.OK, waitMinutes = mins)
            }
        }?.let {
            waitTimesDataSource.get().publishOneTimeData(it)
        }
        return data
    }

    suspend fun getCollection(forCountry: String): CompleteCareGroupCollection? {
        // Only found collections are cached, so a key with no stored groups queries the DAO on
        // every call.
        collectionCache[forCountry]?.let { return it }
        // Only the first collection stored for the country is used.
        return careDao.getCareGroupsByCountry(forCountry).firstNotNullOfOrNull {
            // Groups are expanded one after another, and each may run its own search and curated
            // lookup.
            CompleteCareGroupCollection(it.key, it.value.map { loadCompleteGroup(it) }).also {
                collectionCache[forCountry] = it
            }
        }
    }

    suspend fun storeCollections(collections: Array<CMCareGroupCollection>) {
        // The cache is cleared first so getCollection cannot keep serving collections built from
        // the replaced rows.
        collectionCache.clear()
        careDao.clearCareGroups()
        careDao.insertCareGroupCollections(collections)
    }

    /** A care path exists when a care group collection is stored under its id. */
    suspend fun carePathExists(carePathId: String): Boolean = getCollection(carePathId) != null

    /** Sort type the user chose on the care map, by care group collection id, for this run of the app. */
    val savedSortTypes: MutableMap<String, com.prinelio.core.model.remote.cm.search.SortType> = mutableMapOf()

    /** The loaded care group collections by country, cleared at each startup. */
    val cache: MutableMap<String, CompleteCareGroupCollection>
        get() = collectionCache
}
