/*
 * Applies an event plus a fixed offset to a target chosen by kind: kind 0 writes event + offset
 * into a MutableIntState, 1 passes that sum to a callback, 2 launches a location detail load on
 * the helper's scope with the offset and the event's flag, and any other kind sets a boolean state
 * to false once the layout's bottom passes the offset.
 */
package app.places

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import app.place.detail.LocationDetailLoadJob
import com.prinelio.core.ui.places.detail.LocationDetailVMHelper
import kotlinx.coroutines.launch

class OffsetCallback(
    private val offset: Int,
    private val target: Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * Takes the target first; both constructor orders fill the same fields.
     */
    constructor(target: Any?, offset: Int, kind: Int) : this(offset, target, kind)

    override fun invoke(event: Any?): Any? {
        when (kind) {
            0 -> {
                val delta = event as Int
                (target as MutableIntState).intValue = delta + offset
            }

            1 -> {
                val delta = event as Int
                (target as (Any?) -> Any?).invoke(delta + offset)
            }

            2 -> {
                val enterTransition = event as Boolean
                val helper = target as LocationDetailVMHelper
                // No load starts when the helper's scope is null.
                helper.scope?.launch(
                    block = LocationDetailLoadJob(helper, offset, enterTransition)
                )
            }

            else -> {
                val coordinates = event as LayoutCoordinates
                // Hide once the laid-out content extends below the given offset.
                if (coordinates.boundsInRoot().bottom > offset) {
                    (target as MutableState<Boolean>).value = false
                }
            }
        }
        return Unit
    }
}
