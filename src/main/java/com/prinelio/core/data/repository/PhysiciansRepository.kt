/*
 * Serves physician data from the database through in-memory caches and publishes the sort and
 * filter state as flows. storePhysicians, which importData also calls, replaces the stored data,
 * empties every cache and rebuilds the filter state from the new config. Per-id lookups fill
 * locationsById and actionsById on demand. getPhysician reads either map before it goes to the
 * database. Ranked ids and config are loaded once and kept until the next store.
 */
package com.prinelio.core.data.repository

import com.prinelio.core.data.room.dao.PhysicianDao
import com.prinelio.core.model.db.physician.PhysicianWithAppointmentAction
import com.prinelio.core.model.db.physician.PhysicianWithLocations
import com.prinelio.core.model.db.physician.PhysiciansConfig
import com.prinelio.core.model.local.search.ProviderFilterState
import com.prinelio.core.model.remote.cm.physician.CMPhysicianData
import com.prinelio.core.model.remote.cm.search.SortType
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class PhysiciansRepository @Inject constructor(
    dataLoadRepository: dagger.Lazy<DataLoadRepository>,
    private val physicianDao: PhysicianDao,
) : BaseRoomRepository<CMPhysicianData>(dataLoadRepository) {
    override fun getDataType(): String = "physicians"

    override fun getEntityClass(): Class<CMPhysicianData> = CMPhysicianData::class.java

    suspend fun storePhysicians(physicianData: CMPhysicianData) {
        // The caches are cleared before the data is replaced so no later read returns old rows;
        // config must be null here, or refreshFilterState would build from the old config.
        locationsById.clear()
        actionsById.clear()
        config = null
        rankedIds = null
        physicianDao.deleteAll()
        physicianDao.insertPhysicianData(physicianData)
        refreshFilterState()
    }

    /**
     * A key mapped to null records that the database had no row for that id, unlike an absent key,
     * which means the id has not been queried yet.
     */
    private val locationsById = mutableMapOf<Int, PhysicianWithLocations?>()
    private val actionsById = mutableMapOf<Int, PhysicianWithAppointmentAction?>()

    // Loads the uncached ids in chunks small enough for a single query.
    suspend fun loadLocationsChunked(ids: ArrayList<Int>) {
        // Ids already cached, even as null, are skipped; an id the query does not return gets no
        // entry, so a later single lookup queries it again. For example, 2500 uncached ids run as
        // queries of 999, 999 and 502.
        val resolvedIds = ids.filter { !locationsById.containsKey(it) }
        for (chunk in resolvedIds.chunked(999)) {
            val result = physicianDao.findPhysiciansWithLocations(chunk)
            for (item in result) {
                locationsById[item.physician.id] = item
            }
        }
    }

    suspend fun getPhysicianWithLocations(id: Int, cacheOnly: Boolean): PhysicianWithLocations? {
        // With cacheOnly set, an id not yet loaded returns null without a query, the same as a
        // cached null.
        if (cacheOnly || locationsById.containsKey(id)) {
            return locationsById[id]
        }
        val result = physicianDao.findPhysicianWithLocations(id)
        locationsById[id] = result
        return result
    }

    suspend fun getAppointmentAction(id: Int): PhysicianWithAppointmentAction? {
        if (actionsById.containsKey(id)) {
            return actionsById[id]
        }
        val result = physicianDao.getPhysicianWithAppointmentAction(id)
        actionsById[id] = result
        return result
    }

    /**
     * A null cached in either map returns null without querying; the database fallback is not
     * written back to any cache.
     */
    suspend fun getPhysician(id: Int) =
        if (locationsById.containsKey(id)) {
            locationsById[id]?.physician
        } else if (actionsById.containsKey(id)) {
            actionsById[id]?.physician
        } else {
            physicianDao.getPhysicianWithAppointmentAction(id)?.physician
        }

    override suspend fun importData(data: CMPhysicianData, jsonFile: File) {
        storePhysicians(data)
    }

    /**
     * Starts at RANK; being internal, it can only be set from within this module.
     */
    internal val sortTypeState = MutableStateFlow(SortType.RANK)
    val sortTypeFlow = sortTypeState.asStateFlow()

    /**
     * Holds a default ProviderFilterState until refreshFilterState first runs.
     */
    val filterStateFlow by lazy {
        MutableStateFlow(
            ProviderFilterState()
        )
    }

    val filterState by lazy {
        filterStateFlow.asStateFlow()
    }

    private var rankedIds: List<Int>? = null

    suspend fun getRankedIds(): List<Int> {
        // An empty list is a valid cached result; only null triggers the query.
        rankedIds?.let { return it }
        val result = physicianDao.findRankedIds().toList()
        rankedIds = result
        return result
    }

    private var config: PhysiciansConfig? = null

    suspend fun loadConfig(): PhysiciansConfig {
        if (config != null) {
            return config!!
        }
        return physicianDao.getPhysiciansConfig().also {
            config = it
        }
    }

    suspend fun getSpecialties() = loadConfig().specialties

    suspend fun getInsurances() = loadConfig().insurances

    suspend fun getGenders() = loadConfig().genders

    suspend fun buildFilterState(): ProviderFilterState {
        val config = loadConfig()
        // A filter is offered only when there is more than one choice, so a config with a single
        // specialty gives specialtyFilterAvailable false; the language count is queried on every
        // call rather than cached.
        return ProviderFilterState(
            specialtyFilterAvailable = config.specialties.size > 1,
            languageFilterAvailable = physicianDao.countLanguages() > 1,
            insuranceFilterAvailable = config.insurances.size > 1,
            genderFilterAvailable = config.genders.size > 1,
            virtualCareFilterAvailable = config.virtualCare,
            newPatientsFilterAvailable = config.acceptingNewPatients,
        )
    }

    suspend fun refreshFilterState() {
        filterStateFlow.value = buildFilterState()
    }

    suspend fun findPhysicianIdByNpi(npi: String): Int? = physicianDao.getPhysicianIdByNpi(npi)

    /** The physician with locations, actions and media, read from the database; null for an unknown id. */
    suspend fun getPhysicianAsync(id: Int) = physicianDao.getFullPhysicianDetail(id)

    /** The languages physicians may speak, by label. */
    suspend fun getLanguages() = physicianDao.getLanguages().toList()

    /** Ids of the stored physicians, best rated first, read when collected. */
    val physicianList: kotlinx.coroutines.flow.Flow<List<Int>> = kotlinx.coroutines.flow.flow { emit(getRankedIds()) }

    /** [filterStateFlow] under the names the location filter reads and writes it by. */
    val providerFilterStateFlow get() = filterStateFlow
    /**
     * Both getters return the same MutableStateFlow, so a write through either one shows up in
     * filterState.
     */
    val mutableProviderFilterStateFlow get() = filterStateFlow

    /** The first physician whose default name, or first and last name, is [name]. */
    suspend fun getPhysicianIdByName(name: String): Int? =
        physicianDao.getAllPhysicians().firstOrNull {
            // Matching is exact: a first name "Ann" and a last name "Lee" match only "Ann Lee".
            // Every call reads all physicians.
            it.defaultName == name || "${it.firstName} ${it.lastName}" == name
        }?.id
}
