/*
 * Routes one-argument callbacks for unrelated parts of the app through a single class: a variant
 * number picks a handler, and each handler casts the argument and the captured value to the types
 * it expects. The handlers cover serial descriptor setup, map camera positioning, navigation and
 * error state updates, HTTP client job completion and logging, JSON tree building, layout and
 * sheet state, and push, text and focus actions. Handlers share no state beyond the captured
 * object, and each call is independent of earlier calls. Most handlers act by side effect and
 * return Unit; a few return a computed value to their caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.util.misc

import app.job.EngineJob
import app.job.LaunchedJob

import app.net.logging.ResponseLogBlock
import app.ui.compose.SendTestPushAction
import app.ui.config.ConfigLambda
import app.util.JsonTreeBuilder

import android.content.Context
import android.location.Location
import android.text.Spanned
import android.view.View
import android.webkit.WebView

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import minified.androidx.compose.ui.unit.e1
import androidx.lifecycle.viewModelScope

import coil.disk.DiskLruCache

import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.textview.MaterialTextView
import com.google.maps.android.compose.CameraPositionState
import com.prinelio.core.model.db.option.Option
import com.prinelio.core.model.local.map.MapPosition
import com.prinelio.core.model.local.nav.NavHostRoute
import com.prinelio.core.model.remote.api.environment.Network
import com.prinelio.core.model.remote.push.PushPayload
import com.prinelio.core.ui.care.reason.ReasonForVisitViewModel
import com.prinelio.core.ui.debug.data.ChangeDataViewModel
import com.prinelio.core.ui.debug.notification.NotificationTestViewModel
import com.prinelio.core.ui.ehr.AldeVikViewModel
import com.prinelio.core.ui.widget.scroll.AnchorSheetBehavior
import com.prinelio.core.ui.widget.scroll.AnchorSheetState
import com.prinelio.core.ui.widget.scroll.AnchorSheetValue
import com.prinelio.core.util.map.toLatLngBounds
import com.prinelio.ips.service.GZMLocationService
import com.prinelio.map.GZMCameraPosition
import com.prinelio.map.GZMFloorMapId
import com.prinelio.map.ui.compose.GZMCameraPositionState

import io.ktor.client.plugins.DefaultRequest
import minified.io.ktor.client.plugins.DefaultRequestKt
import minified.io.ktor.client.plugins.HttpRequestLifecycleKt
import io.ktor.client.plugins.observer.ResponseObserverConfig
import io.ktor.client.request.HttpRequestBuilder

import java.io.IOException

import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.DisposableHandle
import minified.kotlinx.coroutines.JobKt
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.TripleSerializer
import kotlinx.serialization.json.JsonElement

/**
 * Shared one-argument callback; [variant] selects the handler, which works on
 * the argument and on the [captured] value.
 */
@Suppress(
    names = [
        "UNCHECKED_CAST",
    ]
)
/**
 * Both properties are fixed at construction, so one instance always runs the same handler on the
 * same captured object; passing a value of another type to invoke fails with ClassCastException.
 */
