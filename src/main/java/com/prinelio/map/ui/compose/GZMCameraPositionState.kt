package com.prinelio.map.ui.compose

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.setValue
import com.prinelio.map.GZMCameraMoveStartedReason
import com.prinelio.map.GZMCameraPosition
import com.prinelio.map.GZMCameraUpdate
import com.prinelio.map.GZMFloorMapId
import com.prinelio.map.GZMMapViewNative
import com.prinelio.map.GZMPoint
import com.prinelio.map.GZMUserLocationUpdate

/**
 * Camera state of an indoor map (see [rememberCameraPositionState]). [position] is what the map
 * shows; setting it moves the map. The map reports its camera back through [rawPosition],
 * [moving] and [cameraMoveStartedReason]. All are snapshot state, so Compose and snapshotFlow
 * see the changes.
 */
class GZMCameraPositionState(
    position: GZMCameraPosition = GZMCameraPosition.NONE,
) : GZMMapBaseState() {

    override val name: String
        get() = "GZMCameraPositionState"

    /** The map view this state is bound to, or null. */
    var map: GZMMapViewNative?
        get() = getMapState()
        set(value) = setMap(value)

    /** Source of the user's location while the map is bound; used when recentering on the user. */
    internal var userLocationUpdate: (() -> GZMUserLocationUpdate?)? = null

    /**
     * One snapshot state backs both rawPosition and position, so a change through either is seen
     * by every reader of the other.
     */
    private val positionState = mutableStateOf(position)

    /** The camera as last reported by the map; setting it does not move the map. */
    var rawPosition: GZMCameraPosition
        get() = positionState.value
        set(value) {
            positionState.value = value
        }

    /** The camera position. Setting it moves the bound map there at once. */
    var position: GZMCameraPosition
        get() = rawPosition
        set(value) {
            // The state takes the target first, so with no map bound the position is still kept
            // and applied later by onMapAttached.
            rawPosition = value
            map?.moveCamera(value, false)
        }

    /** True while the map camera is moving. */
    var moving: Boolean by mutableStateOf(false)

    /** Why the last camera move started. */
    var cameraMoveStartedReason: GZMCameraMoveStartedReason? by mutableStateOf(GZMCameraMoveStartedReason.NO_MOVEMENT_YET)

    /** Whether the camera still follows the user's location. */
    var isCenteredOnUser: Boolean by mutableStateOf(false)
        private set

    /**
     * The camera as projected on the bound map, or null while no map is bound. Reading it in a
     * snapshotFlow follows both camera moves and map (un)binding.
     */
    val projection: GZMCameraPosition?
        get() = if (map != null) rawPosition else null

    /** Floor map and map x/y at the center of the view. */
    val mapId: GZMFloorMapId get() = rawPosition.mapId
    val mapXY: GZMPoint get() = rawPosition.mapXY

    /** Applies [update] at once. */
    fun move(update: GZMCameraUpdate) {
        // Updates are applied to rawPosition, the last target, so two quick moves compound even if
        // the map has not yet reported arriving.
        position = update.applyTo(rawPosition)
    }

    /** Applies [update] with the map's camera animation. */
    suspend fun animate(update: GZMCameraUpdate) {
        val target = update.applyTo(rawPosition)
        // rawPosition holds the end position as soon as the animation is requested, whether or not
        // a map is bound.
        rawPosition = target
        map?.moveCamera(target, true)
    }

    /**
     * Called when a gesture moved the camera: the camera keeps following the user only while the
     * map is still centered on them.
     */
    fun handleXyCameraMovementDueToGesture(mapIsCenteredOnUser: Boolean) {
        // Following the user is set from the gesture either way; the move reason only changes when
        // the gesture took the camera off the user.
        isCenteredOnUser = mapIsCenteredOnUser
        if (!mapIsCenteredOnUser) {
            cameraMoveStartedReason = GZMCameraMoveStartedReason.GESTURE
        }
    }

    /** Brings a newly bound map to the current position, when one was chosen. */
    override fun onMapAttached(map: GZMMapViewNative?) {
        // A site id of 0 or below counts as no chosen position, so the map keeps its own camera;
        // unbinding (null) does nothing here.
        if (map != null && rawPosition.mapId.mapSiteId > 0) {
            map.moveCamera(rawPosition, false)
        }
    }

    /** What is saved of the camera state across configuration changes and process death. */
    class ParcelableCameraPositionWrapper(val position: GZMCameraPosition) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Field order must match createFromParcel exactly: site, building, floor, x, y, zoom,
         * tilt, bearing.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(position) {
                dest.writeInt(floorMapId.mapSiteId)
                dest.writeInt(floorMapId.mapBuildingId)
                dest.writeInt(floorMapId.mapFloorId)
                dest.writeFloat(center.x)
                dest.writeFloat(center.y)
                dest.writeFloat(zoom)
                dest.writeFloat(tilt)
                dest.writeFloat(bearing)
            }
        }

        companion object {
            /**
             * JvmField makes CREATOR a static field, which Parcelable requires.
             */
            @JvmField
            val CREATOR = object : Parcelable.Creator<ParcelableCameraPositionWrapper> {
                override fun createFromParcel(source: Parcel): ParcelableCameraPositionWrapper {
                    // Kotlin evaluates arguments left to right, so the reads follow the write
                    // order.
                    val mapId = GZMFloorMapId(source.readInt(), source.readInt(), source.readInt())
                    val center = GZMPoint(source.readFloat(), source.readFloat())
                    return ParcelableCameraPositionWrapper(
                        GZMCameraPosition(mapId, center, source.readFloat(), source.readFloat(), source.readFloat())
                    )
                }

                override fun newArray(size: Int): Array<ParcelableCameraPositionWrapper?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmStatic
        fun save(scope: SaverScope, state: GZMCameraPositionState): ParcelableCameraPositionWrapper =
            ParcelableCameraPositionWrapper(state.rawPosition)

        /**
         * The restored state is unbound; its position reaches a map only once one is bound and
         * onMapAttached runs.
         */
        @JvmStatic
        fun restore(saved: ParcelableCameraPositionWrapper): GZMCameraPositionState =
            GZMCameraPositionState(saved.position)

        /** Saves the camera position only; the map binding is not saved. */
        @JvmStatic
        val saver: Saver<GZMCameraPositionState, ParcelableCameraPositionWrapper> = Saver(
            save = { state -> save(this, state) },
            restore = { saved -> restore(saved) },
        )
    }
}
