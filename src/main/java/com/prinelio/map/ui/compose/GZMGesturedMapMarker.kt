/*
 * Closed set of marker kinds: the user's location carries a map point, Parking carries nothing,
 * and the rest are identified by a place id.
 */
package com.prinelio.map.ui.compose

import com.prinelio.map.GZMMapPoint
import com.prinelio.map.GZMPlaceMapId

public sealed class GZMGesturedMapMarker {
    public data class UserLocation(public val mapPoint: GZMMapPoint) : GZMGesturedMapMarker()

    /**
     * Lets callers read the place id from Poi, DroppedPin or CustomPoi without matching each
     * subclass.
     */
    public interface Keyed {
        public val markerKey: GZMPlaceMapId
    }

    public data class Poi(override val markerKey: GZMPlaceMapId) : GZMGesturedMapMarker(), Keyed

    public data class DroppedPin(override val markerKey: GZMPlaceMapId) : GZMGesturedMapMarker(),
        Keyed

    public data class CustomPoi(override val markerKey: GZMPlaceMapId) : GZMGesturedMapMarker(),
        Keyed

    /**
     * Holds no data, so every Parking value is the same single instance.
     */
    public data object Parking : GZMGesturedMapMarker()
}
