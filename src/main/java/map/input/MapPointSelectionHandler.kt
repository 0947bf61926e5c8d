/*
 * No-op callback with the six-argument signature that CoordinateFieldValidator calls with the
 * parsed map selection, for places where nothing should react.
 */
package map.input

import com.google.android.gms.maps.model.LatLng
import com.prinelio.core.model.local.map.Point

internal class MapPointSelectionHandler : Function6<Boolean, Boolean, LatLng, Point, Int, Int?, Unit> {

    override fun invoke(
        zoom: Boolean,
        near: Boolean,
        location: LatLng,
        attention: Point,
        totalPoint: Int,
        pointss: Int?
    ) {
        // Default handler: ignores the selection.
    }
}
