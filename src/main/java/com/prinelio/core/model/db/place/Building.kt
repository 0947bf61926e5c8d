/*
 * Turns a remote CMBuilding into a Room-stored building row, converting its geo values to LatLng
 * and wrapping detail, marker and address in embedded types; getters then choose the navigation
 * point and the indoor marker.
 */
package com.prinelio.core.model.db.place

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.android.gms.maps.model.LatLng
import com.prinelio.core.model.remote.cm.place.CMBuilding

private const val INDOOR_DISPLAY_PREFIX = "indoorDisplay_"

@Entity
data class Building(
    @PrimaryKey override val id: Int,
    @Embedded override val detail: PlaceDetail,
    val parentId: Int,
    val mapEnabled: Boolean,
    @Embedded val indoorDisplayMapLocation: IndoorMapLocation?,
    val defaultMapFloorId: Int?,
    val defaultDestinationPlaceId: Int?,
    val destinationCoordinates: LatLng?,
    val displayCoordinates: LatLng,
    @Embedded val streetAddress: StreetAddress,
) : Place() {

    constructor(cmBuilding: CMBuilding) : this(
        cmBuilding.id,
        PlaceDetail(cmBuilding),
        cmBuilding.parentId,
        cmBuilding.mapEnabled,
        cmBuilding.indoorDisplayMapMarker?.let {
            // Stays null when the remote building has no indoor display marker.
            IndoorMapLocation(it)
        },
        cmBuilding.mapDefaultFloorId,
        cmBuilding.defaultDestinationPlaceId,
        cmBuilding.destinationGeo?.toLatLng(),
        cmBuilding.displayGeo.toLatLng(),
        StreetAddress(cmBuilding.displayAddress)
    )

    internal val externalNavCoordinates: LatLng
        get() {
            // Uses the destination point when one exists, otherwise falls back to the non-null
            // display point.
            return destinationCoordinates ?: displayCoordinates
        }

    /**
     * Meets Place's indoor marker contract with the embedded display location, which may be null.
     */
    override val indoorMarkerLocation: IndoorMapLocation?
        get() = indoorDisplayMapLocation
}
