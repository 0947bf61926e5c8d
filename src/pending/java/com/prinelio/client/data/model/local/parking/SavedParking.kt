/*
 * Records a parking entry as a MapLocation, an optional exact ParkingSpot and a creation time in
 * epoch milliseconds. The derived id properties use the spot's ids when a spot exists and fall
 * back to the location's ids otherwise. Writing to a parcel emits the location, then a 0 or 1
 * presence flag, then the spot if present, then the timestamp, and CREATOR reads in that same
 * order.
 */
package com.prinelio.client.data.model.local.parking

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.prinelio.client.data.model.db.place.MapLocation

@JsonIgnoreProperties(ignoreUnknown = true)
data class SavedParking(
    val poiLocation: MapLocation,
    val spot: ParkingSpot?,
    val timestamp: Long = System.currentTimeMillis()
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SavedParking> = object : Parcelable.Creator<SavedParking> {
            override fun createFromParcel(parcel: Parcel): SavedParking = SavedParking(
                MapLocation.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ParkingSpot.CREATOR.createFromParcel(parcel),
                parcel.readLong()
            )

            override fun newArray(size: Int): Array<SavedParking?> = arrayOfNulls(size)
        }
    }

    /**
     * With a spot on floor 3 and a location on floor 1, mapFloorId gives 3; with no spot, it gives
     * 1.
     */
    val mapBuildingId: Int
        get() = spot?.mapBuildingId ?: poiLocation.mapBuildingId

    val mapFloorId: Int
        get() = spot?.mapFloorId ?: poiLocation.mapFloorId

    val mapSiteId: Int
        get() = spot?.mapSiteId ?: poiLocation.mapSiteId

    /**
     * With no spot, 0f is returned, which can't be told apart from a spot at x = 0.
     */
    val x: Float
        get() = spot?.x ?: 0f

    val y: Float
        get() = spot?.y ?: 0f

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        poiLocation.writeToParcel(out, flags)
        // Flag marks whether the optional spot follows
        if (spot == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Runs only after flag 1 is written, so the reader knows to parse a spot.
            spot.writeToParcel(out, flags)
        }

        out.writeLong(timestamp)
    }
}
