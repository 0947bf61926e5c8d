/*
 * Builds and refreshes the action buttons of a location detail panel for either a dropped pin or a
 * place, and holds that panel in a StateFlow that view models read. Repositories are injected
 * lazily and resolved only when a method first needs them. loadDetailAt hands loading to a
 * PlaceDetailLoader given this helper, and startObserving must be given a scope so that location
 * changes reach LocationSelectedLambda. updateButtons later rewrites only the availability of the
 * preview-route and indoor-map buttons of the shown panel, keeping every other button and its
 * order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.prinelio.core.ui.places.detail

import app.place.detail.DroppedPinLookupLambda
import app.place.detail.DroppedPinSaveLambda
import app.place.detail.LocationSelectedLambda
import app.place.detail.PermissionCheckLambda
import app.place.detail.PlaceDataFetchLambda
import app.place.detail.PlaceDetailLoader
import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope
import com.prinelio.core.data.orchestrator.PlaceSearchOrchestrator
import com.prinelio.core.data.polling.WaitTimesDataSource
import com.prinelio.core.data.repository.DeepLinkRepository
import com.prinelio.core.data.repository.FavoritesRepository
import com.prinelio.core.data.repository.NavTriggerRepository
import com.prinelio.core.data.repository.ParkingRepository
import com.prinelio.core.data.repository.RoutingRepository
import com.prinelio.core.data.repository.LocationRepository
import com.prinelio.core.data.repository.PlacesRepository
import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.model.local.map.DroppedPin
import com.prinelio.core.model.local.place.LocationButton
import com.prinelio.core.model.local.place.LocationButtons
import com.prinelio.core.model.local.place.LocationDetail
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.core.util.extensions.isValidIpsLocation
import com.prinelio.core.util.hasLocationPermission
import com.prinelio.core.util.hasPreciseLocationPermission
import com.prinelio.ips.GZMLocation
import dagger.Lazy
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * Every dependency is a dagger Lazy, so no repository is created until its get() is first called,
 * and later calls return that same instance.
 */
