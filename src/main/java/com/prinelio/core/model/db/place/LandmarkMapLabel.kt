/*
 * Slim landmark projection for map labels: presence, names, an embedded map location and a marker
 * image.
 */
package com.prinelio.core.model.db.place

import androidx.room.Embedded
import com.prinelio.core.model.remote.cm.place.detail.PlacePresence

data class LandmarkMapLabel(
    val visibleOnMap: PlacePresence,
    val name: String,
    val shortName: String?,

    @Embedded
    val mapLocation: IndoorMapLocation?,
    val markerImageUrl: String?

){
    /**
     * A blank short name falls back to the full name.
     */
    val displayName : String
        get() = shortName?.takeIf { it.isNotBlank() } ?: name

}
