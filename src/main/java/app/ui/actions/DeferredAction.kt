/*
 * Wraps an integer selector and two untyped operands as a function object that runs one action
 * when invoked. invoke casts the operands to the types the chosen branch expects, so a wrong or
 * missing operand fails only when invoked, not when the object is built. Most branches return
 * Unit. Branch 12 returns a Retrofit-built GZAuthApiService, and branches 27, 28 and the fallback
 * return log strings. Some branches build further DeferredAction objects to queue work on fragment
 * lifecycles: 4 leads to 16 and then 23, and 5 leads to 15 and then 22.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.actions

import android.content.Context
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.MutableState
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import app.ui.callbacks2.CallbackInvoker
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import com.prinelio.auth0.LoadingOverlay
import com.prinelio.core.R
import com.prinelio.core.app.di.resolveActionHandler
import com.prinelio.core.data.networking.createHttpClientBuilder
import com.prinelio.core.data.networking.gz.AccessTokenFetcher
import com.prinelio.core.data.networking.gz.GZAuthApiService
import com.prinelio.core.data.networking.gz.interceptor.GZAuthRequestInterceptor
import com.prinelio.core.data.repository.DataLoadRepository
import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.model.db.brand.Media
import com.prinelio.core.model.db.map.ExploreAction
import com.prinelio.core.model.db.physician.PracticeLocation
import com.prinelio.core.model.local.map.DroppedPin
import com.prinelio.core.model.local.map.RoutePreviewDestination
import com.prinelio.core.model.local.physician.ExtendedPracticeLocation
import com.prinelio.core.model.local.place.LocationButton
import com.prinelio.core.model.local.place.SavedLocationSummary
import com.prinelio.core.ui.indoor.pcap.ZalviNorDialog
import com.prinelio.core.ui.nav.IndoorNavFragment
import com.prinelio.core.ui.nav.IndoorNavViewModel
import com.prinelio.core.ui.navbar.NavBarFragment
import com.prinelio.core.ui.navbar.NavBarViewModel
import com.prinelio.core.ui.parking.spot.SpotParkingViewModel
import com.prinelio.core.ui.places.PlacesTabFragment
import com.prinelio.core.ui.places.detail.LocationDetailPanelData
import com.prinelio.core.ui.places.map.MapControlState
import com.prinelio.core.ui.places.map.MapType
import com.prinelio.core.ui.places.search.PlaceSearchFragment
import com.prinelio.core.ui.places.search.PlaceSearchViewModel
import com.prinelio.core.ui.saved.BaseSavedItemsFragment
import com.prinelio.core.ui.widget.dropdown.DropdownMenuOption
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.core.util.extensions.findBaseActivity
import com.prinelio.map.GZMPoint
import com.prinelio.map.ui.compose.GZMCameraPositionState
import dev.chrisbanes.haze.HazeEffectNode
import dev.chrisbanes.haze.HazeSourceNode
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.parking.SpotParkingFetcher
import app.compose.places.PlacesTabCallback
import app.placesearch2.ActionLinkSiteLambda
import app.placesearch2.DroppedPinHandler
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import app.map.parking.SelectionCallback

// Runs one of several small UI, navigation and logging actions chosen by [kind],
// using the two values the action was created with.
class DeferredAction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {
    /**
     * Casts to lambda and MutableState types are checked only against the raw class, because type
     * arguments are erased at runtime, so a wrong parameter type shows up later at the call.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        // The callback gets the practiceLocation wrapped inside the extended location, not the
        // extended object itself.
        0 -> Unit.apply { (first as (PracticeLocation) -> Unit).invoke((second as ExtendedPracticeLocation).practiceLocation) }
        // A null videoUrl becomes an empty string, so openWebPage is still called in that case.
        1 -> Unit.apply { (first as Context).let { context -> resolveActionHandler(context).openWebPage(context, (second as Media).videoUrl.orEmpty()) } }
        // The overlay is dismissed before the callback runs.
        2 -> Unit.apply { (first as LoadingOverlay).dismiss(); (second as CallbackInvoker).invoke() }
        // Any null along the chain (no visible map, site or id) skips the dialog. Otherwise the id
        // goes in the bundle under "mapSiteId" and the dialog is shown on the fragment's parent
        // manager with an empty tag.
        3 -> Unit.apply { (first as MutableState<IndoorNavViewModel.IndoorNavControlState>).value.visibleMap?.site?.mapSiteId?.toInt()?.let { mapSiteId -> ZalviNorDialog().apply { setArguments(bundleOf("mapSiteId" to mapSiteId)) }.show((second as IndoorNavFragment).parentFragmentManager, "") } }
        // The link is queued as kind 16 through runWhenStarted before openPlacesTab is called.
        // Kind 16 then defers kind 23 to the search tab, so the link reaches PlaceSearchFragment
        // in three steps.
        4 -> Unit.apply { (first as NavBarFragment).let { fragment -> fragment.lazyTabContainer.value.let { tab -> tab.runWhenStarted { DeferredAction(16, tab, second as ActionLink).invoke() } }; fragment.openPlacesTab() } }
        // Works like the link path above, but for a dropped pin: kind 15 and then kind 22.
        5 -> Unit.apply { (first as NavBarFragment).let { fragment -> fragment.lazyTabContainer.value.let { tab -> tab.runWhenStarted { DeferredAction(15, tab, second as DroppedPin).invoke() } }; fragment.openPlacesTab() } }
        // Only the tab action's url string is passed to the callback.
        6 -> Unit.apply { (first as (String) -> Unit).invoke((second as NavBarViewModel.NavBarTab).action.url) }
        // The option's own onClick runs first, then the second lambda.
        7 -> Unit.apply { (first as DropdownMenuOption).onClick.invoke(); (second as () -> Unit).invoke() }
        // The saved-parking reload is launched in the view model's scope and not awaited, so the
        // back press follows at once. No base activity skips the reload, and a null dispatcher
        // skips the back press.
        8 -> Unit.apply { (first as Context).findBaseActivity()?.let { it.lazyStartNavViewModel.value.let { vm -> vm.viewModelScope.launch { vm.loadSavedParking() } } }; (second as OnBackPressedDispatcher?)?.onBackPressed() }
        9 -> Unit.apply { (first as BaseSavedItemsFragment.SavedItemsData<Any?, Any?>).onItemDeleteClick.invoke((second as SavedLocationSummary).savedLocation) }
        // The camera position is read when invoked, so the callback gets the current mapXY rather
        // than the value at creation.
        10 -> Unit.apply { (first as (GZMPoint) -> Unit).invoke((second as GZMCameraPositionState).position.mapXY) }
        // Steps back one parking panel, or dismisses the parking selection.
        11 -> Unit.apply { (first as SpotParkingViewModel).let { vm -> vm.selectionState.value.let { state -> when { state.visiblePanel == SpotParkingViewModel.VisiblePanel.LEVEL && vm.levelOpenedFromArea -> { vm.levelOpenedFromArea = false; vm.selectionState.update { it.copy(visiblePanel = SpotParkingViewModel.VisiblePanel.AREA) } }; state.visiblePanel == SpotParkingViewModel.VisiblePanel.LEVEL && !vm.isFirstPanel -> vm.showPreviousPanel(); state.visiblePanel == SpotParkingViewModel.VisiblePanel.AREA && !vm.isFirstPanel -> vm.showPreviousPanel(); else -> { AnalyticsManager.trackEvent("DismissParking", emptyMap()); vm.viewModelScope.launch { if (vm.fetch()) vm.parkingMessages.update { SpotParkingViewModel.ParkingMessage.ContinueNav } else (second as () -> Unit).invoke() } } } } } }
        // Each call builds a new HTTP client and Retrofit instance. The auth interceptor is built
        // from the fetcher's environment stash and the repository passed as second.
        12 -> (first as AccessTokenFetcher).let { fetcher -> createHttpClientBuilder(fetcher.context, GZAuthRequestInterceptor(fetcher.environmentDataStash, second as DataLoadRepository)).let { builder -> Retrofit.Builder().baseUrl("https://data.vendor.example/").client(builder.build()).addConverterFactory(JacksonConverterFactory.create(jacksonObjectMapper().apply {
                // Lets Jackson deserialize java.time types.
                registerModule(JavaTimeModule())
                // Keeps the offsets parsed from the payload instead of converting them to the
                // context time zone.
                disable(DeserializationFeature.ADJUST_DATES_TO_CONTEXT_TIME_ZONE)
            })).build().create(GZAuthApiService::class.java) } }
        // The callback runs first. The pop happens only while the fragment is added, because
        // childFragmentManager throws on a fragment that is not attached.
        13 -> Unit.apply { (first as () -> Unit).invoke(); (second as PlacesTabFragment).takeIf { it.isAdded }?.let { f -> f.childFragmentManager.let { manager: FragmentManager -> manager.popBackStack(null, 1) } } }
        // Status bar handling and tracking apply only while the search tab is not added. The
        // callback runs either way.
        14 -> Unit.apply { (first as PlacesTabFragment).takeIf { !it.lazySearchTab.value.isAdded }?.let { f -> f.applyStatusBarAndTrack() }; (second as PlacesTabCallback).invoke() }
        // wasRestored is set at once, but the pin handling waits until the search tab reaches
        // CREATED.
        15 -> Unit.apply { (first as PlacesTabFragment).lazySearchTab.value.let { t -> val pin = second as DroppedPin; t.wasRestored = true; t.runWhenAtState(Lifecycle.State.CREATED, DeferredAction(22, t, pin)) } }
        16 -> Unit.apply { (first as PlacesTabFragment).lazySearchTab.value.let { t -> val link = second as ActionLink; t.wasRestored = true; t.runWhenAtState(Lifecycle.State.CREATED, DeferredAction(23, t, link)) } }
        // The name is read from the state when the click fires, so later edits are included.
        17 -> Unit.apply { (first as LocationDetailPanelData).onSaveNameClick.invoke((second as MutableState<String>).value) }
        // Only the action's link is forwarded to the selection callback.
        18 -> Unit.apply { (first as SelectionCallback).invoke((second as LocationButton.Action).actionLink) }
        19 -> Unit.apply { (first as SelectionCallback).invoke((second as LocationButton.Action).actionLink) }
        // The analytics event carries the indoor map's mapSiteId and is sent before the callback.
        20 -> Unit.apply { AnalyticsManager.trackEvent("IndoorButtonClick", mapOf("mapSiteId" to (first as LocationButton.IndoorMap).mapSiteId)); (second as () -> Unit).invoke() }
        // An explicit handler takes priority. Without one, the back press is used, and it is
        // skipped if the dispatcher is also null.
        21 -> Unit.apply { (first as (() -> Unit)?).let { if (it != null) it.invoke() else (second as OnBackPressedDispatcher?)?.onBackPressed() } }
        // The pin work runs in the view model's scope, so it outlives this call but is cancelled
        // along with the view model.
        22 -> Unit.apply { (first as PlaceSearchFragment).placeSearchViewModel.let { vm -> vm.viewModelScope.launch { DroppedPinHandler(vm, second as DroppedPin) } } }
        // The pending flag and pendingActionLink are set synchronously before the coroutine
        // starts, so ActionLinkSiteLambda already sees them.
        23 -> Unit.apply { (first as PlaceSearchFragment).placeSearchViewModel.let { vm -> vm.siteSelectionPending = false; (second as ActionLink).also { vm.pendingActionLink = it }.let { link -> vm.viewModelScope.launch(block = ActionLinkSiteLambda(vm, link)) } } }
        24 -> Unit.apply { (first as (RoutePreviewDestination) -> Unit).invoke((second as PlaceSearchViewModel.BottomPanel.RoutePreview).destination) }
        // The safe cast makes any visible map type other than IndoorMap skip the dialog.
        25 -> Unit.apply { ((first as MutableState<MapControlState>).value.visibleMapType as? MapType.IndoorMap)?.site?.mapSiteId?.toInt()?.let { mapSiteId -> ZalviNorDialog().apply { setArguments(bundleOf("mapSiteId" to mapSiteId)) }.show((second as PlaceSearchFragment).parentFragmentManager, "") } }
        26 -> Unit.apply { (first as (ExploreAction) -> Unit).invoke(second as ExploreAction) }
        // Builds a log string prefixed with the label passed as first.
        27 -> ((second as HazeEffectNode).run { "${first as String}: positionOnScreen=$v, size=$x" })
        // second must be a LinkedHashMap, and its contents are written into the message.
        28 -> ((first as HazeEffectNode).run { "areaOffsets changed. Current: $w. New: ${second as LinkedHashMap<*, *>}" })
        else -> ((second as HazeSourceNode).run { "${first as String}: positionOnScreen=${o.c()}, size=${o.b.value}, positionOnScreens=${o.c()}" })
    }
}
