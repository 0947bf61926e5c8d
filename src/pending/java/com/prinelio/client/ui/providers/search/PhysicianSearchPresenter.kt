/*
 * Runs a physician search and turns the response into list and map results for a
 * PhysicianSearchView. fetchResults builds a URL-encoded query from the filter fields and either
 * the current location or a zip code, calls the search repository, loads physician records for the
 * returned ids, and stores the result in searchResults. showResults, showListItems and
 * showPracticeLocations then read that stored result to drive the view. loadFilters fills the
 * filter fields that fetchResults reads, so it should run before a search. getDistance keeps
 * routing distances per coordinate in distanceCache, which each successful search clears.
 */
package com.prinelio.client.ui.providers.search

import app.client.core.data.repository.ConfigRepository
import app.client.core.data.repository.FavoritesRepository
import app.client.core.data.repository.GoogleLocationRepository
import app.client.core.data.repository.LocationRepository
import app.client.core.data.repository.ParkingRepository
import app.client.core.data.repository.PhysiciansRepository
import app.client.core.data.repository.RoutingRepository
import app.client.core.data.repository.SearchRepository
import app.client.core.ui.providers.search.LocationKeySelector
import app.client.core.ui.providers.search.PhysicianDistanceMapper
import app.client.core.ui.providers.search.PhysicianSearchView
import app.client.core.ui.providers.search.PracticeDistanceMapper
import app.client.core.ui.providers.search.PracticeNameFormatter
import app.client.core.ui.providers.search.ResultMapper
import com.google.android.libraries.maps.model.LatLng
import com.google.android.material.animation.AnimatorSetCompat
import com.prinelio.client.data.model.api.search.SearchResult
import com.prinelio.client.data.model.cm.search.SortType
import com.prinelio.client.data.model.db.map.MapDetail
import com.prinelio.client.data.model.db.physician.Physician
import com.prinelio.client.data.model.db.physician.PhysicianWithPractices
import com.prinelio.client.data.model.db.physician.PracticeLocation
import com.prinelio.client.data.model.db.physician.PracticeWithLocations
import com.prinelio.client.data.model.db.place.MapLocation
import com.prinelio.client.data.model.local.physician.ExtendedPracticeLocation
import com.prinelio.client.data.model.local.physician.PhysicianSearchResult
import com.prinelio.client.data.model.local.physician.RecentPhysician
import com.prinelio.client.ui.base.BasePresenter
import com.prinelio.ips.GZMLocation
import com.prinelio.map.GZMPoiDistance
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import lib.logging.Logger
import org.json.JSONObject
import org.unchealthcare.go.R
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class PhysicianSearchPresenter constructor(
        private val configRepository: ConfigRepository,
        private val favoritesRepository: FavoritesRepository,
        private val googleLocationRepository: GoogleLocationRepository,
        private val locationRepository: LocationRepository,
        private val parkingRepository: ParkingRepository,
        private val physiciansRepository: PhysiciansRepository,
        private val routingRepository: RoutingRepository,
        private val searchRepository: SearchRepository)
    : BasePresenter<PhysicianSearchView>() {

    /**
     * moveMapCamera reads this whenever lastLatLng is null, so it must be assigned before that
     * call or the lateinit access throws.
     */
    lateinit var initialMapCamera: MapDetail
    private var specialty: String? = null
    private var language: String? = null
    private var zipCode: String? = null
    private var miles: Int? = null

    private var searchParams: SearchParameters? = null
    /**
     * loadFilters resets this to null whenever the zip filter changes.
     */
    private var zipLatLng: Deferred<LatLng?>? = null
    private var lastLatLng: LatLng? = null
    private var sortType = SortType.RANK
    private var searchResults: SearchResults = SearchResults()
    private var selectedLocation: PracticeLocation? = null
    /**
     * Keyed by a practice location's destination coordinates so that locations sharing coordinates
     * are routed only once per result set.
     */
    private var distanceCache = mutableMapOf<LatLng, GZMPoiDistance>()
    private var recentPhysicians = emptyList<RecentPhysician>()
    /**
     * Stays true until the first successful load, so loadRecents queries the repository only once
     * and reuses the list after that.
     */
    private var recentsPending = true

    internal suspend fun fetchResults(params: SearchParameters): SearchResults {
        var query = "type=physicians"

        // A blank query adds nothing; otherwise it is form-encoded, so "heart doctor" is sent as
        // "heart+doctor".
        if (!params.query.isBlank()) {
            query += "&query=${URLEncoder.encode(params.query, StandardCharsets.UTF_8.name())}"
        }
        // A null or blank zip means searching around the device: coordinates go in only when the
        // core fix is valid, full indoor position only when IPS is valid, and otherwise just the
        // site unless off-site. A non-blank zip replaces all of these.
        if (zipCode.isNullOrBlank()) {
            locationRepository.currentLocation.let { indoorLoc ->
                if (indoorLoc.validCore) {
                    query += "&lat=${indoorLoc.coreLatitude}&lng=${indoorLoc.coreLongitude}"
                }
                if (indoorLoc.validIPS) {
                    query += "&mapSite=${indoorLoc.siteId}&mapBuilding=${indoorLoc.buildingId}&mapFloor=${indoorLoc.floorId}&x=${indoorLoc.x}&y=${indoorLoc.y}"
                } else if (!indoorLoc.isOffSite()) {
                    query += "&mapSite=${indoorLoc.siteId}"
                }
            }
        }
        else {
            query += "&zip=${URLEncoder.encode(zipCode, "UTF-8")}"
        }

        if (miles != null) {
            query += "&distanceRestriction=$miles"
        }

        // With specialty "Cardiology" and no language this gives {"specialties":"Cardiology"},
        // which is then encoded; with neither filter no filters parameter is sent.
        val filters = JSONObject()
        if (!specialty.isNullOrBlank()) filters.put("specialties", specialty)
        if (!language.isNullOrBlank()) filters.put("languages", language)
        if (filters.length() != 0) query += "&filters=${URLEncoder.encode(filters.toString(), "UTF-8")}"

        // Times only the repository search call, not the physician lookup and distance work that
        // follow.
        var duration = System.currentTimeMillis()
        val response = searchRepository.search(query)
        duration = System.currentTimeMillis() - duration
        Logger.tree.debug("online: $query returned ${response?.groups?.size} results in $duration ms")
        // A null response becomes an error result, which showResults shows as a connection error;
        // it is still logged with a result count of 0.
        val results = if (response == null) {
            SearchResults(error = true)
        }
        else {
            val queryStart = System.currentTimeMillis()
            // Cleared so that distances are recomputed against the current location for this
            // result set.
            distanceCache.clear()

            // construct list
            val allResults = mutableListOf<SearchResult>()
            response.groups.forEach { group -> allResults.addAll(group.result) }
            // Each result id is converted with toInt, and all physicians are fetched in a single
            // call.
            val physicians = physiciansRepository.fetchPhysicians(allResults.map { result -> result.id.toInt() })
            val location = locationRepository.currentLocation
            val parking = parkingRepository.getSavedParking()?.poiLocation
            // For each physician, all locations across all practices are mapped to distances;
            // entries the mapper returns as null are dropped, so nearest is null when none remain.
            val listResults = physicians.map { physician ->
                val nearest = physician.practices.flatMap { it.locations }
                        .asSequence()
                        .mapNotNull(PhysicianDistanceMapper(this, location, parking))
                        .minByOrNull { gzmD -> gzmD.distance }

                PhysicianSearchResult(physician.physician, physician.practices.joinToString(transform = PracticeNameFormatter), nearest?.distance, AnimatorSetCompat.W(nearest))
            }

            // construct map
            val mapResults = physicians.flatMap(PhysicianWithPractices::practices)
                    .flatMap(PracticeWithLocations::locations)
                    .asSequence()
                    .distinctBy(LocationKeySelector)
                    .map(PracticeDistanceMapper(this, location, parking))
                    .map(ResultMapper(physicians, this))
                    .toMap()

            Logger.tree.debug("PhysicianQueryTime = ${System.currentTimeMillis() - queryStart}")
            SearchResults(listResults, mapResults)
        }

        // Filters are added only when non-null, so a blank zip is still logged as zipCodeFilter.
        val logParams = hashMapOf<String, Any>("searchContext" to "provider",
                "userQuery" to params.query,
                "queryTime" to duration,
                "resultsCount" to results.listResults.count(),
                "searchType" to "online")
        specialty?.let { logParams["specialtyFilter"] = it }
        language?.let { logParams["languageFilter"] = it }
        zipCode?.let { logParams["zipCodeFilter"] = it }
        miles?.let { logParams["milesFilter"] = it }
        view?.logSearchEvent(logParams)
        // Stored so that the show methods and showPracticeLocations work on the latest search
        // without refetching.
        searchResults = results
        return results
    }

    /**
     * Returns null while there is no core fix (timestamp of zero or less); otherwise it serves the
     * cached distance or asks the routing repository and caches the answer.
     */
    internal fun getDistance(practiceLocation: PracticeLocation, location: GZMLocation, parking: MapLocation?): GZMPoiDistance? {
        val latLng = practiceLocation.destinationCoordinates
        return when {
            location.coreTimeStamp <= 0 -> null
            distanceCache.containsKey(latLng) -> distanceCache[latLng]
            else -> routingRepository.getDistance(latLng.latitude, latLng.longitude, location, parking).also { distance ->
                distanceCache[latLng] = distance
            }
        }
    }

    /**
     * Null means no zip filter; blank means use the current core position if one exists; any other
     * value is geocoded.
     */
    internal suspend fun getZipLatLng(): LatLng? {
        if (zipCode == null) {
            return null
        }
        else if (zipCode.isNullOrBlank()) {
            locationRepository.currentLocation.let { indoorLoc ->
                return if (indoorLoc.coreTimeStamp > 0) {
                    LatLng(indoorLoc.coreLatitude, indoorLoc.coreLongitude)
                } else null
            }
        }
        else {
            return googleLocationRepository.geocodeZip(zipCode!!)
        }
    }

    ///////////
    // Views //
    ///////////

    fun showPracticeLocations(practiceLocations: List<ExtendedPracticeLocation>) {
        // Physicians are concatenated per location, so a physician at two of the given locations
        // appears twice, and locations absent from mapResults add nothing.
        view?.let { view ->
            // show map results for current location(s)
            val newMapResults = mutableListOf<Physician>()
            practiceLocations.forEach { practiceLocation ->
                newMapResults.addAll(searchResults.mapResults[practiceLocation] ?: emptyList())
            }
            view.showMapMarkers(newMapResults)
        }
    }

    fun loadFilters() {
        // Captured before the repository values overwrite it, to detect a changed zip.
        val oldZip = zipCode
        physiciansRepository.let { repository ->
            sortType = repository.sortType
            specialty = repository.specialty
            // Only the language's label is kept, and that label is what is sent as the languages
            // filter.
            language = repository.language?.label
            zipCode = repository.zip
            miles = repository.miles
        }
        if (zipCode != oldZip) {
            zipLatLng = null
        }
        view?.showFilters(specialty, language, zipCode, sortType, 0)
    }

    fun loadRecents() {
        uiScope.launch {
            if (recentsPending) {
                // Keeps at most 10 recents and runs on uiScope, so the view update happens after
                // the suspend call returns.
                recentPhysicians = favoritesRepository.getRecentPhysicians().take(10)
                recentsPending = false
            }
            view?.showRecents(recentPhysicians)
        }
    }

    fun moveMapCamera() {
        val latLng = lastLatLng ?: LatLng(initialMapCamera.lat, initialMapCamera.lon)
        // Any non-null zip, even a blank one, uses a fixed zoom of 13 instead of the initial
        // camera zoom.
        val zoom = if (zipCode == null) initialMapCamera.zoom else 13f
        view?.moveCamera(latLng, zoom)
    }

    fun showResults(newSearch: Boolean) {
        when {
            // The error check comes first because an error result also has an empty list.
            searchResults.error -> {
                view?.showEmptyState(R.drawable.img_error_connection, R.string.error_no_connection)
                moveMapCamera()
            }
            searchResults.listResults.isEmpty() -> {
                view?.showEmptyState(R.drawable.img_no_search_results, R.string.error_no_results)
                moveMapCamera()
            }
            else -> {
                view?.showResultCount(searchResults.listResults.size)
                when {
                    searchResults.mapResults.isEmpty() -> moveMapCamera()
                    else -> {
                        // The selection is kept only while its location is still a map key; the
                        // camera is moved to the results only for a new search whose selection has
                        // gone, and that selection is then cleared.
                        val isLocationVisible = searchResults.mapResults.keys.any { it.practiceLocation == selectedLocation }
                        view?.showMapResults(searchResults.mapResults, selectedLocation, lastLatLng, newSearch && !isLocationVisible)
                        if (!isLocationVisible) selectedLocation = null
                    }
                }
                showListItems(newSearch)
            }
        }
    }

    fun showListItems(isNewSearch: Boolean) {
        val unsortedResults = searchResults.listResults
        // DISTANCE sorts using a nullsLast Double comparator; any other sort type keeps the order
        // built in fetchResults.
        val results = when (sortType) {
            SortType.DISTANCE -> unsortedResults.sortedWith(NearestDistanceComparator<PhysicianSearchResult, Double?>(nullsLast<Double>()))
            else -> unsortedResults
        }
        view?.showListResults(results, isNewSearch)
        // A new search always clears the selection after the list is shown.
        if (isNewSearch) selectedLocation = null
    }

    /**
     * query is URL-encoded into the search request and logged as userQuery.
     */
    data class SearchParameters(
            val query: String,
            val specialty: String?,
            val language: String?,
            val zip: String?,
            val miles: Int?)

    /**
     * The defaults give an empty, non-error result, which showResults shows as no results.
     */
    data class SearchResults(
            val listResults: List<PhysicianSearchResult> = emptyList(),
            val mapResults: Map<ExtendedPracticeLocation, List<Physician>> = emptyMap(),
            val error: Boolean = false)
}
