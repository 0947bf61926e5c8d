/*
 * Holds the dashboard screen's state: a non-null config stream and a mutable entry list are
 * combined into one DashboardState, beside a device location stream and a banner stream. Data
 * sources are observed from init in viewModelScope, and refresh starts a new update job after
 * cancelling the previous one. Card visibility is decided by a fixed chain of checks ending in a
 * JSON-logic rule. Care map markers are built by grouping each place's care groups and then
 * merging places that share coordinates. Building the initial dashboard state blocks the
 * constructing thread until the default config emits.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.dashboard

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.prinelio.core.app.di.DispatcherProvider
import com.prinelio.core.data.orchestrator.JsonLogicOrchestrator
import com.prinelio.core.data.polling.BannerDataSource
import com.prinelio.core.data.polling.WaitTimesDataSource
import com.prinelio.core.data.repository.CareRepository
import com.prinelio.core.data.repository.ConfigRepository
import com.prinelio.core.data.repository.DashboardRepository
import com.prinelio.core.data.repository.DebugRepository
import com.prinelio.core.data.repository.FavoritesRepository
import com.prinelio.core.data.repository.LocationRepository
import com.prinelio.core.data.repository.NavTriggerRepository
import com.prinelio.core.data.repository.PlacesRepository
import com.prinelio.core.model.db.config.DashboardConfig
import com.prinelio.core.model.db.dashboard.DashboardCard
import com.prinelio.core.model.db.place.Place
import com.prinelio.core.model.local.dashboard.DashboardCardData
import com.prinelio.core.model.local.dashboard.DashboardEntry
import com.prinelio.core.model.local.map.CareGroupIconData
import com.prinelio.core.model.local.map.CareMarkerData
import com.prinelio.core.model.local.map.CareMarkerPlaceData
import com.prinelio.core.model.remote.api.waittime.WaitTime
import com.prinelio.core.platform.GZConnectHost
import com.prinelio.core.ui.base.BaseViewModel
import com.prinelio.core.util.extensions.toCoreLatLng
import lambdas.EmptyOptionSelectHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import app.dashboard.coroutines.BannerUpdateLambda
import app.dashboard.coroutines.DataSourceObserver
import app.dashboard.coroutines.DashboardUpdateLambda
import javax.inject.Inject
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Most repositories are wrapped in dagger.Lazy, so each is created only on its first get() call.
 */