class LocationDetailVMHelper(
    internal val deepLinkRepository: Lazy<DeepLinkRepository>,
    val favoritesRepository: Lazy<FavoritesRepository>,
    val locationRepository: Lazy<LocationRepository>,
    internal val navTriggerRepository: Lazy<NavTriggerRepository>,
    internal val parkingRepository: Lazy<ParkingRepository>,
    val placesRepository: Lazy<PlacesRepository>,
    val placeSearchOrchestrator: Lazy<PlaceSearchOrchestrator>,
    private val routingRepository: Lazy<RoutingRepository>,
    val waitTimesDataSource: Lazy<WaitTimesDataSource>,
) {
    /**
     * Read when a place's IndoorMap button is built and again on every refresh;
     * enableIndoorMapping sets it to true, and nothing here sets it back.
     */
    var indoorMapEnabled: Boolean = false
    /**
     * Decides only whether places get a PreviewRoute button; pins get one whenever they are
     * accessible and not favorites.
     */
    var routePreviewEnabled: Boolean = false
    var scope: CoroutineScope? = null

    /**
     * Cancelled by startObserving before a new collector is launched, so at most one location
     * collector started here runs at a time.
     */
    private var collectJob: Job? = null
    private var flowJob: Job? = null

    internal val mutableExtras = MutableStateFlow<Map<String, Any?>>(emptyMap())
    val extras: StateFlow<Map<String, Any?>> = mutableExtras.asStateFlow()

    /**
     * Null means no panel is shown; clearPanel resets it to null, and updateButtons then does
     * nothing.
     */
    val mutablePanelState = MutableStateFlow<LocationDetailPanelData?>(null)
    val panelState: StateFlow<LocationDetailPanelData?> = mutablePanelState.asStateFlow()

    suspend fun buildPinButtons(
        pin: DroppedPin,
        isFavorite: Boolean,
        currentLocation: GZMLocation?,
    ): LocationButtons {
        // Example: a non-favorite, accessible, unsaved pin with no current location gives
        // Navigate, PreviewRoute(false), Save, Share.
        val buttons = buildList<LocationButton> {
            if (!isFavorite && locationRepository.get().isPinAccessible(pin)) {
                add(LocationButton.Navigate)
                // Without a current location that passes isValidIpsLocation, the preview button is
                // still shown but disabled, and the lookup lambda is not run.
                val previewState = currentLocation
                    ?.takeIf { it.isValidIpsLocation() }
                    ?.let { DroppedPinLookupLambda(pin, this@LocationDetailVMHelper).invoke() }
                    ?: false
                add(LocationButton.PreviewRoute(previewState))
            }
            add(LocationButton.Save)
            add(LocationButton.Share)
            // Membership uses DroppedPin equality against the saved pins as they are at this
            // moment.
            if (pin in favoritesRepository.get().droppedPins.value) {
                add(LocationButton.Delete)
            }
        }
        // Pins never have unpromoted buttons.
        return LocationButtons(buttons, emptyList())
    }

    suspend fun buildPlaceButtons(
        placeId: Int,
        isFavorite: Boolean,
        onCampus: Boolean,
        currentLocation: GZMLocation?,
    ): LocationButtons {
        // Favorites skip the action-link fetch, so they get no appointment, phone or unpromoted
        // action buttons.
        val actionLinks = if (isFavorite) {
            null
        } else {
            buildList<ActionLink> {
                // The promoted action goes first, so it leads the unpromoted list unless it is
                // itself the appointment or phone link.
                placesRepository.get().getPromotedAction(placeId)?.let { add(it) }
                addAll(placesRepository.get().getActionLinks(placeId))
            }
        }
        // Only the first link of each type is used; on campus the appointment link is not
        // promoted, because Book is shown instead.
        val appointmentAction = if (onCampus) null else actionLinks?.find { it.type == "appointment" }
        val phoneAction = actionLinks?.find { it.type == "phone" }

        val buttons = buildList<LocationButton> {
            // Precise permission allows access anywhere, approximate permission only for places on
            // a mapped site, and no permission hides both Navigate and PreviewRoute.
            val canAccess = run {
                val repository = locationRepository.get()
                val context = repository.context
                when {
                    hasPreciseLocationPermission(context) -> true

                    hasLocationPermission(context) -> {
                        repository.isPlaceOnMappedSite(placeId)
                    }

                    else -> false
                }
            }

            if (canAccess) {
                add(LocationButton.Navigate)
            }

            if (!isFavorite && onCampus) {
                add(LocationButton.Book)
            }

            // Without a current location that passes isValidIpsLocation, the button is added
            // disabled and PermissionCheckLambda is not run.
            if (canAccess && routePreviewEnabled) {
                add(
                    LocationButton.PreviewRoute(
                        currentLocation
                            ?.takeIf { it.isValidIpsLocation() }
                            ?.let { PermissionCheckLambda(this@LocationDetailVMHelper, placeId).invoke() }
                            ?: false
                    )
                )
            }
            // Example: an off-campus non-favorite with precise permission, route preview on and
            // both link types gives Navigate, PreviewRoute, appointment Action, IndoorMap if the
            // site allows it, phone Action, Save, Share.
            if (isFavorite) {
                add(LocationButton.Edit)
                add(LocationButton.Delete)
            } else {
                appointmentAction?.let { add(LocationButton.Action(it)) }
                // Indoor map button only when the site has a map id and its map is enabled
                placesRepository.get().getSiteForPlaceId(placeId)?.let { site ->
                    site.mapSiteId?.takeIf { site.mapEnabled }?.let { siteId ->
                        add(
                            LocationButton.IndoorMap(
                                availableNow = indoorMapEnabled,
                                mapSiteId = siteId.toInt()
                            )
                        )
                    }
                }
                phoneAction?.let { add(LocationButton.Action(it)) }
                add(LocationButton.Save)
                add(LocationButton.Share)
            }
        }
        return LocationButtons(
            promoted = buttons,
            unpromoted = if (actionLinks == null) {
                emptyList()
            } else {
                buildList<LocationButton> {
                    addAll(actionLinks.map { LocationButton.Action(it) })
                    // remove drops only the first equal Action, so a duplicate link would remain
                    // in the list.
                    appointmentAction?.let { remove(LocationButton.Action(it)) }
                    phoneAction?.let { remove(LocationButton.Action(it)) }
                }
            }
        )
    }


    /**
     * Keeps the order of the promoted buttons and leaves unpromoted untouched; routePreviewCheck
     * runs only when the location is valid, and otherwise the preview is set to false.
     */
    suspend fun refreshPreviewRoutes(
        buttons: LocationButtons,
        currentLocation: GZMLocation?,
        routePreviewCheck: suspend () -> Boolean,
    ): LocationButtons =
        buttons.copy(
            promoted = buttons.promoted.map { button ->
                when (button) {
                    is LocationButton.IndoorMap -> button.copy(availableNow = indoorMapEnabled)
                    is LocationButton.PreviewRoute -> {
                        button.copy(
                            availableNow = currentLocation
                                ?.takeIf { it.isValidIpsLocation() }
                                ?.let { routePreviewCheck() }
                                ?: false
                        )
                    }

                    else -> button
                }
            }

        )

    /**
     * The first read only picks the branch; each update block checks the detail type again,
     * because the panel may change before the update runs.
     */
    suspend fun updateButtons(currentLocation: GZMLocation?) {
        mutablePanelState.value?.let { oldState ->
            when (oldState.detail) {
                is LocationDetail.PinData -> {
                    // MutableStateFlow.update can run its block again if another write lands
                    // first, so the route check may run more than once per call.
                    mutablePanelState.update {
                        // A panel cleared in the meantime stays cleared.
                        val state = it ?: return@update null
                        val detail = state.detail
                        if (detail is LocationDetail.PinData) {
                            // The lookup result is compared with true, so any other result, null
                            // included, marks the preview unavailable.
                            state.copy(
                                detail = detail.copy(
                                    buttons = refreshPreviewRoutes(
                                        buttons = detail.buttons,
                                        currentLocation = currentLocation,
                                        routePreviewCheck = {
                                            DroppedPinLookupLambda(detail.pin, this) () == true
                                        }
                                    )
                                )
                            )
                        } else {
                            // A panel that switched to another detail type is returned unchanged.
                            state
                        }
                    }
                }

                is LocationDetail.PlaceData -> {
                    mutablePanelState.update {
                        val state = it ?: return@update null
                        val detail = state.detail
                        if (detail is LocationDetail.PlaceData) {
                            // The check is built from the place detail currently in the state, not
                            // from the one read before the update.
                            state.copy(
                                detail = detail.copy(
                                    buttons = refreshPreviewRoutes(
                                        buttons = detail.buttons,
                                        currentLocation = currentLocation,
                                        routePreviewCheck = {
                                            PlaceDataFetchLambda(this, detail) () == true
                                        }
                                    )
                                )
                            )
                        } else {
                            state
                        }
                    }
                }
            }
        }
    }

    /**
     * After this, getSelectedPin returns null and updateButtons has nothing to refresh.
     */
    fun clearPanel() {
        mutablePanelState.update { null }
    }

    /**
     * distinctUntilChangedBy lets LocationSelectedLambda run on the first location and then only
     * when its isValidIpsLocation result flips, not on every movement; the job lives as long as
     * the given scope.
     */
    fun startObserving(scope: CoroutineScope) {
        collectJob?.cancel()
        collectJob = locationRepository.get().locationStateFlow
            .distinctUntilChangedBy { it.isValidIpsLocation() }
            .onEach(LocationSelectedLambda(vmHelper = this))
            .launchIn(scope)
    }

    /**
     * Null both when no panel is shown and when the panel shows a place.
     */
    fun getSelectedPin(): DroppedPin? {
        return (mutablePanelState.value?.detail as? LocationDetail.PinData)?.pin
    }

    suspend fun loadDetailAt(
        key: Int,
        calendarEvent: Boolean = false,
        eventTime: ZonedDateTime? = null,
    ) {
        // coroutineScope does not return until every coroutine that load starts in it has finished
        // or failed.
        coroutineScope {
            // The key is passed as the place id and calendarEvent as isParking; a missing
            // eventTime becomes the current time.
            with(PlaceDetailLoader(
                placeId = key,
                isParking = calendarEvent,
                time = eventTime ?: ZonedDateTime.now(),
                helper = this@LocationDetailVMHelper
            )) { load() }
        }
    }


    /** The shown panel's data, under the names the place-search view model reads it by. */
    val detailState: StateFlow<LocationDetailPanelData?> get() = panelState
    /**
     * Same flow as panelState and detailState, so all three always hold the same value.
     */
    val selectedDetail: StateFlow<LocationDetailPanelData?> get() = panelState

    /** Job refreshing the panel for its view model; cancelled when the view model starts a new one. */
    var refreshJob: Job? = null

    /** Set once a view model has handed its scope over and started observing. */
    var initialized: Boolean = false

    /** True while the place-search view model has no site selected. */
    var noSiteSelected: Boolean = true

    /** [startObserving] under the name the place-search view model calls. */
    fun observe(scope: CoroutineScope) = startObserving(scope)

    /** Turns on the indoor-map button of the places shown from now on. */
    fun enableIndoorMapping() {
        // Buttons already shown pick this up on the next updateButtons call.
        indoorMapEnabled = true
    }


    /** The repositories that the detail loaders and the panel callbacks outside this class use. */
    val navTriggers: NavTriggerRepository get() = navTriggerRepository.get()
    /**
     * Each of these getters calls get() on every access.
     */
    val parking: ParkingRepository get() = parkingRepository.get()
    val routing: RoutingRepository get() = routingRepository.get()
    val deepLinks: DeepLinkRepository get() = deepLinkRepository.get()


    companion object {
        // Sends one ActionButtonClick analytics event describing the clicked action link and the
        // place it belongs to.
        fun trackActionClick(
            placeId: Int,
            action: ActionLink,
            promoted: Boolean,
            copied: Boolean,
        ) {
            AnalyticsManager.trackEvent(
                "ActionButtonClick",
                mutableMapOf(
                    "actionUrl" to action.url,
                    "label" to action.label,
                    "itemId" to placeId,
                    "itemType" to "place",
                    "promoted" to promoted,
                    "copied" to copied
                ).apply {
                    // The type key is added only when the link has a type, so events for links
                    // without one have no type entry.
                    action.type?.let { put("type", it) }
                }
            )
        }
    }
}
