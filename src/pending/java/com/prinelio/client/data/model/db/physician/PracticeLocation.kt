/*
 * Stores one practice location per row in practice_locations, linked to its practice by
 * practiceId. Its two map coordinates are LatLng values stored through LatLngConverter in the
 * display_coordinates and destination_coordinates columns. The secondary constructor fills every
 * constructor field from a CMPracticeLocation.
 */
package com.prinelio.client.data.model.db.physician

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.google.android.libraries.maps.model.LatLng
import com.prinelio.client.data.model.cm.physician.CMPracticeLocation

@Entity(tableName = "practice_locations")
data class PracticeLocation(
    val practiceId: Int,
    val isPrimary: Boolean,
    val name: String,
    val formattedAddress: String,
    val phone: String?,
    val sitePlaceId: Int?,

    @TypeConverters(LatLngConverter::class)
    @ColumnInfo(name = "display_coordinates")
    val displayCoordinates: LatLng,

    @TypeConverters(LatLngConverter::class)
    @ColumnInfo(name = "destination_coordinates")
    val destinationCoordinates: LatLng
) {
    /**
     * Copies each field as it is, except the two coordinates, which go through toLatLng; id is not
     * set here and stays 0.
     */
    constructor(practiceId: Int, cmPracticeLocation: CMPracticeLocation): this (
        practiceId = practiceId,
        isPrimary = cmPracticeLocation.isPrimary,
        name = cmPracticeLocation.name,
        formattedAddress = cmPracticeLocation.formattedAddress,
        phone = cmPracticeLocation.phone,
        sitePlaceId = cmPracticeLocation.sitePlaceId,
        displayCoordinates = cmPracticeLocation.displayCoordinates.toLatLng(),
        destinationCoordinates = cmPracticeLocation.destinationCoordinates.toLatLng()
    )

    /**
     * Room treats 0 as unset, so it generates a key when the row is inserted.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
