@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.indoor

import com.prinelio.core.ui.places.map.indoor.IndoorMapFragment
import kotlinx.coroutines.flow.FlowCollector

/** Once the indoor map is loaded the fragment counts as shown, and the dropped-pin tooltip may follow. */
class MapLoadedCollector(private val fragment: IndoorMapFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // False does nothing: wasShown is never reset here and the tooltip is not hidden.
        if (value) {
            fragment.wasShown = true
            fragment.showDroppedPinTooltip()
        }
    }
}
