/*
 * Represents a parking position as site, building and floor ids plus x and y coordinates, and can
 * be passed between Android components as a Parcelable. The secondary constructor copies the three
 * ids from a MapLocation. writeToParcel and CREATOR must keep the same field order: three ints,
 * then two floats.
 */
package com.prinelio.client.data.model.local.parking

import android.os.Parcel
import android.os.Parcelable
import com.prinelio.client.data.model.db.place.MapLocation

data class ParkingSpot(
    val mapSiteId: Int,
    val mapBuildingId: Int,
    val mapFloorId: Int,
    val x: Float,
    val y: Float
) : Parcelable {

    constructor(mapLocation: MapLocation, x: Float, y: Float)
            : this(mapLocation.mapSiteId, mapLocation.mapBuildingId, mapLocation.mapFloorId, x, y) {
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParkingSpot> =
            object : Parcelable.Creator<ParkingSpot> {
                // Reads the fields in the order writeToParcel wrote them: site, building, floor,
                // x, y.
                override fun createFromParcel(parcel: Parcel): ParkingSpot = ParkingSpot(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readFloat(),
                    parcel.readFloat()
                )
                // Returns an array of nulls of the given size, as the Parcelable contract expects.
                override fun newArray(size: Int): Array<ParkingSpot?> = arrayOfNulls(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
          // If the order here changes without the same change in createFromParcel, every field is
          // misread.
          writeInt(mapSiteId)
          writeInt(mapBuildingId)
          writeInt(mapFloorId)
          writeFloat(x)
          writeFloat(y)
        }
    }
}
