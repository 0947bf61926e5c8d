/*
 * Stores a Place with its detail, street address, formatted address text and destination
 * coordinates. Each embedded object is flattened into columns under its own prefix, so fields with
 * the same name don't collide.
 */
package com.prinelio.client.data.model.db.place

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.prinelio.client.data.model.cm.place.CMExternalPlace
import com.google.android.libraries.maps.model.LatLng

@Entity
data class ExternalPlace(
    @PrimaryKey override val id: Int,
    @Embedded(prefix = "detail_") override val detail: PlaceDetail,
    @Embedded(prefix = "address_") val streetAddress: StreetAddress,
    val formattedAddress: String,
    @Embedded(prefix = "coordinates_") val destinationCoordinates: LatLng
) : Place() {
    /**
     * Builds the row from the CM model field by field, converting the coordinates with toLatLng.
     */
    constructor(cmExternalPlace: CMExternalPlace) : this(
        cmExternalPlace.id,
        PlaceDetail(cmExternalPlace),
        StreetAddress(cmExternalPlace.displayAddress),
        cmExternalPlace.formattedAddress,
        cmExternalPlace.destinationCoordinates.toLatLng()
    )
}
