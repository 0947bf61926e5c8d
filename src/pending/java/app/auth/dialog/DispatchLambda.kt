/*
 * Packs several unrelated callbacks into one function type: invoke switches on kind and casts the
 * four captured slots, and often the input, to the types that branch needs. Kinds 1, 3 and 5
 * expect a LazyListScope and append list items. Kind 4 expects a map view and applies the indoor
 * map to it. Kinds 0 and 2 ignore the input and return Unit. Every other kind turns an
 * HttpURLConnection into a Ktor HttpResponseData. A slot or input of the wrong type throws
 * ClassCastException when that branch runs, not at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.auth.dialog

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.melretra.ButtonItemContent
import app.coroutines3.onExternalSiteOpened
import app.io.InputStreamSource
import app.map.parking.DailyScheduleHoursJoiner
import app.placesearch2.LocationCollector
import app.places.DispatchingFunction2
import r0.ClickableContent
import com.prinelio.core.data.repository.GeofenceRepository
import com.prinelio.core.model.store.RouteNode
import com.prinelio.core.ui.care.map.MelreTraFilterItemContent
import com.prinelio.core.ui.care.map.MelreTraFilterItems
import com.prinelio.core.ui.care.map.MelreTraFilterKeyProvider
import com.prinelio.core.ui.debug.pcap.PcapListActions
import com.prinelio.core.ui.debug.pcap.PcapListDefaultItem
import com.prinelio.core.ui.debug.pcap.PcapListDefaults
import com.prinelio.core.ui.debug.pcap.PcapListItems
import com.prinelio.core.ui.places.map.MapControlState
import com.prinelio.core.ui.places.map.MapType
import com.prinelio.core.ui.places.search.PlaceSearchFragment
import com.prinelio.core.ui.places.search.PlaceSearchViewModel
import com.prinelio.core.ui.places.search.panel.TypeAheadItemContent
import com.prinelio.core.ui.places.search.panel.TypeAheadKeys
import com.prinelio.core.ui.places.search.panel.TypeAheadRowContent
import com.prinelio.core.ui.places.search.panel.TypeAheadRowKeys
import com.prinelio.core.ui.places.search.panel.TypeAheadRows
import com.prinelio.core.ui.places.search.panel.TypeAheadSuggestions
import com.prinelio.core.util.hasPermission
import com.prinelio.core.util.navigation.ActionHandler
import com.prinelio.map.GZMMapViewNative
import com.prinelio.map.ui.compose.GZMCameraPositionState
import com.prinelio.map.ui.compose.GZMMapMarkerState
import com.prinelio.map.ui.compose.indoorMap
import io.ktor.client.request.HttpRequestData
import io.ktor.client.request.ResponseAdapterAttributeKey
import io.ktor.client.request.HttpResponseData
import io.ktor.http.HeadersImpl
import io.ktor.http.HttpProtocolVersion
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.OutgoingContent
import io.ktor.util.date.GMTDate
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.RawSourceChannel
import java.io.BufferedInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

/**
 * Single-argument function that runs one of several behaviours, chosen by [kind],
 * over up to four captured values.
 */