@HiltViewModel
class DashboardViewModel @Inject constructor(
    @ApplicationContext context: Context,
    bannerDataSource: BannerDataSource,
    val careRepository: dagger.Lazy<CareRepository>,
    val configRepository: dagger.Lazy<ConfigRepository>,
    val dashboardRepository: DashboardRepository,
    private val debugRepository: dagger.Lazy<DebugRepository>,
    private val dispatchers: DispatcherProvider,
    val favoritesRepository: dagger.Lazy<FavoritesRepository>,
    val gzConnectHost: GZConnectHost,
    val jsonLogicOrchestrator: JsonLogicOrchestrator,
    locationRepository: LocationRepository,
    val navTriggerRepository: dagger.Lazy<NavTriggerRepository>,
    val placesRepository: dagger.Lazy<PlacesRepository>,
    val waitTimesDataSource: dagger.Lazy<WaitTimesDataSource>,
) : BaseViewModel() {

    // Banner state
    var banner: DashboardEntry.DashboardBanner? = null

    /**
     * Set by the first refresh call and replaced on each later one, so a new refresh can cancel
     * the update still running.
     */
    private lateinit var refreshJob: Job
    var pollingJob: Job? = null

    /**
     * filterNotNull keeps null values from reaching the combine below, so DashboardState always
     * gets a real config.
     */
    val configFlow: Flow<DashboardConfig> =
        configRepository.get().lazyCameraPosition.value.filterNotNull()
    val entriesState: MutableStateFlow<List<DashboardEntry>> = MutableStateFlow(emptyList())

    /**
     * The combine emits a new DashboardState whenever either the config or the entry list changes,
     * but only after configFlow has emitted once.
     */
    val dashboardState: StateFlow<DashboardState?> = stateInViewModel(
        combine(
            configFlow,
            entriesState,
            ::DashboardState
        ),
        DashboardState(
            runBlocking(EmptyCoroutineContext) {
                // runBlocking runs on the calling thread, so construction waits until the default
                // config's first emission; first() throws NoSuchElementException if that flow
                // completes without emitting.
                configRepository.get().getDefaultConfig().first()
            },
            emptyList()
        )
    )

    /**
     * Stays null until the location repository produces a value.
     */
    val locationFlow: StateFlow<LatLng?> = stateInViewModel(
        locationRepository.locationStateFlow.map { it.toCoreLatLng() },
        null
    )

    /**
     * Read by buildCareMarkers only when wait times are requested; reassigning it replaces the
     * whole map.
     */
    var waitTimesByPlaceId: Map<Int, WaitTime> = emptyMap()
    /**
     * LinkedHashMap keeps keys in insertion order.
     */
    val placeCache: LinkedHashMap<String, Int> = LinkedHashMap()

    init {
        // Launched in viewModelScope, so the collection is cancelled when the view model is
        // cleared; each banner emission is passed to BannerUpdateLambda(this).
        bannerDataSource.observe()
            .onEach(BannerUpdateLambda(this))
            .launchIn(viewModelScope)

        viewModelScope.launch(dispatchers.getDefaultScheduler(), block = DataSourceObserver(this))
    }

    /**
     * Cancelling first means at most one update started here is active at a time, though
     * cancellation only takes effect at the old job's next suspension point.
     */
    fun refresh(pollingUpdate: Boolean) {
        // Needed because reading a lateinit property before its first assignment throws
        // UninitializedPropertyAccessException.
        if (::refreshJob.isInitialized) {
            refreshJob.cancel()
        }
        refreshJob = viewModelScope.launch(
            dispatchers.getDefaultScheduler(),
            block = DashboardUpdateLambda(this, pollingUpdate)
        )
    }

    /**
     * The checks short-circuit in order: the debug bypass, then dismissal, then the time window,
     * then the rule. A dismissed card is hidden even when its rule would pass.
     */
    suspend fun isCardVisible(card: DashboardCard, user: Map<String, Any?>?): Boolean {
        // Always return true if we are currently bypassing visibility checks
        if (debugRepository.get().readBypassVisibilityChecks()) return true
        // Return false if the card was dismissed
        if (dashboardRepository.isCardDismissed(card.cardId)) return false
        // Return false if we are outside the card's time window
        val start = card.startTimeMillis
        val end = card.endTimeMillis
        // The window applies only when both bounds are set, and both ends are inclusive. With
        // start 1000 and end 2000, a current time of 2000 is visible and 2001 is hidden.
        if (start != null && end != null) {
            val now = System.currentTimeMillis()
            if (now !in start..end) return false
        }
        // Otherwise the card is visible only if its rule evaluates to true.
        val rule = card.visibilityRule ?: return true
        // The user map is passed through unchanged, including when it is null.
        return jsonLogicOrchestrator.checkCondition(
            rule = rule,
            data = user,
        )
    }

    /**
     * Builds the care map markers, merging places that share a location into one marker.
     */
    fun buildCareMarkers(
        careGroups: List<*>,
        groupIcons: Map<String, CareGroupIconData>,
        includeWaitTimes: Boolean,
    ): List<CareMarkerData> {
        // Each element yields pairs destructured as (placeId, groupName), and groupBy collects a
        // place's group names in encounter order, duplicates included.
        val groupNamesByPlaceId = careGroups.asSequence()
            .flatMap(EmptyOptionSelectHandler(18))
            .groupBy({ (placeId, _) -> placeId }, { (_, groupName) -> groupName })
        // toSet drops repeated group names, and groups with no icon entry add nothing.
        val placeData = groupNamesByPlaceId.map { (placeId, groupNames) ->
            val icons = groupNames.toSet().mapNotNull { groupIcons[it]?.icon }
            val waitTime = if (includeWaitTimes) waitTimesByPlaceId[placeId]?.waitTimeMinsNullable else null
            CareMarkerPlaceData(placeId, icons, waitTime)
        }
        // Places missing from placesById fall under a null key, which is discarded below.
        val placesByLocation = placeData.groupBy { data ->
            val place: Place? = placesRepository.get().placesById[data.placeId]
            place?.let { PlacesRepository.placeCoordinates(it) }
        }
        // Places with equal coordinates become one marker. Two places at the same point give one
        // CareMarkerData listing both, with its flag set to false.
        return placesByLocation.mapNotNull { (location, places) ->
            location?.let { CareMarkerData(it, places, false) }
        }.toList()
    }

    data class DashboardState(
        val config: DashboardConfig,
        val items: List<DashboardEntry>
    ) {
        /**
         * If cardHeaderCount is 3, dynamicHeader is true and the first item is a banner, the count
         * is 4, capped to the size of items, so a list of 2 gives 2.
         */
        val visibleItemCount get() = (config.cardHeaderCount + if (config.dynamicHeader && items.firstOrNull() is DashboardEntry.DashboardBanner) 1 else 0).coerceAtMost(items.size)
    }

    companion object {

        @JvmStatic fun DashboardViewModel.mapCardGroups(
            mapper: (DashboardCardData) -> DashboardCardData
        ) {
            // MutableStateFlow.update reruns the lambda when another writer changes the value
            // first, so the mapper may be called more than once per card.
            entriesState.update { entries ->
                entries.map { entry ->
                    when (entry) {
                        is DashboardEntry.DashboardCardGroup -> {
                            // Card groups become new instances, while other entries keep their
                            // identity.
                            DashboardEntry.DashboardCardGroup(
                                cards = entry.cards.map(mapper)
                            )
                        }

                        else -> entry
                    }
                }
            }
        }
    }

    /**
     * Rebuilds every card group with [mapper] (a merged card mapper taking and returning card
     * data); other entries are kept as they are.
     */
    fun mapCardGroups(mapper: (DashboardCardData) -> Any?) {
        // Each mapper result is cast to DashboardCardData, so a mapper returning any other type
        // throws ClassCastException inside update and leaves the state unchanged.
        entriesState.update { entries ->
            entries.map { entry ->
                when (entry) {
                    is DashboardEntry.DashboardCardGroup ->
                        DashboardEntry.DashboardCardGroup(cards = entry.cards.map { mapper(it) as DashboardCardData })
                    else -> entry
                }
            }
        }
    }
}
