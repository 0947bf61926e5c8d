/*
 * Room entity for a point of interest, built from the remote CMPoi by the secondary constructor;
 * nested remote objects become embedded columns under the Place base type.
 */
package com.prinelio.core.model.db.place

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.android.gms.maps.model.LatLng
import com.prinelio.core.model.remote.cm.place.CMPoi

@Entity
data class Poi(
    @PrimaryKey
    override val id: Int,
    @Embedded
    override val detail: PlaceDetail,
    val parentId: Int,
    val displayCoordinates: LatLng,
    @Embedded
    val streetAddress: StreetAddress?,
    val priority: Int,
    val disclaimer: String?,
    @Embedded
    val navigationInstruction: NavigationInstruction?,
    val arrivalImageUrl: String?

) : Place() {

    /**
     * Optional remote parts (address, navigation instruction) stay null when absent instead of
     * becoming empty embedded objects, and the display geometry is converted to LatLng.
     */
    constructor(cmPoi: CMPoi) : this(
        id = cmPoi.id,
        parentId = cmPoi.parentId,
        detail = PlaceDetail(cmPoi),
        displayCoordinates = cmPoi.displayGeo.toLatLng(),
        streetAddress = cmPoi.displayAddress?.let { StreetAddress(it) },
        priority = cmPoi.priority,
        disclaimer = cmPoi.disclaimerText,
        navigationInstruction = cmPoi.navInstruction?.let { NavigationInstruction(it) },
        arrivalImageUrl = cmPoi.arrivalImageUrl
    )

    override val indoorMarkerLocation: IndoorMapLocation? get() = mapLocation
    /**
     * Null when there is no navigation instruction, or when the instruction carries no redirect.
     */
    val redirectPlaceId get() = navigationInstruction?.redirectPlaceId
}
