/*
 * Runs one of 29 numbered callbacks plus a default, chosen by kind. Most only cast their argument
 * and return Unit. A few configure a Json builder, create map state holders, tear down the data a
 * map view keeps in its tag, or wrap map entries in InsertCollectionsCallable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.catalog.callbacks

import androidx.compose.ui.focus.FocusState
import androidx.lifecycle.Lifecycle

import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MarkerState
import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.ips.GZMRegion

import io.ktor.util.CaseInsensitiveString
import minified.io.ktor.util.TextKt

import kotlinx.serialization.json.JsonBuilder

import app.ui.handlers.InsertCollectionsCallable
import app.dispatch.MapTagData

class CallbackDispatcher(@JvmField val kind: Int) : Function1<Any?, Any?> {

    /**
     * The cast is the only check, and a wrong type throws. Kind 8 is the only branch that returns
     * a Boolean.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (p1 as Float).let { Unit }
        1 -> (p1 as String).let { Unit }
        2 -> Unit.also { p1 as String? }
        3 -> (p1 as FocusState).let { Unit }
        // Parsing then tolerates unknown keys and non-strict syntax and replaces invalid values
        // with defaults. Encoding writes default values but leaves out null properties.
        4 -> (p1 as JsonBuilder).let {
            it.ignoreUnknownKeys = true
            it.isLenient = true
            it.encodeDefaults = true
            it.coerceInputValues = true
            it.explicitNulls = false
            Unit
        }
        // Creates a fresh state holder on each call, starting at the given camera position. Kind
        // 12 does the same for a marker at a LatLng.
        5 -> (p1 as CameraPosition).let { CameraPositionState(it) }
        6 -> (p1 as MapView).let { Unit }
        7 -> (p1 as MapView).let { view ->
            // Releases what the map view keeps in its tag.
            val tagData = view.tag as MapTagData
            view.context.unregisterComponentCallbacks(tagData.callbacks)
            val lifecycle = tagData.lifecycle
            // A lifecycle still at INITIALIZED, or already DESTROYED, is left unchanged.
            if (lifecycle.state > Lifecycle.State.INITIALIZED) {
                lifecycle.moveTo(Lifecycle.State.DESTROYED)
            }
            // With the tag cleared, a second teardown of the same view fails the MapTagData cast.
            view.tag = null
            Unit
        }
        8 -> (p1 as Marker).let { false }
        9 -> (p1 as Marker).let { Unit }
        10 -> (p1 as Marker).let { Unit }
        11 -> (p1 as Marker).let { Unit }
        12 -> (p1 as LatLng).let { MarkerState(it) }
        // The case-insensitive key is replaced by its original text before wrapping. Kind 14 does
        // the same for plain String keys by passing them through TextKt.a.
        13 -> (p1 as Map.Entry<*, *>).let { InsertCollectionsCallable(0, (it.key as CaseInsensitiveString).content, it.value) }
        14 -> (p1 as Map.Entry<*, *>).let { InsertCollectionsCallable(0, TextKt.a(it.key as String), it.value) }
        15 -> (p1 as CaseInsensitiveString).content
        16 -> TextKt.a(p1 as String)
        17 -> (p1 as ActionLink).let { Unit }
        18 -> (p1 as ActionLink).let { Unit }
        19 -> (p1 as Boolean).let { Unit }
        20 -> (p1 as Int).let { Unit }
        21 -> (p1 as Int).let { Unit }
        22 -> (p1 as Boolean).let { Unit }
        23 -> (p1 as GZMRegion).let { Unit }
        24 -> (p1 as Int?).let { Unit }
        25 -> (p1 as Int?).let { Unit }
        26 -> (p1 as Int?).let { Unit }
        27 -> (p1 as Boolean).let { Unit }
        28 -> (p1 as Int).let { Unit }
        else -> (p1 as Int).let { Unit }
    }

}
