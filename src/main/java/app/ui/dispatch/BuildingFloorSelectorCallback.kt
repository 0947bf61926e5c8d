/*
 * Routes one single-argument callback to one of many unrelated screen handlers, chosen by the
 * integer branch, with the three captured slots first, second and third holding that handler's
 * inputs. Each branch casts the invoke argument and the slots to the types it expects, so the slot
 * contents must match the branch or invoke throws ClassCastException. The handlers cover
 * permission results, analytics for the place panel, floor and building picks, provider search
 * input, map camera setup, lazy list and grid content, image painter states, HTTP header lookup,
 * debug titles, panel height, keyboard actions and status bar colours. Most branches return Unit;
 * a few return a computed value. Shared Compose MutableState objects passed in as slots are
 * written here and read by the screens that own them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.dispatch

import android.Manifest
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.viewModelScope
import coil.compose.AsyncImagePainter
import coil.request.NullRequestDataException
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.prinelio.core.app.di.resolveActionHandler
import com.prinelio.core.model.local.nav.NavHostRoute
import com.prinelio.core.model.local.place.LocationDetail
import com.prinelio.core.platform.GZLog
import com.prinelio.core.platform.ui.theme.ConnectColors
import com.prinelio.core.ui.care.booking.PriviBexTimeItems
import com.prinelio.core.ui.care.booking.PriviBexViewModel
import com.prinelio.core.ui.debug.data.ChangeDataViewModel
import com.prinelio.core.ui.debug.data.ChangeVersionItem
import com.prinelio.core.ui.debug.logs.LogLineItem
import com.prinelio.core.ui.debug.search.SearchDebugFragment
import com.prinelio.core.ui.debug.search.SearchDebugViewModel
import com.prinelio.core.ui.debug.search.SearchQueryHeader
import com.prinelio.core.ui.main.MainActivity
import com.prinelio.core.ui.permission.PermissionDisclosureDialog
import com.prinelio.core.ui.permission.PermissionDisclosureViewModel
import com.prinelio.core.ui.places.map.BuildingFloorSelectorState
import com.prinelio.core.ui.places.search.PlaceSearchViewModel
import com.prinelio.core.ui.providers.ProvidersTabFragment
import com.prinelio.core.ui.providers.search.ProviderSearchViewModel
import com.prinelio.core.ui.widget.TextSource
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.core.util.canRequestPermission
import com.prinelio.core.util.extensions.startsWithClassName
import com.prinelio.core.util.hasCoarseLocationPermission
import com.prinelio.core.util.syncLocationPermission
import com.prinelio.core.util.syncNotificationPermission
import io.ktor.http.content.OutgoingContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shared callback for several screens; [branch] selects which one runs and
 * [first], [second] and [third] hold the values it captured.
 */
