/*
 * Declares an abstract Google Maps cluster item with an arbitrary payload; subclasses supply its
 * items, count and marker type.
 */
package com.prinelio.core.util.map

import com.google.maps.android.clustering.ClusterItem
import com.prinelio.core.model.local.map.MapMarkerType

abstract class MarkerClusterItem<T, E>(val payload: Any): ClusterItem{
    abstract fun items(): List<T>
    abstract fun size(): Int
    abstract fun markerType(): MapMarkerType
}