class DispatchLambda(
    val kind: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
) : (Any?) -> Any? {

    /**
     * Fixes kind 2 and reorders the arguments into slots: fragment first, view model second,
     * context third and control state fourth, which is the order branch 2 reads them in.
     */
    constructor(
        context: Context,
        fragment: PlaceSearchFragment,
        viewModel: PlaceSearchViewModel,
        controlState: MutableState<*>,
    ) : this(2, fragment, viewModel, context, controlState)

    /**
     * Fixes kind 5; the slots keep the parameter order, which matches branch 5.
     */
    constructor(
        actionTitle: String?,
        items: List<*>,
        onFilterClick: Function0<*>,
        onFilterSelectionChanged: Function2<*, *, *>,
    ) : this(5, actionTitle, items, onFilterClick, onFilterSelectionChanged)

    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            val repository = firstArg as ActionHandler
            val geofenceRepository = repository.geofenceRepository.get() as GeofenceRepository
            val site = secondArg as RouteNode.External
            val siteId = site.siteId
            // The geofence update is launched in the repository's own scope and not awaited. The
            // route therefore opens straight away, and the update finishes on its own time.
            geofenceRepository.coroutineScope.launch {
                geofenceRepository.onExternalSiteOpened(siteId)
            }
            repository.openExternalRoute(
                thirdArg as Context,
                site,
                fourthArg as RouteNode
            )
            Unit
        }

        1 -> {
            val scope = input as LazyListScope
            val defaultItem = PcapListDefaultItem
            // The count, key, content type and item content all index into the same list, so an
            // index that is valid for one is valid for all.
            val size = (firstArg as List<*>).size
            scope.items(
                size,
                PcapListItems(
                    DailyScheduleHoursJoiner(5),
                    firstArg as List<*>,
                ),
                PcapListDefaults(defaultItem, firstArg as List<*>),
                androidx.compose.runtime.internal.ComposableLambdaImpl(
                    -632812321,
                    true, PcapListActions(
                        firstArg as List<*>,
                        secondArg as Function1<Any?, Any?>,
                        thirdArg as Function1<Any?, Any?>,
                        fourthArg as Function1<Any?, Any?>
                    )
                )
            )
        }

        2 -> {
            val context = thirdArg as Context
            // Without the permission nothing happens at all, not even hiding the floor selector.
            if (context.hasPermission()) {
                val placeSearchFragment = firstArg as PlaceSearchFragment
                val mapFragment = placeSearchFragment.mapFragment
                // A missing map fragment just skips the hide.
                mapFragment?.hideFloorSelector()
                val mapControlStateMutableState = fourthArg as MutableState<MapControlState>
                // Only indoor map types reach the launch; other types stop after the floor
                // selector is hidden.
                if (mapControlStateMutableState.value.mapType is MapType.IndoorMap) {
                    val placeViewModel = secondArg as PlaceSearchViewModel
                    val viewViewLifecycleScope = placeViewModel.viewModelScope
                    viewViewLifecycleScope.launch {
                        app.placesearch2.LocationCollector()
                    }
                }
            }
            Unit
        }

        3 -> {
            val typeAhead = (firstArg as PlaceSearchViewModel.BottomPanel.TypeAhead).results
            val results = secondArg as List<*>
            val suggestionTapped = thirdArg as Function1<Any?, Any?>
            val focusSearchField = fourthArg as Function0<Unit>

            val scope = input as LazyListScope
            // Items are added in three runs: one per type-ahead entry, then a single clickable
            // item only when results is non-empty, then one row per result. Taps in both runs go
            // to suggestionTapped. With 3 type-ahead entries and 2 results the list gets 3 + 1 + 2
            // = 6 items; with no results it gets 3.
            scope.items(
                typeAhead.size,
                TypeAheadItemContent(
                    DispatchingFunction2(8),
                    typeAhead,
                ),
                TypeAheadKeys(typeAhead),
                androidx.compose.runtime.internal.ComposableLambdaImpl(
                    -1091073711,
                    block = TypeAheadSuggestions(typeAhead, suggestionTapped),
                    tracked = true,
                )
            )
            if (results.isNotEmpty()) {
                scope.item(content =
                    androidx.compose.runtime.internal.ComposableLambdaImpl(
                        -1437783540,
                        true,
                        ClickableContent(focusSearchField)
                    )
                )
            }
            scope.items(
                results.size,
                TypeAheadRowContent(
                    DispatchingFunction2(9),
                    results,
                ),
                TypeAheadRowKeys(results),
                androidx.compose.runtime.internal.ComposableLambdaImpl(
                    -1091073711,
                    block = TypeAheadRows(results, suggestionTapped),
                    tracked = true,
                )
            )
        }

        4 -> {
            // Returns whatever indoorMap returns, using the map view from the input and the three
            // states and the floor flag from the slots.
            indoorMap(
                gzmCameraPositionState = firstArg as GZMCameraPositionState,
                mapControlState = secondArg as GZMMapMarkerState,
                cameraState = thirdArg as MutableState<MapControlState>,
                showFloorDescription = fourthArg as MutableState<Boolean?>,
                mapView = input as GZMMapViewNative
            )
        }

        5 -> {
            val actionTitle = firstArg as String?
            val items = secondArg as List<*>
            val onFilterClick = thirdArg as () -> Unit
            val onFilterSelectionChanged = fourthArg as Function2<Any?, Any?, Any?>

            val scope = input as LazyListScope
            // The button item comes first and only when there is a title. With a title and 4 items
            // the list holds 5 entries; without a title it holds 4.
            if (actionTitle != null) {
                scope.item(content =
                    androidx.compose.runtime.internal.ComposableLambdaImpl(
                        727362416,
                        true,
                        ButtonItemContent(actionTitle, onFilterClick)
                    )
                )
            }
            // No key is given, so filter items are identified by position.
            scope.items(
                items.size,
                key = null,
                contentType = MelreTraFilterItems(MelreTraFilterKeyProvider, items),
                itemContent = androidx.compose.runtime.internal.ComposableLambdaImpl(
                    -632812321,
                    block = MelreTraFilterItemContent(items, onFilterSelectionChanged),
                    tracked = true,
                )
            )
        }

        else -> {
            val connection = input as HttpURLConnection
            val responseCode = connection.responseCode
            val message = connection.responseMessage
            // The server's reason phrase is kept when present. Without one, the status is looked
            // up by the code alone.
            val status = if (message != null) {
                HttpStatusCode(responseCode, message)
            } else {
                HttpStatusCode.fromValue(responseCode)
            }

            val callContext = firstArg as CoroutineContext
            // Responses with these status codes are read as having no body.
            val body = if (responseCode in listOf(HttpStatusCode.NoContent.value, HttpStatusCode.NotModified.value)) {
                // 204 and 304 responses get an empty channel without opening any stream.
                ByteReadChannel.Empty
            } else {
                // HttpURLConnection's inputStream throws IOException for error statuses, so the
                // error stream is read instead. When that is null too, as with no error body, the
                // body is an empty channel.
                val errorStream = try {
                    connection.inputStream
                } catch (_: IOException) {
                    connection.errorStream
                }?.let { stream ->
                    (stream as? BufferedInputStream) ?: BufferedInputStream(stream, 8192)
                }?.let { stream ->
                    val source = InputStreamSource(stream)
                    // Reads in callContext. Before that, the stream is wrapped in an 8192-byte
                    // BufferedInputStream unless it already is one.
                    RawSourceChannel(source, callContext)
                } ?: ByteReadChannel.Empty
                errorStream
            }

            // headerFields lists the status line under a null key; it becomes an empty name here
            // and the filter drops it, along with any other blank name. If two names differ only
            // by case, mapKeys keeps the later one's values.
            val headers = connection.headerFields.mapKeys {
                it.key?.lowercase(Locale.getDefault()) ?: ""
            }.filterKeys {
                it.isNotBlank()
            }
            val headersImpl = HeadersImpl(headers)

            // The request time comes from the fourth slot, and the protocol is always reported as
            // HTTP/1.1. If the request carries a ResponseAdapterAttributeKey adapter and it
            // returns non-null, that result replaces the body; otherwise the raw channel is the
            // body.
            HttpResponseData(
                status,
                fourthArg as GMTDate,
                headersImpl,
                HttpProtocolVersion.HTTP_1_1,
                (secondArg as HttpRequestData).attributes.getOrNull(ResponseAdapterAttributeKey)?.adapt(secondArg as HttpRequestData, status, headersImpl, body, thirdArg as OutgoingContent, callContext) ?: body,
                callContext,
            )
        }
    }
}
