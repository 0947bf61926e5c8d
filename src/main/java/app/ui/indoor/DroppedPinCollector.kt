@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.indoor

import com.prinelio.core.model.local.map.DroppedPin
import com.prinelio.core.ui.places.map.indoor.IndoorMapFragment
import kotlinx.coroutines.flow.FlowCollector

/** Puts the dropped pins of the indoor map view model on the map window. */
class DroppedPinCollector(private val fragment: IndoorMapFragment) : FlowCollector<List<DroppedPin>> {
    override suspend fun emit(value: List<DroppedPin>) {
        // Without a map window, the pins of this emission are not applied.
        fragment.indoorFragmentHelper.mapWindowFragment?.setDroppedPins(value)
    }
}