class MapCameraInitializer(
    val captured: Any?,
    val variant: Int,
) : (Any?) -> Any? {

    override fun invoke(p0: Any?): Any? {
        // Variants 0 to 25 each have a handler; 26 and any other value, including negatives, fall
        // to the server URL handler at the end.
        return when (variant) {
            0 -> {
                val builder = p0 as ClassSerialDescriptorBuilder
                // Copies the object serializer's annotation list onto the descriptor being built.
                builder.annotations = (captured as ObjectSerializer<*>)._annotations
                Unit
            }
            1 -> {
                val index = p0 as Int
                val descriptor = captured as PluginGeneratedSerialDescriptor
                // Index 0 with name "id" and element serial name "kotlin.Int" yields "id:
                // kotlin.Int"; an index outside the names array throws.
                descriptor.names[index] + ": " + descriptor.getElementDescriptor(index).serialName
            }
            2 -> {
                val location_p0 =
                    p0 as ClassSerialDescriptorBuilder
                val serializer = captured as TripleSerializer<*, *, *>

                val location_a = serializer.aSerializer.descriptor

                // Element indices follow the order of these calls, so first, second and third
                // become indices 0, 1 and 2, matching the a, b and c serializers.
                location_p0.element(
                    elementName = "first",
                    descriptor = location_a
                )
                location_p0.element(
                    elementName = "second",
                    descriptor = serializer.bSerializer.descriptor
                )

                val tag_a = serializer.cSerializer.descriptor

                location_p0.element(
                    elementName = "third",
                    descriptor = tag_a
                )
                Unit
            }
            3 -> {
                // Returns whatever the location service's update handler returns for the new
                // location.
                GZMLocationService.handleLocationUpdate(
                    captured as GZMLocationService,
                    p0 as Location,
                )
            }
            4 -> {
                val cameraPositionState = p0 as CameraPositionState
                when (val mapPosition = captured as MapPosition) {
                    is MapPosition.Bounded -> {
                        // Bounds may be null, in which case no center position is set.
                        val bounds: LatLngBounds? =
                            mapPosition.points.toLatLngBounds()

                        bounds?.let {
                            val builder = CameraPosition.builder()
                            val location: LatLng = bounds.center
                            Preconditions.checkNotNull(location, "location must not be null.")
                            // The checked center is the only value put into this builder.
                            builder.zza = location
                            cameraPositionState.position = (
                                builder.build()
                            )
                        }

                        val update: CameraUpdate? =
                            mapPosition.toCameraUpdate()

                        // Runs after the center is set, so when both exist the camera update is
                        // applied last.
                        update?.let {
                            cameraPositionState.move(it)
                        }
                    }
                    is MapPosition.LatLngZoom -> {
                        val builder = CameraPosition.builder()
                        val location: LatLng = mapPosition.latLng
                        Preconditions.checkNotNull(location, "location must not be null.")
                        builder.zza = location
                        // A null zoom is skipped, so only the location goes into the builder.
                        mapPosition.zoom?.let {
                            builder.zzb = it
                        }
                        cameraPositionState.position = (
                            builder.build()
                        )
                    }
                }
                Unit
            }
            5 -> {
                val option = p0 as Option
                val url = option.url
                val model = captured as ReasonForVisitViewModel
                val fromFilter = model.route.isFromFilter
                // The map route carries the filter flag from the current route together with the
                // option's URL.
                val map = NavHostRoute.Care.Map(fromFilter, url)
                // Replace the current route with the map route.
                do {
                    // The holder is re-read each pass; compareAndSet retries until no other writer
                    // changed the value between the read and the swap.
                    val navigationRoute = model.navigationRoute
                    val current = navigationRoute.value
                } while (!navigationRoute.compareAndSet(current, map))
                Unit
            }
            6 -> {
                // The captured config lambda is applied to the default request builder the client
                // passes in.
                val defaultRequestBuilder =
                    p0 as DefaultRequest.DefaultRequestBuilder
                val defaultRequestKt =
                    DefaultRequestKt.a

                (captured as ConfigLambda).invoke(
                    defaultRequestBuilder,
                )
                Unit
            }
            7 -> {
                val throwable2 =
                    p0 as Throwable?
                val logger = HttpRequestLifecycleKt.a
                val engineJob = captured as EngineJob

                // A non-null cause goes with the message "Engine failed" to the job helper
                // together with the engine job; a null cause means the engine job finished
                // normally, so it is completed.
                if (throwable2 != null) {
                    logger.trace("Cancelling request because engine Job failed with error: $throwable2")
                    JobKt.b(
                        engineJob,
                        "Engine failed",
                        throwable2
                    )
                } else {
                    logger.trace("Cancelling request because engine Job completed")
                    engineJob.complete()
                }
                Unit
            }
            8 -> {
                // The cause, null or not, is ignored; the captured handle is disposed in both
                // cases.
                val throwable2 =
                    p0 as Throwable?
                (captured as DisposableHandle).dispose()
                Unit
            }
            9 -> {
                val throwable2 = p0 as Throwable?
                val job = (captured as HttpRequestBuilder).executionContext as CompletableJob
                // A null cause completes the request's execution job normally; otherwise it
                // completes with that cause. The context must be a CompletableJob or the cast
                // throws.
                if (throwable2 == null)
                    job.complete()
                else
                    job.completeExceptionally(throwable2)
                Unit
            }
            10 -> {
                val cancellationCause =
                    p0 as Throwable?
                val current =
                    captured as LaunchedJob
                // The launched job is cancelled with no cause, whatever cause was passed in.
                current.cancel(null)
                Unit
            }
            11 -> {
                val jsonElement =
                    p0 as JsonElement
                val builder = captured as JsonTreeBuilder
                // The value is stored under the builder's most recent tag; an empty tag list makes
                // last() throw NoSuchElementException.
                builder.putElement(
                    builder.tags.last() as String,
                    jsonElement,
                )
                Unit
            }
            12 -> {
                // The element is written into the shared reference so the code holding that
                // reference can read it after this callback returns.
                val jsonElement =
                    p0 as JsonElement
                (captured as Ref.ObjectRef<JsonElement>).element = jsonElement
                Unit
            }
            13 -> {
                // The context is only cast; the captured WebView is returned as is.
                p0 as Context
                captured as WebView
            }
            14 -> {
                val kTypeProjection =
                    p0 as KTypeProjection
                // Returns the helper's result for the captured type reference and this projection.
                minified.kotlin.jvm.internal.TypeReference.a(
                    captured as TypeReference,
                    kTypeProjection
                )
            }
            15 -> {
                val observerConfig =
                    p0 as ResponseObserverConfig
                val responseLogBlock =
                    captured as ResponseLogBlock
                // Installs the captured log block as the observer's response handler, replacing
                // any earlier handler.
                observerConfig.responseHandler = responseLogBlock
                Unit
            }
            16 -> {
                val size =
                    p0 as IntSize
                // IntSize(1080, 1920) calls the captured function with width 1080 and height 1920.
                val width: Int = size.width
                val height: Int = size.height

                (captured as (Int, Int) -> Unit)
                    .invoke(
                        width,
                        height,
                    )
                Unit
            }
            17 -> {
                val network =
                    p0 as Network
                // Returns a Boolean, true when this network's name equals the one stored in the
                // change-data state, so the callback serves as a predicate.
                network.name == (captured as ChangeDataViewModel.ChangeDataState)
                    .networkName
            }
            18 -> {
                // Any IOException marks the cache journal as having errors; the exception itself
                // is not inspected.
                val ioException =
                    p0 as IOException
                (captured as DiskLruCache)
                    .hasJournalErrors = true
                Unit
            }
            19 -> {
                val gzmCameraPositionState =
                    p0 as GZMCameraPositionState
                // Replaces the camera position with a new one built from the captured floor map id
                // alone.
                gzmCameraPositionState.position =
                    GZMCameraPosition(captured as GZMFloorMapId)
                Unit
            }
            20 -> {
                val message =
                    p0 as PushPayload.Message
                val notificationTestViewModel =
                    captured as NotificationTestViewModel
                // The send runs in a coroutine tied to the view model's scope, so the callback
                // returns Unit at once and clearing the view model cancels an unfinished send.
                notificationTestViewModel.viewModelScope.launch {
                    SendTestPushAction(
                        viewModel = notificationTestViewModel,
                        message = message,
                    )
                }
                Unit
            }
            21 -> {
                val impl = p0 as View
                val factory = captured as AnchorSheetBehavior
                // Returns the behaviour's result of searching the given view for a scrolling
                // child.
                return factory.findScrollingChild(
                    impl
                )
            }
            22 -> {
                p0 as Float
                val factory = captured as AnchorSheetState
                // The float argument is only cast; the result depends only on the captured state's
                // density.
                return factory
                    .density
                    .e1(56)
            }
            23 -> {
                val anchorSheetValue = p0 as AnchorSheetValue
                val density = captured as Density
                // Builds a new sheet state from the captured density and the given sheet value.
                return AnchorSheetState(
                    density,
                    anchorSheetValue
                )
            }
            24 -> {
                val materialTextView =
                    p0 as MaterialTextView
                // Replaces the view's text with the captured styled text.
                materialTextView
                    .setText(
                        captured as Spanned
                    )
                Unit
            }
            25 -> {
                val keyboardActionScope =
                    p0 as KeyboardActionScope
                val initialization =
                    captured as FocusRequester
                // The keyboard action scope is not used; the action just moves focus to the
                // captured requester.
                initialization.requestFocus()
                Unit
            }
            else -> {
                val string = p0 as String
                val model = captured as AldeVikViewModel
                // Reset the error message, then store the new server URL.
                do {
                    // The holder is re-read each pass and compareAndSet retries until the swap to
                    // null wins over concurrent writers.
                    val errorMessage = model.errorMessage
                    val current = errorMessage.value
                } while (!errorMessage.compareAndSet(current, null))
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so failures are not reported here.
                val editor = model.sharedPreferences.edit()
                editor.putString("ehr_server_url", string)
                editor.apply()
                Unit
            }
        }
    }

}