class BuildingFloorSelectorCallback(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val branch: Int,
) : Function1<Any?, Any?> {

    /**
     * Builds a branch 4 handler and reorders the arguments so the view model lands in first, the
     * context in second and the state in third, matching the casts in that branch.
     */
    constructor(
        context: Context,
        viewModel: ProviderSearchViewModel,
        state: MutableState<*>,
    ) : this(
        viewModel,
        context,
        state,
        4
    )

    /**
     * Builds a branch 13 handler; the lambda goes into third and the context into second, the
     * reverse of the parameter order here.
     */
    constructor(
        explore: PlaceSearchViewModel.BottomPanel.Explore,
        onHeightChanged: Function1<*, *>,
        context: Context,
    ) : this(
        explore,
        context,
        onHeightChanged,
        13
    )

    /**
     * Builds a branch 6 header resolver; second answers single-value lookups for User-Agent and
     * third answers multi-value lookups for any other header.
     */
    constructor(
        content: OutgoingContent,
        requestHeader: Function1<*, *>,
        requestHeaders: Function1<*, *>,
    ) : this(
        content,
        requestHeader,
        requestHeaders,
        6
    )

    /**
     * fmt changes type with the branch: a Boolean, an index, a lazy scope, a header name, a route
     * string and so on. Branches 1, 6 and 9 return values the caller uses; the rest return Unit.
     */
    override fun invoke(fmt: Any?): Any? {
        when (this.branch) {
            0 -> {

                // Handles the answer from the permission disclosure dialog: stores it on the
                // dialog, may start location setup, then closes the dialog.
                val it = fmt as Boolean
                val dialog = first as PermissionDisclosureDialog
                dialog.result = it // remember the result.
                // Location setup starts only if coarse permission is already held, whatever the
                // dialog answer was, and it runs in the repository's own scope rather than the
                // dialog's.
                if ((second as Context).hasCoarseLocationPermission()) {
                    val repository = (third as PermissionDisclosureViewModel).locationRepository.get()
                    repository.scope.launch { repository.startLocationInitialization() }
                }
                // The safe call skips the dismiss when the dialog has no underlying dialog
                // instance.
                dialog.dialog?.dismiss()
                return Unit
            }
            1 -> {

                // Resume side of the place detail panel effect: visibility is set on every resume,
                // but analytics are sent only when there is place data.
                val scope = fmt as LifecycleResumePauseEffectScope
                val isVisible = first as MutableState<Boolean>
                isVisible.value = true
                val placeData = second as LocationDetail.PlaceData?
                val trackedProperties = third as MutableState<Map<String, Any?>?>

                if (placeData != null) {
                    val panelProperties = mapOf(
                        "placeId" to placeData.id,
                        "placeName" to placeData.name,
                        "type" to "place",
                    )

                    // A close event for the earlier map is sent before the open event, but only
                    // when a different map is already tracked. For example, a panel resumed on
                    // place A tracks A; a later resume with the same A map is not reported again
                    // while it is still tracked.
                    if (panelProperties != trackedProperties.value) {
                        trackedProperties.value?.let { previousProperties ->
                            AnalyticsManager.trackModalClosed("PlaceDetailPanel", previousProperties)
                        }
                        trackedProperties.value = null
                        trackedProperties.value = panelProperties
                        AnalyticsManager.trackModal("PlaceDetailPanel", AnalyticsManager.toEventParams(panelProperties))
                    }
                }

                // The returned pause-or-dispose result hides the panel and forgets the tracked
                // map, so the next resume reports the panel as opened again.
                return scope.onPauseOrDispose {
                    isVisible.value = false
                    trackedProperties.value = null
                }
            }
            2 -> {

                // fmt is the clicked row index, read against the buildings or floors list of the
                // current state. An index outside that list throws, and a Closed state ignores the
                // click.
                val itemIndex = fmt as Int
                val navState = first as BuildingFloorSelectorState
                when (navState) {
                    is BuildingFloorSelectorState.Buildings -> {
                        val building = navState.buildings[itemIndex]
                        (second as Function1<Any?, Any?>).invoke(building)
                    }
                    is BuildingFloorSelectorState.Floors -> {
                        val floor = navState.floors[itemIndex]
                        (third as Function1<Any?, Any?>).invoke(floor)
                    }
                    BuildingFloorSelectorState.Closed -> Unit
                }

                return Unit
            }
            3 -> {

                // Handles each change to the provider search text. Every change marks a search as
                // running and cancels the pending job, so only the latest text ends up searching.
                val idx: String = fmt as String
                val viewModel = first as ProviderSearchViewModel

                viewModel.searchInProgress = true
                viewModel.searchJob?.cancel()

                val debugKey = "goz!0"
                // The one debug key string never becomes a query: it clears the field and stops
                // the in-progress flag instead.
                val isDebugKey = idx == debugKey

                if (isDebugKey) {
                    viewModel.searchQuery.value = ""
                    viewModel.searchInProgress = false
                } else {
                    viewModel.searchQuery.value = idx

                    // A blank query searches at once and keeps the selected location and page
                    // state. A non-blank query first clears the selected location and forces
                    // Loading.
                    if (idx.isBlank()) {
                        viewModel.searchJob = viewModel.viewModelScope.launch { viewModel.performSearch() }
                    } else {
                        viewModel.selectedLocation = null
                        val pageState = viewModel.pageState
                        // Compare-and-set loop: it reads the current page state and retries if
                        // another writer changed it before the set, so Loading is stored even
                        // under concurrent updates.
                        do {
                            val current = pageState.value
                        } while (!pageState.compareAndSet(current, ProviderSearchViewModel.PageState.Loading))

                        // Use debounced search for text changes
                        viewModel.searchJob = viewModel.viewModelScope.launch { viewModel.performSearch() }
                    }
                }

                // For the debug key only, opens the DEBUG child of MainActivity with an empty
                // bundle and drops focus from the search field.
                if (isDebugKey) {
                    val context = second as Context
                    val handler = context.resolveActionHandler()
                    val emptyArgs = bundleOf()
                    handler.openMainFragment(context, MainActivity.ChildFragment.DEBUG, emptyArgs)
                    (third as FocusManager).clearFocus(false)
                }

                return Unit
            }
            4 -> {

                // Result of a location permission prompt. The Boolean itself is ignored: the flag
                // in third is always cleared, and the search reruns only if the context now
                // reports coarse location.
                fmt as Boolean
                (third as MutableState<Boolean>).value = false
                if ((second as Context).hasCoarseLocationPermission()) {
                    val viewModel = first as ProviderSearchViewModel
                    viewModel.viewModelScope.launch { viewModel.performSearch() }
                }

                return Unit
            }

            5 -> {

                // Entries are listed in the map's own iteration order, giving one grid cell per
                // date key. The same selection and callback are passed to every cell.
                val gridScope = fmt as LazyGridScope
                val dateEntries =
                    (first as Map<String, List<PriviBexViewModel.AppointmentTime>>).entries.toList()
                val selectedTime = second as PriviBexViewModel.AppointmentTime?
                val onTimeSelected = third as Function1<PriviBexViewModel.AppointmentTime, Unit>

                gridScope.items(dateEntries) { item: Map.Entry<String, List<PriviBexViewModel.AppointmentTime>> ->
                    PriviBexTimeItems(
                        entry = item,
                        selectedTime = selectedTime,
                        onTimeSelected = onTimeSelected,
                    )
                }
                return Unit
            }
            6 -> {

                // Answers one header name from the outgoing content. Content-Length and
                // Content-Type come from content properties, or an empty string when null.
                // User-Agent tries the content headers, then second, then the literal default. Any
                // other name joins all values with ";", so ["a", "b"] gives "a;b" and no values
                // give "".
                val header = fmt as String
                val content = first as OutgoingContent
                return when (header) {
                    "Content-Length" -> content.contentLength?.toString() ?: ""
                    "Content-Type" -> content.contentType?.toString() ?: ""
                    "User-Agent" -> content.headers["User-Agent"]
                        ?: (second as Function1<String, String?>).invoke("User-Agent")
                        ?: "ktor-client"
                    else -> {
                        val values = content.headers.getAll(header)
                            ?: (third as Function1<String, List<String>?>).invoke(header)
                            ?: emptyList()
                        values.joinToString(";")
                    }
                }
            }
            7 -> {

                // Places the camera on the first LatLng, or the second when the first is null, at
                // zoom 11. An optional CameraUpdate in third is then applied and can override that
                // position.
                val cameraPositionState = fmt as CameraPositionState

                cameraPositionState.position = CameraPosition.fromLatLngZoom(
                    (first as LatLng?) ?: (second as LatLng),
                    11f,
                )

                (third as CameraUpdate?)?.let {
                    cameraPositionState.move(it)
                }

                return Unit
            }
            8 -> {

                // Emits one row per data version, passing its list position along with the shared
                // selection and selection callback.
                val listScope = fmt as LazyListScope
                val versions = first as List<ChangeDataViewModel.DataVersion>
                val onVersionSelected = second as Function1<ChangeDataViewModel.DataVersion, Unit>
                val selectedVersion = third as ChangeDataViewModel.DataVersion?

                listScope.itemsIndexed(versions) { index, version ->
                    ChangeVersionItem(
                        index = index,
                        version = version,
                        selectedVersion = selectedVersion,
                        onVersionSelected = onVersionSelected,
                    )
                }
                return Unit
            }
            9 -> {

                // Swaps painters inside coil states. Loading gets the placeholder, and Error gets
                // the fallback or error painter. If the chosen painter is null the original state
                // is returned, and other states pass through unchanged.
                val it = fmt as AsyncImagePainter.State
                val placeholder = first as Painter?
                val fallback = second as Painter?
                val error = third as Painter?
                return when (it) {
                    is AsyncImagePainter.State.Loading ->
                        if (placeholder != null) AsyncImagePainter.State.Loading(placeholder) else it
                    is AsyncImagePainter.State.Error -> {
                        // A request without data shows the fallback, any other failure the error painter.
                        if (it.result.throwable is NullRequestDataException) {
                            // The new Error state keeps the original result, so its throwable and
                            // request stay available to callers.
                            if (fallback != null) AsyncImagePainter.State.Error(fallback, it.result) else it
                        } else {
                            if (error != null) AsyncImagePainter.State.Error(error, it.result) else it
                        }
                    }
                    else -> it
                }
            }
            10 -> {

                // Emits one log row per line, each given the same highlight regex and search text,
                // either of which may be null.
                val eventListContent = fmt as LazyListScope
                val logLines = first as List<String>
                val highlight = second as Regex?
                val searchText = third as String?

                eventListContent.items(logLines) { line ->
                    LogLineItem(
                        line = line,
                        highlight = highlight,
                        searchText = searchText,
                    )
                }
                return Unit
            }
            11 -> {

                // Picks the debug header title from the route string. Null and unmatched routes
                // share one default id.
                val it = fmt as String?
                val titleRes: Int = when {
                    it == null -> 2131820826
                    // Checks run top to bottom and the first match wins, so a route matching
                    // several prefixes gets the earliest one listed.
                    it.startsWithClassName(NavHostRoute.Debug.ChangeData::class) -> 2131820817
                    it.startsWithClassName(NavHostRoute.Debug.InAppUpdateSettings::class) -> 2131820975
                    it.startsWithClassName(NavHostRoute.Debug.LogViewer::class) -> 2131821034
                    // SiteList is tested only inside the PcapSettings match, so its route gets its
                    // own title instead of the general Pcap one.
                    it.startsWithClassName(NavHostRoute.Debug.PcapSettings::class) ->
                        if (it.startsWithClassName(NavHostRoute.Debug.PcapSettings.SiteList::class)) {
                            2131821448
                        } else {
                            2131821314
                        }
                    it.startsWithClassName(NavHostRoute.Debug.MockLocation::class) -> 2131821142
                    it.startsWithClassName(NavHostRoute.Debug.NotificationTest::class) -> 2131821489
                    it.startsWithClassName(NavHostRoute.Debug.DesignCatalog::class) ->
                        when (it) {
                            // Catalog children use exact equality with the qualified name, unlike
                            // the prefix checks above. Any other catalog route gets the catalog's
                            // default title.
                            NavHostRoute.Debug.DesignCatalog.Colors::class.qualifiedName -> 2131820673
                            NavHostRoute.Debug.DesignCatalog.Typography::class.qualifiedName -> 2131821509
                            NavHostRoute.Debug.DesignCatalog.Shapes::class.qualifiedName -> 2131821424
                            NavHostRoute.Debug.DesignCatalog.Spacing::class.qualifiedName -> 2131821459
                            NavHostRoute.Debug.DesignCatalog.Components::class.qualifiedName -> 2131820739
                            NavHostRoute.Debug.DesignCatalog.Elevations::class.qualifiedName -> 2131820883
                            else -> 2131820844
                        }
                    else -> 2131820826
                }

                // Header label by destination.
                (first as MutableState<TextSource>).value = TextSource.StringRes(titleRes, emptyList())

                (second as MutableState<Boolean>).value = it == NavHostRoute.Debug.Landing::class.qualifiedName

                (third as MutableState<Boolean>).value = it == NavHostRoute.Debug.LogViewer::class.qualifiedName
                // The two flags set above are true only for exact Landing and exact LogViewer
                // routes; any extra suffix on the route makes them false.
                return Unit
            }

            12 -> {

                // Adds one header item for the query, then one item per SDK result, each drawn
                // through the fragment's SearchResultItem with its index.
                val resultsContent = fmt as LazyListScope
                val result = first as SearchDebugViewModel.SearchQueryResult
                val selectedIndex = second as State<*>

                resultsContent.item {
                    SearchQueryHeader(
                        selectedIndex = selectedIndex,
                        result = result,
                    )
                }

                val sdkResults = result.searchResults
                val fragment = third as SearchDebugFragment

                resultsContent.itemsIndexed(sdkResults) { index, item ->
                    fragment.SearchResultItem(
                        index = index,
                        item = item,
                    )
                }
                return Unit
            }
            13 -> {

                // Adds a dimension to the Int passed in and reports the sum. Which dimension is
                // used depends on whether any saved locations exist. For example, 300 plus a 48.7
                // pixel dimension gives 300 + 48 = 348, since toInt truncates.
                val isHorizontal = fmt as Int
                val explore = first as PlaceSearchViewModel.BottomPanel.Explore
                val savedSpaceRes = if (explore.savedLocations.isEmpty()) 2131165354 else 2131165353
                val extra = (second as Context).resources.getDimension(savedSpaceRes).toInt()
                val extraHeight = isHorizontal + extra
                (third as Function1<Int, Unit>).invoke(extraHeight)
                return Unit
            }
            14 -> {
                // Keyboard action: hides the keyboard when a controller exists, then submits the
                // current text from third.
                fmt as KeyboardActionScope
                val controller = first as SoftwareKeyboardController?

                controller?.hide()
                (second as Function1<String, Unit>).invoke((third as MutableState<String>).value)
                return Unit
            }
            15 -> {

                // Reads a map of permission results where a missing key counts as not granted.
                // Fine location wins first, and otherwise coarse alone decides the result.
                val statePersistenceEligible = fmt as Map<String, Boolean>

                val eligiblePropertyUpdates =
                    if (statePersistenceEligible[Manifest.permission.ACCESS_FINE_LOCATION] == true) {
                        GZLog.External.log("Precise location permission granted", null)
                        true
                    } else if (statePersistenceEligible[Manifest.permission.ACCESS_COARSE_LOCATION] != true) {
                        GZLog.External.log("Location permission denied", null)
                        false
                    } else {
                        GZLog.External.log("Approximate location permission granted", null)
                        true
                    }

                val hasBackgroundPermission =
                    statePersistenceEligible[Manifest.permission.ACCESS_BACKGROUND_LOCATION] == true
                // Background location is only logged; it does not change the result passed on.
                if (hasBackgroundPermission) {
                    GZLog.External.log("Background location permission granted", null)
                }

                val context = second as Context
                (first as CoroutineScope).launch { context.syncLocationPermission() }

                // True only when no location was granted and at least one of coarse or fine can no
                // longer be requested. Example: not granted, coarse requestable, fine not gives
                // true, so the toast shows.
                val deniedPermanently = !(
                    eligiblePropertyUpdates ||
                        (
                            context.canRequestPermission(Manifest.permission.ACCESS_COARSE_LOCATION) &&
                                context.canRequestPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                            )
                    )

                // Analytics receive both the grant result and the permanent-denial flag.
                AnalyticsManager.trackUserResponse("LocationPrompt", eligiblePropertyUpdates, deniedPermanently)

                if (deniedPermanently) {
                    Toast.makeText(
                        context,
                        2131821021,
                        Toast.LENGTH_SHORT,
                    ).show()
                }

                (third as Function1<Boolean, Unit>).invoke(eligiblePropertyUpdates)
                return Unit
            }
            16 -> {

                // Notification prompt result: syncs in the background, then flags a permanent
                // denial when the permission was refused and can no longer be requested.
                val granted = fmt as Boolean
                val context = second as Context
                (first as CoroutineScope).launch { context.syncNotificationPermission() }

                val deniedPermanently =
                    !granted && !context.canRequestPermission(Manifest.permission.POST_NOTIFICATIONS)

                AnalyticsManager.trackUserResponse("NotificationPrompt", granted, deniedPermanently)
                (third as MutableState<Function1<Boolean, Unit>>).value.invoke(granted)
                return Unit
            }
            else -> {

                // Default branch for any other number: sets header and status bar colours from the
                // route string.
                val route = fmt as String?
                val colors = first as ConnectColors
                val isLanding = route == NavHostRoute.Providers.Landing::class.qualifiedName
                (third as MutableState<Color>).value =
                    if (isLanding) colors.brand.headerBackground else colors.core.background

                (second as ProvidersTabFragment).statusBarColor = (
                    if (route == NavHostRoute.Providers.Detail::class.qualifiedName) {
                        // The status bar uses the detail header colour only for the exact Detail
                        // route; every other route, null included, gets the brand header colour as
                        // an ARGB int.
                        colors.brand.detailHeaderBackground
                    } else {
                        colors.brand.headerBackground
                    }
                    ).toArgb()
                return Unit
            }
        }
    }
}
