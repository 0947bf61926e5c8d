package com.prinelio.map.ui.compose

import androidx.compose.ui.graphics.Color

/**
 * A sealed class representing the style of an POI map marker.
 */
sealed class GZMPoiMarkerStyle {

    /**
     * An unique id used to identify the style of the marker.
     */
    internal abstract var styleId: Int

    /**
     * An unique id used to identify the style of the marker.
     */
    internal abstract var baseStyleId: Int

    /**
     * The color of the marker's icon.
     */
    abstract val iconColor: Color

    /**
     * A class representing the normal style of an POI map marker.
     *
     * @property iconColor The color of the marker's icon in normal state.
     * @property styleId An unique id used to identify the style of the marker.
     * @property baseStyleId An unique id used to identify the style of the marker.
     */
    data class Normal private constructor(
        override val iconColor: Color,
        override var styleId: Int,
        override var baseStyleId: Int
    ) : GZMPoiMarkerStyle() {
        /**
         * styleId and baseStyleId start at -1 and are assigned later through their internal
         * setters.
         */
        constructor(iconColor: Color) : this(iconColor, -1, -1)
    }

    /**
     * A class representing the selected style of an POI map marker.
     *
     * @property iconColor The color of the marker's icon in selected state.
     */
    data class Selected private constructor(
        override val iconColor: Color,
        override var styleId: Int,
        override var baseStyleId: Int
    ) : GZMPoiMarkerStyle() {
        /**
         * Same -1 defaults as Normal; the two differ only by class, so equal colors still compare
         * unequal across types.
         */
        constructor(iconColor: Color) : this(iconColor, -1, -1)
    }

    /**
     * Checks whether two [GZMPoiMarkerStyle]s are same.
     *
     * @param other The other [GZMPoiMarkerStyle] to compare with.
     * @return True if the two styles are same, false otherwise.
     */
    fun isSameStyling(other: GZMPoiMarkerStyle): Boolean {
        // styleId is ignored, so a Normal and a Selected style with equal baseStyleId and color
        // count as the same styling.
        return baseStyleId == other.baseStyleId && iconColor == other.iconColor
    }
}
