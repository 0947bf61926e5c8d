package com.prinelio.core.model.local.map

import com.prinelio.core.model.db.place.IndoorMapLocation
import com.prinelio.core.model.remote.cm.place.detail.PlacePresence

/**
 * Map location and priority may be null; a label can exist without placed coordinates.
 */
data class MapLabel(
    val type: Int,
    val visibleOnMap: PlacePresence,
    val name: String,
    val mapLocation: IndoorMapLocation?,
    val imageUrl: String? = null,
    val priority: Int? = null,
    val redirectPlaceId: Int? = null,
)
