/*
 * Saves marker state (keyed markers, an optional parking marker and an optional selection) to an
 * Android Parcel by hand and rebuilds it from one. writeToParcel writes three sections in a fixed
 * order. The secondary constructor and CREATOR.createFromParcel both read them back in that same
 * order through private Parcel extension readers. Each writer and its reader must therefore change
 * together, or every later field is read at the wrong offset. Optional values are preceded by a 1
 * or 0 presence int, and subtypes by their Java class name, which the readers compare with known
 * classes.
 */
package com.prinelio.map.ui.compose

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.prinelio.map.GZMMapPoint
import com.prinelio.map.GZMPlaceMapId
import com.prinelio.map.GZMPoint
import com.prinelio.map.GZMMapMarkerSelection

/**
 * Holds the three pieces of marker state that go into and come out of a Parcel.
 */
class GZMMapMarkerStateComponentParcelizer(
    val keyedMapMarkers: List<GZMMapMarker.Keyed>,
    val parkingMarker: GZMMapMarker.Parking?,
    val selection: GZMMapMarkerSelection?
) : Parcelable {

    /**
     * Rebuilds an instance by reading the sections in the same order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readKeyedMarkers(),
        parcel.readParkingMarker(),
        parcel.readSelection()
    )

    /**
     * Only ints, floats and strings are written, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // The order of these three calls is the wire order the readers expect.
        writeKeyedMarkers(parcel, flags)
        writeParkingMarker(parcel, flags)
        writeSelection(parcel, flags)
    }

    private fun writeKeyedMarkers(
        parcel: Parcel,
        flags: Int
    ) {
        with(parcel) {
            // The count comes first; the reader loops from 1 to this value, so a count of 0 yields
            // an empty list.
            writeInt(keyedMapMarkers.size)
            for (marker in keyedMapMarkers) {
                // The class name decides which constructor the reader calls and which optional
                // fields follow.
                writeString(marker.javaClass.name)
                writeString(marker.name)
                writeInt(marker.priority)
                // The id is written as three ints and then the key, the same order the reader
                // passes to GZMPlaceMapId.
                with(marker.id) {
                    writeInt(mapSiteId)
                    writeInt(mapBuildingId)
                    writeInt(mapFloorId)
                    writeString(mapKey)
                }
                // Both style flags are written only for Styleable markers, and the reader consumes
                // them only for those; a Landmark writes its icon file instead.
                if (marker is GZMMapMarker.Landmark) writeString(marker.iconFile)
                if (marker is GZMMapMarker.Styleable) {
                    // A presence flag precedes each style, and only the icon colour is stored, as
                    // an ARGB int.
                    writeInt(if (marker.style != null) 1 else 0)
                    marker.style?.let {
                        writeInt(it.iconColor.toArgb())
                    }
                    writeInt(if (marker.selectedStyle != null) 1 else 0)
                    marker.selectedStyle?.let {
                        writeInt(it.iconColor.toArgb())
                    }
                }
                // Only DroppedPin and Custom carry a point, written as x then y; for example, a
                // pin at (3.5, 7.0) adds the two floats 3.5 and 7.0 after its style fields.
                when (marker) {
                    is GZMMapMarker.DroppedPin -> marker.xy
                    is GZMMapMarker.Custom -> marker.xy
                    else -> null
                }?.let {
                    writeFloat(it.x)
                    writeFloat(it.y)
                }
            }
        }
    }

    private fun writeParkingMarker(
        parcel: Parcel,
        flags: Int
    ) {
        with(parcel) {
            // A 0 here makes the reader return null without reading any further parking data.
            writeInt(if (parkingMarker != null) 1 else 0)
            parkingMarker?.let {
                // The map point has its own presence flag inside the parking section.
                writeInt(if (it.mapPoint != null) 1 else 0)
                it.mapPoint?.let { mapPoint ->
                    writeInt(mapPoint.mapSiteId)
                    writeInt(mapPoint.mapBuildingId)
                    writeInt(mapPoint.mapFloorId)
                    writeFloat(mapPoint.point.x)
                    writeFloat(mapPoint.point.y)
                }
                // Both colours are always written when a parking marker exists, after the optional
                // point.
                writeInt(it.color.toArgb())
                writeInt(it.colorSelected.toArgb())
            }
        }
    }

    private fun writeSelection(
        parcel: Parcel,
        flags: Int
    ) {
        with(parcel) {
            writeInt(if (selection != null) 1 else 0)
            selection?.let {
                // Only Keyed carries a payload after the class name; the Parking selection is
                // identified by its name alone.
                writeString(it.javaClass.name)
                if (it is GZMMapMarkerSelection.Keyed) {
                    writeInt(it.markerKey.mapSiteId)
                    writeInt(it.markerKey.mapBuildingId)
                    writeInt(it.markerKey.mapFloorId)
                    writeString(it.markerKey.mapKey)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<GZMMapMarkerStateComponentParcelizer> {

        override fun createFromParcel(parcel: Parcel): GZMMapMarkerStateComponentParcelizer {
            val keyedMarkers = parcel.readKeyedMarkers()
            val parkingMarker = parcel.readParkingMarker()
            val selection = parcel.readSelection()
            return GZMMapMarkerStateComponentParcelizer(
                keyedMapMarkers = keyedMarkers,
                parkingMarker = parkingMarker,
                selection = selection
            )
        }

        override fun newArray(size: Int): Array<GZMMapMarkerStateComponentParcelizer?> {
            return arrayOfNulls(size)
        }

        @Suppress("ComplexMethod")
        private fun Parcel.readKeyedMarkers(): List<GZMMapMarker.Keyed> {
            val markers = mutableListOf<GZMMapMarker.Keyed>()
            // An empty range when the count is 0 or less, so no marker fields are read.
            for (i in 1..readInt()) {
                var markerBlueprint = readString()
                val name = readString().orEmpty()
                val priority = readInt()
                val id = GZMPlaceMapId(
                    mapSiteId = readInt(),
                    mapBuildingId = readInt(),
                    mapFloorId = readInt(),
                    mapKey = readString().orEmpty()
                )
                // Every class name except Landmark is treated as styleable, so the reader consumes
                // the two style flags for it, matching what the writer emits for Styleable
                // markers.
                val styleable = markerBlueprint != GZMMapMarker.Landmark::class.java.name
                val normalStyle = if (styleable && readInt() != 0) {
                    // Rebuilds the colour from the stored ARGB int; the public Normal constructor
                    // sets styleId and baseStyleId to -1, so those ids are not restored.
                    GZMPoiMarkerStyle.Normal(iconColor = Color(readInt()))
                } else {
                    null
                }
                val selectedStyle = if (styleable && readInt() != 0) {
                    GZMPoiMarkerStyle.Selected(iconColor = Color(readInt()))
                } else {
                    null
                }
                // DroppedPin and Custom read two extra floats for their point after the styles;
                // Poi reads none, and Landmark its icon file.
                val marker = when (markerBlueprint) {
                    GZMMapMarker.Landmark::class.java.name -> {
                        GZMMapMarker.Landmark(id, name, readString().orEmpty(), priority)
                    }
                    GZMMapMarker.Poi::class.java.name -> {
                        GZMMapMarker.Poi(id, name, priority, normalStyle, selectedStyle)
                    }
                    GZMMapMarker.DroppedPin::class.java.name -> {
                        GZMMapMarker.DroppedPin(
                            id,
                            name,
                            GZMPoint(readFloat(), readFloat()),
                            priority,
                            normalStyle,
                            selectedStyle
                        )
                    }
                    GZMMapMarker.Custom::class.java.name -> {
                        GZMMapMarker.Custom(
                            id,
                            name,
                            GZMPoint(readFloat(), readFloat()),
                            priority,
                            normalStyle,
                            selectedStyle
                        )
                    }
                    else -> {
                        null
                    }
                }
                // Names that match no known marker class give null and are left out of the result.
                marker?.let { markers.add(it) }
            }
            return markers
        }

        private fun Parcel.readParkingMarker(): GZMMapMarker.Parking? {
            // A 0 flag means no parking marker was written.
            if (readInt() == 0) return null
            val mapPoint = if (readInt() != 0) {
                GZMMapPoint(
                    readInt(),
                    readInt(),
                    readInt(),
                    GZMPoint(readFloat(), readFloat())
                )
            } else {
                null
            }

            // The two colours follow the optional point, in normal then selected order.
            return GZMMapMarker.Parking(
                mapPoint,
                Color(readInt()),
                Color(readInt())
            )
        }

        private fun Parcel.readSelection(): GZMMapMarkerSelection? {
            if (readInt() == 0) return null
            val selectionBlueprint = readString()
            // An unrecognised class name gives a null selection.
            return when (selectionBlueprint) {
                GZMMapMarkerSelection.Keyed::class.java.name -> {
                    GZMMapMarkerSelection.Keyed(
                        GZMPlaceMapId(readInt(), readInt(), readInt(), readString().orEmpty())
                    )
                }
                GZMMapMarkerSelection.Parking::class.java.name -> {
                    // Parking is a singleton, so nothing beyond its name is read.
                    GZMMapMarkerSelection.Parking
                }
                else -> {
                    null
                }
            }
        }
    }
}
