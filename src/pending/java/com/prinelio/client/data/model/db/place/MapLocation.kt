/*
 * Identifies a map position by site, building, floor and key. It can be built from a CMMapLocation
 * or a GZMPlaceMapId, and toPlaceMapId turns it back into a GZMPlaceMapId. As a Parcelable it can
 * be passed between Android components, and the missing ids default to -1 and the key to an empty
 * string.
 */
package com.prinelio.client.data.model.db.place

import android.os.Parcel
import android.os.Parcelable

import com.prinelio.client.data.model.cm.map.CMMapLocation
import com.prinelio.map.GZMPlaceMapId

data class MapLocation(
        val mapSiteId: Int = -1,
        val mapBuildingId: Int = -1,
        val mapFloorId: Int = -1,
        val mapKey: String = ""
) : Parcelable {
    constructor(cmMapLocation: CMMapLocation) : this(cmMapLocation.mapSiteId,
            cmMapLocation.mapBuildingId, cmMapLocation.mapFloorId, cmMapLocation.mapKey)

    constructor(gzmPlaceMapId: GZMPlaceMapId) : this(gzmPlaceMapId.siteId,
            gzmPlaceMapId.buildingId, gzmPlaceMapId.floorId, gzmPlaceMapId.key)

    fun toPlaceMapId(): GZMPlaceMapId = GZMPlaceMapId(
            mapSiteId,
            mapBuildingId,
            mapFloorId,
            mapKey
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel: three ints, then the key. For
     * example, (3, 7, 2, "k") is written as 3, 7, 2, "k" and read back unchanged.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(mapSiteId)
        out.writeInt(mapBuildingId)
        out.writeInt(mapFloorId)
        out.writeString(mapKey)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MapLocation> = object : Parcelable.Creator<MapLocation> {
            // The key is always written from a non-null String, so the string read back is
            // asserted non-null.
            override fun createFromParcel(parcel: Parcel): MapLocation {
                return MapLocation(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<MapLocation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
