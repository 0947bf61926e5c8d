/*
 * Routes one two-argument callback to one of many unrelated actions, chosen by the integer id
 * fixed at construction and applied to the object held in target. Each branch casts target, p0 and
 * p1 to the types it expects, so a router must only be invoked with arguments matching its id, or
 * a ClassCastException follows. Most branches return Unit. Branch 7 returns an Int count, branch 9
 * returns an item key and branch 16 returns a delay in milliseconds. Branch 13 holds another
 * router as its target and forwards to it, so routers can be chained.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.handlers

import app.melretra.MelreTraLoadLambda
import app.nav.ui.SavedLocationAction
import app.compose.lazy.SelectorFunction
import app.widget.dragreorder.DragToReorderMoveCoroutine
import app.saved.ui.MoveInProgress
import android.content.Context
import android.widget.ImageView
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.lifecycle.viewModelScope
import com.prinelio.auth0.LoadingOverlay
import com.prinelio.core.model.db.physician.Physician
import com.prinelio.core.model.db.physician.PhysicianWithAppointmentAction
import com.prinelio.core.model.db.place.Building
import com.prinelio.core.model.db.place.Landmark
import com.prinelio.core.model.db.place.Poi
import com.prinelio.core.model.local.dashboard.DashboardEntry
import com.prinelio.core.model.local.nav.NavTrigger
import com.prinelio.core.model.remote.api.care.CareProvider
import com.prinelio.core.model.store.SavedLocation
import com.prinelio.core.platform.GZLog
import com.prinelio.core.ui.care.booking.PriviBexViewModel
import com.prinelio.core.ui.care.map.MelreTraViewModel
import com.prinelio.core.ui.dashboard.DashboardViewModel
import com.prinelio.core.ui.nav.IndoorNavFragment
import com.prinelio.core.ui.parking.level.LevelParkingActivity
import com.prinelio.core.ui.parking.level.selector.ParkingLevelSelector
import com.prinelio.core.ui.places.search.PlaceSearchFragment
import com.prinelio.core.ui.saved.BaseSavedItemsFragment
import com.prinelio.core.ui.saved.BaseSavedItemsViewModel
import com.prinelio.core.ui.saved.places.SavedPlacesFragment
import com.prinelio.core.ui.widget.drag.DragToReorderState
import com.prinelio.core.util.AnalyticsManager
import com.prinelio.core.util.extensions.getActivity
import io.ktor.client.engine.DATE_HEADERS
import io.ktor.client.plugins.HttpRetryDelayContext
import io.ktor.http.URLBuilder
import io.ktor.util.StringValuesBuilderImpl
import java.net.HttpURLConnection
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Two-argument callback; [id] selects which action runs against [target].
 */
