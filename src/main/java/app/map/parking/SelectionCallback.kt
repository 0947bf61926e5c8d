/*
 * Adapts one single-argument lambda to many call sites, picked by a kind code fixed at
 * construction. invoke casts its argument to the type that kind expects and pulls out the value
 * the callback takes, such as an IntSize height, a Marker position, a focus flag, a Location as
 * LatLng, or buffer bytes, then passes it on. Most kinds return Unit, while kinds 10, 17, 20 and
 * 27 return a value their caller uses. Where a kind casts, a wrong argument type throws
 * ClassCastException before the callback is reached.
 */
package app.map.parking

import android.location.Location
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.unit.IntSize
import coil.compose.AsyncImagePainter
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.ips.GZMRegion
import kotlinx.io.Buffer

/**
 * kind selects the branch in invoke. callback may be null, but only kinds 5 and 21 skip it when it
 * is. Most other branches dereference it with !!, which throws NullPointerException, except inside
 * kind 10's runCatching, where the failure just yields null.
 */
class SelectionCallback(
    val kind: Int,
    val callback: ((Any?) -> Any?)?
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        return when (kind) {
          0 -> {
            callback!!((o as IntSize).height)
            Unit
          }
          1 -> {
            callback!!((o as IntSize).height)
            Unit
          }
          2 -> {
            val value = o as Int
            callback!!(value)
            Unit
          }
          3 -> {
            val value = o as Int
            callback!!(value)
            Unit
          }
          4 -> {
            val value = o as Int
            callback!!(value)
            Unit
          }
          5 -> {
            val size = o as IntSize
            // With the safe call, a null callback makes this kind do nothing after the cast.
            callback?.invoke(size.height)
            Unit
          }
          6 -> {
            val link = o as ActionLink
            callback!!(link)
            Unit
          }
          7 -> {
            val link = o as ActionLink
            callback!!(link)
            Unit
          }
          8 -> {
            val height = o as IntSize
            callback!!(height.height)
            Unit
          }
          9 -> {
            val state = o as FocusState
            callback!!(state.isFocused)
            Unit
          }
          10 -> {
            val original = o as Throwable
            // Keeps the rebuilt exception only if its message still matches the original one
            runCatching {
                val transformed = callback!!(original) as Throwable
                // Example: an original IOException("disk") has message "disk" and toString
                // "java.io.IOException: disk". A rebuilt exception with either text is returned,
                // and any other message gives null. A failed cast or an exception thrown by the
                // callback also gives null.
                if (original.message != transformed.message && transformed.message != original.toString()) null
                else transformed
            }.getOrNull()
          }
          11 -> {
            callback!!((o as IntSize).height)
            Unit
          }
          12 -> {
            callback!!((o as IntSize).height)
            Unit
          }
          13 -> {
            val value = o as Int
            callback!!(value)
            Unit
          }
          14 -> {
            o as LatLng
            // The cast only checks the argument type. The callback receives null, not the
            // coordinates.
            callback!!(null)
            Unit
          }
          15 -> {
            callback!!(o)
            Unit
          }
          16 -> {
            callback!!((o as IntSize).height)
            Unit
          }
          17 -> {
            val mark = o as Marker
            callback!!(mark.position)
            // This returns false to the caller, while kind 20 returns true after the same
            // callback.
            false
          }
          18 -> {
            callback!!((o as IntSize).height)
            Unit
          }
          19 -> {
            callback!!((o as IntSize).height)
            Unit
          }
          20 -> {
            val mark = o as Marker
            callback!!(mark.position)
            true
          }
          21 -> {
            val state = o as AsyncImagePainter.State
            // Only a successful load reaches the callback, and even then a null callback is
            // skipped. Loading, error and empty states are ignored.
            when (state) {
                is AsyncImagePainter.State.Loading -> {}
                is AsyncImagePainter.State.Success -> callback?.invoke(state)
                is AsyncImagePainter.State.Error, is AsyncImagePainter.State.Empty -> {}
            }
            Unit
          }
          22 -> {
            // The nullable cast lets a null argument through to the callback, but a non-null value
            // that is not an Int still throws.
            callback!!(o as Int?)
            Unit
          }
          23 -> {
            val region = o as GZMRegion
            callback!!(region)
            Unit
          }
          24 -> {
            callback!!(o as Int?)
            Unit
          }
          25 -> {
            callback!!(o as Int?)
            Unit
          }
          26 -> {
            val location = o as Location
            // Only latitude and longitude are kept, so altitude, accuracy and the other Location
            // fields are dropped.
            callback!!(LatLng(location.latitude, location.longitude))
            Unit
          }
          27 -> {
            val buffer = o as Buffer
            // Feeds every remaining byte of the buffer to the callback
            while (true) {
                // Returns true once the buffer is exhausted; an already finished buffer never
                // reaches the callback.
                if (buffer.exhausted()) {
                    return true
                }
                // Each readByte consumes one byte, so the loop ends. For example, a 3-byte buffer
                // gives 3 callback calls and then returns true.
                callback!!(buffer.readByte())
            }
          }
          else -> {
            // Any kind outside 0 to 27, negative values included, treats the argument as an
            // IntSize and forwards its height.
            callback!!((o as IntSize).height)
            Unit
          }
        }
    }
}
