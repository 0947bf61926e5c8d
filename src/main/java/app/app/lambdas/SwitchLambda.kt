/*
 * Implements one single-argument function whose behaviour is picked by an integer kind, covering
 * unrelated jobs: drag and sheet gestures, focus and autofill, Ktor client setup, Room inserts run
 * as suspend calls, map and search fragment wiring, notifications, back handling and navigation
 * graph building. Each instance fixes kind and two captured values when it is built, and invoke
 * casts p1, first and second to whatever that branch expects. A caller must therefore pair each
 * kind with captures of matching types, or invoke throws ClassCastException. Most branches return
 * Unit, kinds 1 and 19 return Boolean, and the insert branches return a result or
 * COROUTINE_SUSPENDED.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.lambdas

import com.prinelio.core.util.extensions.asComposable

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import androidx.activity.OnBackPressedCallback
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.autofill.Autofill
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.unit.IntSize
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import minified.androidx.room.CoroutinesRoom
import app.catalog.callbacks.StateUpdateAction
import app.care.host.PriviBexRoute
import app.care.host.MelreTraRoute
import app.care.host.ReasonForVisitComposable
import com.prinelio.core.R
import com.prinelio.core.app.di.resolveActionHandler
import com.prinelio.core.data.repository.FavoritesRepository
import com.prinelio.core.data.room.dao.CareDao
import com.prinelio.core.data.room.dao.CareDao_Impl
import com.prinelio.core.data.room.dao.ConfigDao
import com.prinelio.core.data.room.dao.ConfigDao_Impl
import com.prinelio.core.data.room.dao.DashboardDao
import com.prinelio.core.data.room.dao.DashboardDao_Impl
import com.prinelio.core.data.room.dao.ExploreDao_Impl
import com.prinelio.core.data.room.dao.ExploreInsertCallable
import com.prinelio.core.data.room.dao.MenuDao_Impl
import com.prinelio.core.data.room.dao.MenuInsertCallable
import com.prinelio.core.data.room.dao.NavBarDao
import com.prinelio.core.data.room.dao.NavBarDao_Impl
import com.prinelio.core.data.room.dao.OptionDao
import com.prinelio.core.data.room.dao.OptionDao_Impl
import com.prinelio.core.data.room.dao.PhysicianDao
import com.prinelio.core.data.room.dao.PhysicianDao_Impl
import com.prinelio.core.data.room.dao.PlaceDao
import com.prinelio.core.data.room.dao.PlaceDao_Impl
import com.prinelio.core.model.db.config.DrawerMenuAction
import com.prinelio.core.model.db.map.ExploreAction
import com.prinelio.core.model.db.physician.PracticeLocation
import com.prinelio.core.model.local.map.MapMarkerType
import com.prinelio.core.model.local.nav.NavHostRoute
import com.prinelio.core.model.local.place.LocationDetail
import com.prinelio.core.model.remote.cm.action.CMActionLink
import com.prinelio.core.model.remote.cm.care.CMCareGroupCollection
import com.prinelio.core.model.remote.cm.config.CMConfig
import com.prinelio.core.model.remote.cm.dashboard.CMDashboardCard
import com.prinelio.core.model.remote.cm.explore.CMExplorePanelActions
import com.prinelio.core.model.remote.cm.navbar.CMNavBar
import com.prinelio.core.model.remote.cm.option.CMOptionList
import com.prinelio.core.model.remote.cm.physician.CMPhysicianData
import com.prinelio.core.model.remote.cm.place.CMPlace
import com.prinelio.core.model.remote.push.PushPayload
import com.prinelio.core.model.store.SavedLocation
import com.prinelio.core.platform.ConnectFirebaseMessagingManager
import com.prinelio.core.platform.GZLog
import com.prinelio.core.ui.about.ClientSettingsViewModel
import com.prinelio.core.ui.base.BaseFragment
import com.prinelio.core.ui.care.CareFragment
import com.prinelio.core.ui.places.detail.LocationDetailPanelData
import com.prinelio.core.ui.places.detail.ClearStateOnStopOrDispose
import com.prinelio.core.ui.places.search.PlaceSearchFragment
import com.prinelio.core.ui.places.search.PlaceSearchViewModel
import com.prinelio.core.ui.providers.detail.ProviderDetailViewModel
import com.prinelio.core.ui.providers.search.MapMarkersCollector
import com.prinelio.core.ui.providers.search.MapPanelStateCollector
import com.prinelio.core.ui.providers.search.MapPositionCollector
import com.prinelio.core.ui.providers.search.ProviderMapFragment
import com.prinelio.core.ui.parking.spot.ItemsIndexedDefault2
import com.prinelio.core.ui.providers.search.ProviderResultItemContent
import com.prinelio.core.ui.providers.search.ProviderSearchViewModel
import com.prinelio.core.ui.widget.drag.DragToReorderState
import com.prinelio.core.ui.widget.scroll.AnchorSheetState
import com.prinelio.core.ui.widget.scroll.AnchorSheetValue
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.core.util.extensions.collectInViewLifecycle
import com.prinelio.core.util.extensions.findBaseActivity
import com.prinelio.core.util.extensions.findFragmentActivity
import com.prinelio.core.util.map.GoogleMapHelper
import com.prinelio.core.util.navigation.slidingTransitionComposable
import dev.chrisbanes.haze.HazeArea
import dev.chrisbanes.haze.HazeEffectNode
import dev.chrisbanes.haze.log
import hazelog.HazeLogLambda
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.AuthConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.LoggingConfig
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.MutexImpl
import app.sync.JobCanceller as MutexWaiter
import network.ClientConfigLambda
import provider.search.coroutines.ProviderFlowCollector
import providermap.ProviderMarkerLambda
import app.runnables.ActivityRunnable
import app.ui.saved.SavedItemsActionLambda
import lambdas.SelectorLambda

/** Single-argument function whose behaviour is chosen by [kind]; [first] and [second] hold the captured values. */
@OptIn(ExperimentalFoundationApi::class)
@Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class SwitchLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function1<Any?, Any?> {

    /**
     * Builds a kind 2 instance: authConfig becomes the Auth plugin block, and requestConfig
     * becomes the defaultRequest block applied to each request.
     */
    constructor(authConfig: ClientConfigLambda, requestConfig: ClientConfigLambda) : this(2, authConfig, requestConfig)

    /**
     * Builds a kind 28 instance and swaps the argument order on purpose, so the fragment lands in
     * first and the Boolean callback in second, as branch 28 casts them.
     */
    constructor(isBackHandled: Function0<Boolean>, fragment: BaseFragment) : this(28, fragment, isBackHandled)

    /**
     * Kinds 0 to 22 are tested one after another in the if chain and the rest in the when below;
     * every kind appears once, so the order of tests does not change the result. Casts to non-null
     * types throw on a null capture, while casts to nullable types let null through.
     */
    override fun invoke(p1: Any?): Any? =
        if (kind == 0) {
            // Kind 0 starts a reorder drag at the touch offset; second is cast as nullable, so a
            // null callback is skipped without error.
            val offset = p1 as Offset
            // This logs at error level on every drag start, not only on failures.
            GZLog.Log.e(GZLog.Logcat.Default, "onDragStart")
            val state = first as DragToReorderState
            state.onDragStart(offset)
            (second as Function0<*>?)?.invoke()
            Unit
        } else if (kind == 1) {
            // Kind 1 treats two saved locations as equal when the repository gives them the same
            // favoriteKey, so separate SavedLocation objects with matching keys still return true.
            val location = p1 as SavedLocation
            val repository = first as FavoritesRepository
            repository.favoriteKey(location) == repository.favoriteKey(second as SavedLocation)
        } else if (kind == 2) {
            // Kind 2 installs content negotiation, then logging, then Auth with the first capture,
            // and finally sets the default request block from the second capture.
            val config = p1 as HttpClientConfig<*>
            config.install(ContentNegotiation, ClientConfigLambda(21) as ContentNegotiationConfig.() -> Unit)
            config.install(Logging, ClientConfigLambda(22) as LoggingConfig.() -> Unit)
            config.install(Auth, first as AuthConfig.() -> Unit)
            config.defaultRequest(second as DefaultRequest.DefaultRequestBuilder.() -> Unit)
            Unit
        } else if (kind == 3) {
            (first as HandlerContext).handler.removeCallbacks(second as ActivityRunnable)
            // Kind 3 ignores p1 and has already removed the captured runnable from the
            // HandlerContext's handler queue, so a pending post of it will not run.
            Unit
        } else if (kind == 4) {
            // Kind 4 runs when the sheet's measured size changes: the first capture maps the new
            // size to a fresh set of anchors.
            val size = p1 as IntSize
            val anchors = (first as (IntSize) -> DraggableAnchors<AnchorSheetValue>).invoke(size)
            val state = second as AnchorSheetState
            // Keep the current position if the new anchors still have it, otherwise fall back to a lower one.
            val target = when (state.currentValue.ordinal) {
                // Ordinal 0 tries Expanded, then PartiallyExpanded, then Collapsed; for example,
                // if a smaller size yields only PartiallyExpanded and Collapsed anchors, the
                // target becomes PartiallyExpanded.
                0 -> if (anchors.hasAnchorFor(AnchorSheetValue.Expanded)) {
                    AnchorSheetValue.Expanded
                } else if (anchors.hasAnchorFor(AnchorSheetValue.PartiallyExpanded)) {
                    AnchorSheetValue.PartiallyExpanded
                } else {
                    AnchorSheetValue.Collapsed
                }
                1 -> if (anchors.hasAnchorFor(AnchorSheetValue.PartiallyExpanded)) {
                    AnchorSheetValue.PartiallyExpanded
                } else {
                    AnchorSheetValue.Collapsed
                }
                // Ordinal 2 returns Collapsed without checking hasAnchorFor, and any ordinal above
                // 2 throws NoWhenBranchMatchedException.
                2 -> AnchorSheetValue.Collapsed
                else -> throw NoWhenBranchMatchedException()
            }
            // Passing the target along with the new anchors moves the sheet to that value in the
            // same update that replaces the anchors.
            state.anchoredDraggableState.updateAnchors(anchors, target)
            Unit
        } else if (kind == 5) {
            // Kind 5 requires the panel's detail to be PlaceData; any other detail type makes this
            // cast throw.
            val description = ((first as LocationDetailPanelData).detail as LocationDetail.PlaceData).description
            val state = second as MutableState<String?>
            // A null or blank description, such as three spaces, is stored as null, so readers of
            // the state only see text with content.
            state.value = if (description != null && !description.isBlank()) description else null
            // The same state object is handed on under a different type argument, and whatever
            // this call returns becomes kind 5's result.
            ClearStateOnStopOrDispose(state as MutableState<LocationDetail.PlaceData?>)
        } else if (kind == 6) {
            // Kind 6 asks for autofill on the node when it gains focus and cancels it when focus
            // is lost; a null Autofill makes the branch do nothing.
            val focusState = p1 as FocusState
            val autofill = first as Autofill?
            if (autofill != null) {
                val node = second as AutofillNode
                if (focusState.isFocused) {
                    autofill.requestAutofillForNode(node)
                } else {
                    autofill.cancelAutofillForNode(node)
                }
            }
            Unit
        } else if (kind == 7) {
            // Kind 7 receives a continuation as p1. Starting the wrapped DAO call with
            // startCoroutineUninterceptedOrReturn lets this plain function act as a suspend
            // function: it returns the call's value directly, or COROUTINE_SUSPENDED and later
            // resumes the continuation.
            val continuation = p1 as Continuation<Unit>
            val self = first as CareDao_Impl
            (suspend { self.insertCollectionsWithGroups(second as Array<CMCareGroupCollection>) }).startCoroutineUninterceptedOrReturn(continuation)
        } else if (kind == 8) {
            // Kinds 8, 9, 12, 13, 14 and 15 use the same pattern as kind 7, each with its own DAO
            // method and a second capture of that method's argument type.
            val continuation = p1 as Continuation<Unit>
            val self = first as ConfigDao_Impl
            (suspend { self.insertConfig(second as CMConfig) }).startCoroutineUninterceptedOrReturn(continuation)
        } else if (kind == 9) {
            val continuation = p1 as Continuation<Unit>
            val self = first as DashboardDao_Impl
            (suspend { self.insertAllDashboardCards(second as Array<CMDashboardCard>) }).startCoroutineUninterceptedOrReturn(continuation)
        } else if (kind == 10) {
            // Kind 10 flattens every panel's actions into one list, tagging each ExploreAction
            // with its panel's siteId; two panels with 2 and 3 actions give 5 items, and an empty
            // array gives an empty list that is still passed on.
            val continuation = p1 as Continuation<Any?>
            val self = first as ExploreDao_Impl
            val items = ArrayList<ExploreAction>()
            val tuples = second as Array<CMExplorePanelActions>
            for (tuple in tuples) {
                val cmActions = tuple.actions
                val siteId = tuple.siteId
                // Each inner list is sized to its panel's action count before filling, then
                // appended to the combined list.
                val actions = ArrayList<ExploreAction>(cmActions.size)
                for (action in cmActions) {
                    actions.add(ExploreAction(siteId, action))
                }
                items.addAll(actions)
            }
            // The callable carries the DAO instance and the flattened list, and it is run against
            // the DAO's database below.
            var callable: Callable<Unit> = ExploreInsertCallable(self, items)
            val result = CoroutinesRoom.b(
                self.database,
                callable,
                continuation,
            )
            // A value returned straight away is replaced by Unit, while COROUTINE_SUSPENDED is
            // passed through so the caller suspends and is resumed through the continuation.
            if (result !== COROUTINE_SUSPENDED) Unit else result
        } else if (kind == 11) {
            // Kind 11 wraps each CMActionLink in one DrawerMenuAction, keeping array order, before
            // inserting them the same way as kind 10.
            val continuation = p1 as Continuation<Any?>
            val self = first as MenuDao_Impl
            val links = second as Array<CMActionLink>
            val items = ArrayList<DrawerMenuAction>(
                links.size,
            )
            for (action in links) {
                items.add(DrawerMenuAction(
                    action,
                ))
            }
            var callable: Callable<Unit> = MenuInsertCallable(self, items)
            val result = CoroutinesRoom.b(
                self.database,
                callable,
                continuation,
            )
            // As in kind 10, only COROUTINE_SUSPENDED is passed up, and every other result becomes
            // Unit.
            if (result !== COROUTINE_SUSPENDED) Unit else result
        } else if (kind == 12) {
            val continuation = p1 as Continuation<Unit>
            (suspend { (first as NavBarDao_Impl).replaceNavBar(second as CMNavBar) }).startCoroutineUninterceptedOrReturn(continuation)
        } else if (kind == 13) {
            val continuation = p1 as Continuation<Unit>
            (suspend { (first as OptionDao_Impl).storeOptionLists(second as Array<CMOptionList>) }).startCoroutineUninterceptedOrReturn(continuation)
        } else if (kind == 14) {
            val continuation = p1 as Continuation<Unit>
            (suspend { (first as PhysicianDao_Impl).insertPhysicianData(second as CMPhysicianData) }).startCoroutineUninterceptedOrReturn(continuation)
        } else if (kind == 15) {
            val continuation = p1 as Continuation<Unit>
            (suspend { (first as PlaceDao_Impl).insertPlaces(second as Array<CMPlace>) }).startCoroutineUninterceptedOrReturn(continuation)
        } else if (kind == 16) {
            (first as FocusManager).clearFocus(false)
            (second as Function0<*>).invoke()
            // Kind 16 ignores p1, clears focus without forcing it, and then runs the captured
            // callback in that order.
            Unit
        } else if (kind == 17) {
            // Kind 17 gets a null LayoutCoordinates when there is no layout to measure; that path
            // clears the gesture exclusion and the padding override.
            val coordinates = p1 as LayoutCoordinates?
            val context = first as Context
            val self = second as PlaceSearchFragment
            if (coordinates == null) {
                // setSystemGestureExclusionRects only exists from API 29, so on older versions
                // only the map padding is updated.
                if (Build.VERSION.SDK_INT >= 29) {
                    context.findFragmentActivity()?.let {
                        it.window?.let {
                            // An empty list removes any exclusion rectangles set by an earlier
                            // call.
                            it.setSystemGestureExclusionRects(emptyList<android.graphics.Rect>())
                        }
                    }
                }
                self.mapPaddingTopOverride = null
            } else {
                if (Build.VERSION.SDK_INT >= 29) {
                    context.findFragmentActivity()?.let {
                        it.window?.let {
                            // Window bounds are floats and are truncated to ints, so a left edge
                            // of 10.7 becomes 10.
                            val bounds = coordinates.boundsInWindow()
                            it.setSystemGestureExclusionRects(
                                listOf(
                                    android.graphics.Rect(
                                        bounds.left.toInt(),
                                        bounds.top.toInt(),
                                        bounds.right.toInt(),
                                        bounds.bottom.toInt(),
                                    )))
                        }
                    }
                }
                // The measured height in pixels becomes the top padding override for the map.
                self.mapPaddingTopOverride = coordinates.size.height
            }
            // Padding is recomputed in both branches, after the override has been set or cleared,
            // so it always reflects the latest value.
            with(PlaceSearchFragment.Companion) { self.updateMapPadding() }
            Unit
        } else if (kind == 18) {
            // Kind 18 handles each change to the search text.
            val searchTerm = p1 as String
            val viewModel = first as PlaceSearchViewModel
            val it = searchTerm
            // The trigger term is mapped to an empty search term, so it is never run as a place
            // search; any other text goes through unchanged.
            val normalized = if (it == "goz!0") null else it
            viewModel.setSearchTerm(normalized ?: "")
            // Entering the debug trigger term opens the debug screen.
            if (searchTerm == "goz!0") {
                val context = second as Context
                // The debug screen opens with an empty bundle through the action handler found
                // from the context.
                context.resolveActionHandler().openDebugScreen(
                    context,
                    bundleOf(),
                )
            }
            Unit
        } else if (kind == 19) {
            // Kind 19 only casts first and uses no value from it. A null second capture always
            // counts as visible; otherwise the branch returns whether effect.c's float value is
            // below the captured threshold, for example 0.3 against 0.5 gives true.
            val effect = p1 as HazeArea
            first as HazeEffectNode
            val isVisible = second == null || effect.c.floatValue < (second as Float)
            // The effect and the computed Boolean go to the "HazeEffect" log before the result is
            // returned.
            log(
                "HazeEffect",
                HazeLogLambda(1, effect, isVisible))
            isVisible
        } else if (kind == 20) {
            // Kind 20 only casts the second capture and then releases the captured mutex with no
            // owner token; unlocking a mutex that is not locked throws IllegalStateException.
            second as MutexWaiter
            (first as MutexImpl).unlock(null)
            Unit
        } else if (kind == 21) {
            // Kind 21 opens the place detail screen when the practice location has a placeId.
            // Otherwise it records an analytics event with name, latitude and longitude and
            // selects the location in the view model.
            val practiceLocation = p1 as PracticeLocation
            val self = first as ProviderDetailViewModel
            val context = second as Context
            val placeId = practiceLocation.placeId
            if (placeId != null) {
                context.resolveActionHandler().openPlaceDetail(context, placeId.toInt())
            } else {
                AnalyticsManager.Companion.trackEvent(
                    "LetsGoLocation",
                    mapOf(
                        "destinationName" to practiceLocation.name,
                        "destinationLat" to practiceLocation.displayCoordinates.latitude,
                        "destinationLon" to practiceLocation.displayCoordinates.longitude))
                // The update replaces the selected location outright with the tapped one, whatever
                // value it held before.
                self._selectedLocation.update { practiceLocation }
            }
            Unit
        } else if (kind == 22) {
            // Kind 22 shows a push notification with the loaded bitmap as its large icon; the deep
            // link is null when the message has no action.
            val resource = p1 as Bitmap
            val self = first as ConnectFirebaseMessagingManager
            val message = second as PushPayload.Message
            self.showMessageNotification(
                title = message.notification.title,
                message = message.notification.message,
                largeIcon = resource,
                deepLink = message.notification.action?.primaryLink,
                pushId = message.id,
            )
            Unit
        } else when (kind) {
            23 -> {
                // Kind 23 wires a ProviderMapFragment to its view model: it creates the map helper
                // once, waits for the map, and starts collecting the view model's flows.
                val mapFragment = p1 as ProviderMapFragment
                // This action wraps the captured Boolean state and is handed to awaitMapReady
                // below.
                val onMapReady = StateUpdateAction(second as MutableState<Boolean>, 21)
                val viewModel = first as ProviderSearchViewModel
                mapFragment.viewModel = viewModel
                // The helper is only built when none exists, so a later invocation reuses it and
                // skips the fragment transaction; a null binding leaves the helper null and adds
                // no map.
                if (mapFragment.mapHelper == null) {
                    mapFragment.binding?.let {
                        val context = it.mapContainer.context
                        mapFragment.mapHelper = GoogleMapHelper(
                            context,
                            mapFragment.childFragmentManager,
                            MapMarkerType.PRACTICE,
                            mapFragment.mapMarkerManager,
                            onMapSettled = mapFragment.mapStateCollector,
                            onMapClick = mapFragment.mapClickCollector,
                            onInfoWindowClick = ProviderMarkerLambda(viewModel, 0),
                        )
                    }
                    // The helper's map fragment replaces whatever sits in R.id.mapView, under the
                    // "mapFragment" tag.
                    mapFragment.mapHelper?.let { helper ->
                        helper.fragmentManager.beginTransaction()
                            .replace(R.id.mapView, helper.mapFragment, "mapFragment")
                            .commit()
                    }
                }
                // Waiting for the map runs in a coroutine on the fragment's lifecycle scope, so
                // invoke returns without blocking.
                mapFragment.lifecycleScope.launch {
                    mapFragment.awaitMapReady(onMapReady)
                }
                // Panel state, map position, markers and search completion are each collected
                // through collectInViewLifecycle, which ties collection to the fragment's view
                // lifecycle.
                collectInViewLifecycle(
                    fragment = mapFragment,
                    flow = viewModel.panelUiStateFlow,
                    collector = MapPanelStateCollector(mapFragment),
                )
                collectInViewLifecycle(
                    fragment = mapFragment,
                    flow = viewModel.mapPositionFlow,
                    collector = MapPositionCollector(mapFragment),
                )
                collectInViewLifecycle(
                    fragment = mapFragment,
                    flow = viewModel.mapMarkersFlow,
                    collector = MapMarkersCollector(mapFragment),
                )
                collectInViewLifecycle(
                    fragment = mapFragment,
                    flow = viewModel.searchCompleteFlow,
                    collector = ProviderFlowCollector(
                        viewModel,
                        mapFragment),
                )
                Unit
            }

            24 -> {
                // Kind 24 adds one lazy list item per element with null keys, so items are
                // identified by position; ItemsIndexedDefault2 is passed as the content type.
                val items = first as List<Nothing>
                val itemContent = second as (Int, Any?) -> Unit
                (p1 as LazyListScope).items(
                    items.size,
                    null,
                    ItemsIndexedDefault2(items),
                    composableLambdaInstance(
                        -1091073711,
                        true,
                        ProviderResultItemContent(
                            items,
                            itemContent),
                    ).asComposable<@Composable LazyItemScope.(Int) -> Unit>(),
                )
                Unit
            }

            25 -> {
                // Kind 25 ignores the index in p1, runs the saved-items action only while the menu
                // is open, and always closes the menu afterwards; a closed menu runs nothing and
                // stays closed.
                p1 as Int
                val menuExpanded = second as MutableState<Boolean>
                if (menuExpanded.value as Boolean) {
                    (first as SavedItemsActionLambda).invoke()
                }
                menuExpanded.value = false
                Unit
            }

            26 -> {
                // Kind 26 stores the new expanded flag only when the context leads to a base
                // activity; otherwise the state keeps its old value.
                val enabled = p1 as Boolean
                val activity = second as Context
                val self = first as ClientSettingsViewModel
                activity.findBaseActivity()?.let {
                    it.connectHost
                    self.expandedState.value = enabled
                }
                Unit
            }

            // Kind 27 ignores p1 and passes the AtomicReference's current value, which may be
            // null, to the callback; a null callback makes the branch do nothing.
            27 -> {
                p1 as Boolean
                (first as ((Boolean?) -> Unit)?)?.invoke((second as AtomicReference<Boolean?>).get())
                Unit
            }

            28 -> {
                // The callback is disabled before back is dispatched again, so the dispatcher
                // skips it and moves to the next handler instead of calling this one again; when
                // isBackHandled returns true, nothing else happens.
                val callback = p1 as OnBackPressedCallback
                if (!(second as Function0<Boolean>).invoke()) {
                    callback.isEnabled = false
                    (first as BaseFragment).activity?.let {
                        it.onBackPressedDispatcher?.onBackPressed()
                    }
                }
                Unit
            }

            else -> {
                // Every kind not matched above, negative values included, registers the three care
                // destinations on the navigation graph builder.
                val builder = p1 as NavGraphBuilder
                val onNavigate = first as (Any?) -> Unit
                // The ReasonForVisit destination takes explicit enter, exit and pop transitions,
                // and its content receives the navigate callback.
                builder.composable<NavHostRoute.Care.ReasonForVisit>(
                    enterTransition = SelectorLambda(17)
                        as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?,
                    exitTransition = SelectorLambda(18)
                        as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?,
                    popEnterTransition = SelectorLambda(19)
                        as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?,
                    popExitTransition = SelectorLambda(20)
                        as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?,
                    content = composableLambdaInstance(
                        -817898012,
                        true,
                        ReasonForVisitComposable(onNavigate),
                    ).asComposable<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>(),
                )
                // The fragment cast happens after ReasonForVisit has been added, so a wrong
                // capture type fails with that destination already on the builder.
                val fragment = second as CareFragment
                builder.composable<NavHostRoute.Care.Map>(
                    enterTransition = SelectorLambda(21)
                        as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?,
                    exitTransition = SelectorLambda(22)
                        as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?,
                    popEnterTransition = SelectorLambda(23)
                        as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?,
                    popExitTransition = SelectorLambda(15)
                        as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?,
                    content = composableLambdaInstance(
                        -892853029,
                        true,
                        MelreTraRoute(onNavigate, fragment),
                    ).asComposable<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>(),
                )
                // The Booking destination gets its transitions from slidingTransitionComposable
                // instead of explicit lambdas and only needs the fragment.
                builder.slidingTransitionComposable<NavHostRoute.Care.Booking>(
                    composableLambdaInstance(
                        -576595012,
                        true,
                        PriviBexRoute(fragment),
                    ).asComposable<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>(),
                )
                Unit
            }
        }
}