class CallbackRouter(
    @JvmField val target: Any?,
    @JvmField val id: Int,
) : Function2<Any?, Any?, Any?> {

    /** Always routes to the loading overlay content, whatever index is given. */
    constructor(ctx: LoadingOverlay, dummy: Int) : this(ctx as Any?, 2)

    /**
     * Dispatches on id; any id outside 0 to 18 falls through to the URLBuilder branch, since the
     * when has an else instead of an error case.
     */
    override operator fun invoke(p0: Any?, p1: Any?): Any? {
        when (id) {
            // Appends a name with its values to the builder.
            0 -> { val key = p0 as String; val value = p1 as List<String>; (target as StringValuesBuilderImpl).appendAll(key, value); return Unit }
            // Drag step of a reorderable list: moves the dragged item or scrolls at the edges.
            1 -> {
                // The pointer change is consumed before anything else, so later handlers see it as
                // used.
                val change = p0 as PointerInputChange
                val offset = p1 as Offset
                change.consume()
                val self = target as DragToReorderState
                // The accumulated drag distance grows by the vertical delta on each step, and its
                // sign later decides which edge may scroll.
                val s = self.dragOffsetX
                s.floatValue = offset.y + s.floatValue
                val gridState = self.state
                val idx = self.draggedIndex
                var matchedIndex: LazyListItemInfo? = null
                for (item0 in gridState.layoutInfo.visibleItemsInfo) {
                    val dragIdx = self.draggedIndex
                    if (dragIdx != null && item0.index == dragIdx) { matchedIndex = item0; break }
                }
                // If the dragged item is not among the visible items, the step ends after only
                // updating the offset.
                val targetItem = matchedIndex ?: return Unit
                val targetItemStart = self.getImageOffset() + targetItem.offset
                val targetItemEnd = targetItem.size + targetItemStart
                // The midpoint of the dragged item decides the drop target: with image offset 10,
                // item offset 100 and size 60, start is 110, end is 170 and the midpoint is 140.
                val currentDragTop = (targetItemEnd - targetItemStart) / 2f + targetItemStart
                var overTarget: LazyListItemInfo? = null
                for (item01 in gridState.layoutInfo.visibleItemsInfo) {
                    val middle = currentDragTop.toInt()
                    // A visible item other than the dragged one whose span contains the midpoint
                    // becomes the swap target; with the numbers above, an item at offset 120 with
                    // size 50 qualifies.
                    if (item01.offset <= middle && middle <= item01.offset + item01.size && targetItem.index != item01.index) { overTarget = item01; break }
                }
                val newTarget = overTarget
                if (newTarget != null) {
                    // When the first visible item takes part, the move runs in a coroutine that keeps it in view.
                    val keptIndex: Int? = if (newTarget.index == gridState.firstVisibleItemIndex) {
                        targetItem.index
                    } else if (targetItem.index == gridState.firstVisibleItemIndex) {
                        newTarget.index
                    } else {
                        null
                    }
                    if (keptIndex != null) {
                        // The move coroutine gets the index to keep in view, so swapping with the
                        // first visible item does not scroll it away.
                        self.launchMove(DragToReorderMoveCoroutine(self, keptIndex, targetItem, newTarget, null))
                    } else {
                        self.move(targetItem.index, newTarget.index)
                    }
                    // The dragged index follows the item to its new slot, so the next step finds
                    // it at its moved position.
                    self.draggedIndex = newTarget.index
                } else {
                    // With no swap target, the drag may push past an edge; for example, after a
                    // downward drag with end 170, viewport end 160 and no after-padding, 10 is
                    // sent to scroll down.
                    val cursorEdge = if (s.floatValue > 0f) {
                        (targetItemEnd - gridState.layoutInfo.viewportEndOffset + gridState.layoutInfo.afterContentPadding).coerceAtLeast(0f)
                    } else if (s.floatValue < 0f) {
                        (targetItemStart + gridState.layoutInfo.viewportStartOffset + gridState.layoutInfo.beforeContentPadding).coerceAtMost(0f)
                    } else {
                        0f
                    }
                    // A zero amount sends nothing, and trySend does not suspend, so a full channel
                    // just skips this scroll.
                    if (cursorEdge != 0f) self.dragChannel.trySend(Offset(0f, cursorEdge))
                }
                return Unit
            }
            // Runs the overlay's composable content with the given composer, passing changed flags
            // derived from 1 through updateChangedFlags.
            2 -> { val composer = p0 as Composer; val self = target as LoadingOverlay; (@androidx.compose.runtime.Composable { self.OverlayContent() } as (Composer, Int) -> Unit)(composer, updateChangedFlags(1)); return Unit }
            // Shows the landmark's media inside the given image view of the indoor navigation
            // screen.
            3 -> { val cell = p0 as ImageView; val landmark = p1 as Landmark; (target as IndoorNavFragment).showMedia(landmark, cell); return Unit }
            // Logs a favourite search result tap with its name, id and list index, then hands only
            // the physician id to the target function.
            4 -> {
                val index = p0 as Int
                val physician = (p1 as PhysicianWithAppointmentAction).physician
                val bodyObjects = arrayOf<Pair<String, Any?>>("resultName" to physician.displayName, "resultId" to physician.id, "index" to index)
                AnalyticsManager.Companion.rememberFallbackChart("SearchFavoriteSelected", mapOf(*bodyObjects))
                val physicianId = physician.id; (target as Function1<Any?, Any?>).invoke(physicianId)
                return Unit
            }
            // Handles a level pick in the parking screen; the selector is hidden first, whichever
            // building is chosen.
            5 -> {
                val map = p0 as Building?
                val floor = p1 as Poi
                val context = target as LevelParkingActivity
                context.setLevelSelectorVisible(false)
                val ctx = context.levelParkingPresenter
                // Same building: only the level index changes, and a level not found in the
                // current list (index -1) is ignored.
                if (map == ctx.selectedBuilding) {
                    val index = ctx.currentLevels.indexOf(floor)
                    if (index >= 0) ctx.parkingView?.showLevelIndex(index)
                } else {
                    // The new building is stored before its levels are checked, so it stays
                    // selected even when the lookup or the level match fails.
                    ctx.selectedBuilding = map
                    val mapFloors = ctx.buildingLevels[map]
                    if (mapFloors != null) {
                        val floorIndex = mapFloors.indexOf(floor)
                        if (floorIndex >= 0) {
                            ctx.currentLevels = mapFloors
                            // A null building shows an empty name.
                            val displayName = map?.displayName ?: ""
                            ctx.parkingView?.showLevels(floorIndex, displayName, mapFloors)
                            ctx.refreshParkingLevel()
                            // Marks the level as selected when its map location equals the stored
                            // parking location.
                            ctx.parkingView?.setParkingLevelSelected(floor.mapLocation == ctx.parkingLocation)
                        }
                    }
                }
                return Unit
            }
            // The building is reported to the view only when the presenter has a site; the level
            // pick is always reported, with a possibly null building id.
            6 -> {
                val building = p0 as Building?
                val level = p1 as Poi
                val self = target as ParkingLevelSelector
                val f = self.presenter
                if (f.site != null) {
                    val view: com.prinelio.core.ui.parking.level.selector.ParkingLevelContract? = self
                    if (view != null) {
                        val mapBuildingId = building?.mapBuildingId
                        view.onBuildingSelected(mapBuildingId)
                    }
                }
                self.onLevelSelected(building?.mapBuildingId, level.mapFloorId)
                return Unit
            }
            // Checks that a flow emits from the coroutine that collects it.
            7 -> {
                // p0 is the running count and p1 one element of the emitting coroutine's context,
                // compared with the collector's context under the same key.
                val count = p0 as Int
                val element = p1 as CoroutineContext.Element
                val key = element.key
                val thisJob = (target as SafeCollector<*>).collectContext[key]
                if (key === Job) {
                    val collectJob = thisJob as Job?
                    var foundJob: Job? = null
                    var currentJob: Job? = element as Job
                    // Walks up from the emitting Job past scope wrappers until it meets the
                    // collector's Job or the first Job that is not a scope coroutine.
                    while (currentJob != null) {
                        if (currentJob === collectJob || currentJob !is ScopeCoroutine<*>) { foundJob = currentJob; break }
                        currentJob = currentJob.parent
                    }
                    // Any other stopping point means the emission came from a different coroutine,
                    // and the error is thrown.
                    if (foundJob !== collectJob) throw IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + foundJob + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                    // For the Job key, the count grows only when the collector's context has a Job
                    // at all.
                    return if (collectJob != null) count + 1 else count
                }
                // Any other element must be the same instance as in the collector's context; a
                // mismatch yields Int.MIN_VALUE instead of a count.
                return if (element !== thisJob) Int.MIN_VALUE else count + 1
            }
            // Starts the saved location action with the location, its index and the
            // start-navigation model from the hosting activity.
            8 -> { val index = p0 as Int; val location = p1 as SavedLocation; val f = ((target as PlaceSearchFragment).requireActivity() as com.prinelio.core.ui.base.BaseActivity).startNavViewModel.value; SavedLocationAction(location, f, index).run(); return Unit }
            // Returns the key of the item in p1, using the fragment's getItemKey extension; p0 is
            // not used.
            9 -> { return with(target as BaseSavedItemsFragment<Any?, Any?>) { p1.getItemKey() } }
            // Moves an item within the saved list and remembers where the move started.
            10 -> {
                val from = p0 as Int
                val to = p1 as Int
                val vm = target as BaseSavedItemsViewModel<Any?, Any?>
                val state = vm.savedItems
                try {
                    // The list is copied, so the state receives a new list instance instead of a
                    // mutated one.
                    val value = state.value as List<Any?>?
                    val list = value?.toMutableList()
                    if (list != null) {
                        val item = list.removeAt(from)
                        // The start position is recorded only when a different item is moved; a
                        // drag from 2 to 3 and then from 3 to 4 keeps the pending record at 2.
                        if (vm.pendingItems?.item != with(vm) { item.keyFor() }) {
                            vm.pendingItems = BaseSavedItemsViewModel.PendingReorder(with(vm) { item.keyFor() }, from)
                        }
                        list.add(to, item)
                    }
                    // When the state held null, null is written back.
                    state.value = list
                } catch (e: Exception) {
                    GZLog.Log.error(GZLog.External.DEFAULT, e)
                }
                return Unit
            }
            // Same as branch 8, but the start-navigation model comes from the saved places
            // fragment itself.
            11 -> { val index = p0 as Int; val location = p1 as SavedLocation; val f = (target as SavedPlacesFragment).startNavViewModel; SavedLocationAction(location, f, index).run(); return Unit }
            12 -> {
                val provider = p0 as CareProvider
                val time = p1 as PriviBexViewModel.AppointmentTime
                val bookingViewModel = target as PriviBexViewModel
                val bookingState = bookingViewModel
                val current = bookingState.pageState
                // Provider and time are replaced only on the provider-times page, keeping its
                // times and selected date; on any other page the tap does nothing.
                if (current is PriviBexViewModel.PageState.AppointmentDateProviderTimes) {
                    val appointmentMap = current.appointmentTimes
                    val selectedDate = current.selectedDate
                    val newState = PriviBexViewModel.PageState.AppointmentDateProviderTimes(appointmentMap, selectedDate, provider, time)
                    bookingState.pageState = newState
                }
                return Unit
            }
            // Passes request headers on to the next callback, joining values where needed.
            13 -> {
                val name = p0 as String
                val remaining = p1 as List<String>
                // Content-Length and Content-Type are never forwarded.
                if ("Content-Length" == name) return Unit
                if ("Content-Type" == name) return Unit
                val block = target as CallbackRouter
                if (DATE_HEADERS.contains(name)) {
                    for (value in remaining) {
                        // Date headers go one value per call, since their values can themselves
                        // contain commas.
                        block.invoke(name, value)
                    }
                } else {
                    // Other headers are joined into one string: Cookie values ["a=1", "b=2"]
                    // become "a=1; b=2", and Accept ["x", "y"] becomes "x,y"; the target router's
                    // id decides what happens to them.
                    block.invoke(name, remaining.joinToString(if ("Cookie" == name) "; " else ","))
                }
                return Unit
            }
            // Toggles a care group filter and reloads the map data.
            14 -> {
                val careGroupId = p0 as String
                val checked = p1 as Boolean
                val model = target as MelreTraViewModel
                // The compare-and-set loop retries until it sets the expanded flag to false
                // without a concurrent change.
                do {
                    val expanded = model.filtersExpanded
                    val current = expanded.value
                } while (!expanded.compareAndSet(current, false))
                model.selectedLatLng = null
                model.clearSelectedPlace()
                val previousFilters = model.getSelectedFilterLabels()
                // Rebuilds every filter, changing only the selection of the one whose id matches.
                model.filters = model.filters.map { filter ->
                    val selected = if (filter.id == careGroupId) checked else filter.selected
                    MelreTraViewModel.CareFilter(filter.id, filter.label, filter.iconUrl, filter.iconTintColor, selected)
                }
                // Labels are read before and after the change so the log records both.
                AnalyticsManager.Companion.logFilterChange("care group", model.getSelectedFilterLabels(), previousFilters)
                val state = model.pageState
                val value = state.value
                // The page state is refreshed only while it shows care data; the reload below runs
                // in every case.
                if (value is MelreTraViewModel.PageState.CareData) {
                    state.value = value.copy(careFilters = model.filters)
                }
                model.viewModelScope.launch(block = MelreTraLoadLambda(model))
                return Unit
            }
            // addRequestProperty adds the value without replacing values already set for the same
            // field.
            15 -> { val field = p0 as String; val content = p1 as String; (target as HttpURLConnection).addRequestProperty(field, content); return Unit }
            // Retry delay that respects the server's Retry-After header (in seconds).
            16 -> {
                val context = p0 as HttpRetryDelayContext
                val retry = p1 as Int
                val engineConfig = target as SelectorFunction
                val requestTimeoutMillis = context.response?.headers?.get("Retry-After")?.toLongOrNull()?.times(1000)
                // The larger of the computed delay and the header delay wins: a header of 3
                // against a computed 1000 gives 3000; a missing or non-numeric header counts as 0.
                return Math.max((engineConfig.invoke(context, retry) as Number).toLong(), if (requestTimeoutMillis != null) requestTimeoutMillis.toLong() else 0L)
            }
            17 -> {
                val banner = p0 as DashboardEntry.DashboardBanner
                val actionUrl = p1 as String
                val vm = target as DashboardViewModel
                // The banner id and URL are always sent; the title is added only when it is not
                // blank, and the button label only when it is not null.
                val bodyMap = mutableMapOf<String, Any?>("bannerId" to banner.messageId, "actionUrl" to actionUrl)
                val format = banner.format
                val title = format.title
                if (title != null && !title.isBlank()) bodyMap["bannerTitle"] = title
                val buttonLabel = format.buttonLabel
                if (buttonLabel != null) bodyMap["actionTitle"] = buttonLabel
                AnalyticsManager.Companion.rememberFallbackChart("BannerClick", bodyMap)
                // Navigation runs after the analytics event, by passing the action URL to the nav
                // trigger repository.
                vm.navTriggerRepository.get().trigger(NavTrigger.Action(actionUrl))
                return Unit
            }
            18 -> {
                val n = p0 as Int
                val action9 = p1 as SavedLocation
                // Nothing happens when the context has no activity or the activity has no
                // start-navigation model.
                val activity = (target as Context).getActivity()
                if (activity != null) {
                    val savedViewModel = activity.startNavViewModel.value
                    if (savedViewModel != null) {
                        SavedLocationAction(action9, savedViewModel, n).run()
                    }
                }
                return Unit
            }
            else -> { val key = p0 as String; val values = p1 as List<String>; (target as URLBuilder).encodedParameters.appendAll(key, values); return Unit }
        }
    }
}
