/*
 * Room row for one practice location of a physician, linked by physicianId. The secondary
 * constructor copies the fields of a CMPracticeLocation and converts both of its coordinate values
 * to Google Maps LatLng.
 */
package com.prinelio.core.model.db.physician

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.android.gms.maps.model.LatLng
import com.prinelio.core.model.remote.cm.physician.CMPracticeLocation

@Entity
data class PracticeLocation(
    val physicianId: Int,
    val isPrimary: Boolean,
    val name: String,
    val formattedAddress: String,
    val phone: String?,
    val placeId: Int?,
    val displayCoordinates: LatLng,
    val destinationCoordinates: LatLng
) {
    /**
     * Room assigns the id on insert while it is 0. Because it is outside the primary constructor,
     * two locations with the same fields compare equal even when their ids differ.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    constructor(physicianId: Int, cmPracticeLocation: CMPracticeLocation) : this(
        physicianId = physicianId,
        isPrimary = cmPracticeLocation.isPrimary,
        name = cmPracticeLocation.name,
        formattedAddress = cmPracticeLocation.formattedAddress,
        phone = cmPracticeLocation.phone,
        placeId = cmPracticeLocation.placeId,
        displayCoordinates = cmPracticeLocation.displayCoordinates.toLatLng(),
        destinationCoordinates = cmPracticeLocation.destinationCoordinates.toLatLng(),
    )
}
