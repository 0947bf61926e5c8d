/*
 * Stores a building as a row of the Room table building, as a kind of Place, and can build one
 * from a CMBuilding. The place detail, both coordinate pairs and the street address are embedded,
 * so their fields become columns of this same row rather than separate tables.
 */
package com.prinelio.client.data.model.db.place

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.android.libraries.maps.model.LatLng
import com.prinelio.client.data.model.cm.place.CMBuilding

/**
 * The two LatLng fields get different column prefixes because both have the same field names;
 * without the prefixes their columns would clash and Room would reject the entity.
 */
@Entity(tableName = "building")
data class Building(@PrimaryKey override val id: Int,
                    @Embedded override val detail: PlaceDetail,
                    val mapEnabled: Boolean,
                    val parkingEnabled: Boolean,

                    /**
                     * The default floor id to be loaded when the map opens to this building.
                     */
                    val defaultMapFloorId: Int,

                    /**
                     * The default place id of the default destination of this building.
                     */
                    val defaultDestinationPlaceId: Int,

                    @Embedded(prefix = "destination_") val destinationCoordinates: LatLng,
                    @Embedded(prefix = "display_") val displayCoordinates: LatLng,

                    @Embedded val streetAddress: StreetAddress) : Place() {

  /**
   * Copies a CMBuilding field by field: mapDefaultFloorId becomes defaultMapFloorId, both
   * coordinates are converted with toLatLng, and displayAddress is passed to the StreetAddress
   * constructor.
   */
  constructor(cmBuilding: CMBuilding) : this(cmBuilding.id,
          PlaceDetail(cmBuilding),
          cmBuilding.mapEnabled,
          cmBuilding.parkingEnabled,
          cmBuilding.mapDefaultFloorId,
          cmBuilding.defaultDestinationPlaceId,
          cmBuilding.destinationCoordinates.toLatLng(),
          cmBuilding.displayCoordinates.toLatLng(),
          cmBuilding.displayAddress.let(::StreetAddress))
}
