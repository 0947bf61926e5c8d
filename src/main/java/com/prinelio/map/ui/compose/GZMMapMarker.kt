/*
 * Models each kind of map marker as a closed hierarchy. Keyed markers carry an id, name and
 * priority, and Styleable ones add optional normal and selected styles. Parking stands apart with
 * only a point and two colors. Being sealed, a `when` over markers can cover every case.
 */
package com.prinelio.map.ui.compose

import androidx.compose.ui.graphics.Color
import com.prinelio.map.GZMMapPoint
import com.prinelio.map.GZMPlaceMapId
import com.prinelio.map.GZMPoint

sealed class GZMMapMarker {

    abstract class Keyed: GZMMapMarker(){
        abstract val id: GZMPlaceMapId
        abstract val name : String
        abstract val priority: Int
    }

    /**
     * styleId is declared in the class body, not in any data-class constructor. It is therefore
     * left out of equals, hashCode, toString and copy, and a copied marker starts again at -1.
     */
    abstract class Styleable: Keyed(){
        abstract val style: GZMPoiMarkerStyle.Normal?
        abstract val selectedStyle: GZMPoiMarkerStyle.Selected?
        internal var styleId: Int = -1
    }

    /**
     * Custom and DroppedPin have identical fields, but data-class equality also compares the
     * class, so equal fields never make them equal.
     */
    data class Custom(
        override val id: GZMPlaceMapId,
        override val name : String,
        val xy: GZMPoint,
        override val priority: Int = DEFAULT_PRIORITY,
        override val style: GZMPoiMarkerStyle.Normal? = null,
        override val selectedStyle: GZMPoiMarkerStyle.Selected? = null  ,
    ): Styleable()

    /**
     * Poi has no coordinate of its own, only its id.
     */
    data class Poi(
        override val id: GZMPlaceMapId,
        override val name: String,
        override val priority: Int = DEFAULT_PRIORITY,
        override val style: GZMPoiMarkerStyle.Normal? = null,
        override val selectedStyle: GZMPoiMarkerStyle.Selected? = null,
    ): Styleable()

    data class DroppedPin(
        override val id: GZMPlaceMapId,
        override val name : String,
        val xy: GZMPoint,
        override val priority: Int = DEFAULT_PRIORITY,
        override val style: GZMPoiMarkerStyle.Normal? = null,
        override val selectedStyle: GZMPoiMarkerStyle.Selected? = null  ,
    ): Styleable()

    /**
     * Landmark is Keyed but not Styleable, so it has no styles or styleId.
     */
    data class Landmark(
        override val id: GZMPlaceMapId,
        override val name : String,
        val iconFile : String,
        override val priority: Int = DEFAULT_PRIORITY,
    ): Keyed()

    /**
     * Parking has no id, name or priority, and its mapPoint may stay null.
     */
    data class Parking(
        val mapPoint : GZMMapPoint? = null ,
        val color: Color = DEFAULT_COLOR,
        val colorSelected: Color = DEFAULT_COLOR
    ): GZMMapMarker() {
        companion object {
            val DEFAULT_COLOR: Color = Color(0xFF0D6AFF)
        }
    }

    companion object{
        /**
         * Used whenever a Keyed marker is built without an explicit priority.
         */
        const val DEFAULT_PRIORITY = 10
    }

}
