/*
 * Animation duration constants shared by map view code, including a negative default marker.
 */
package com.prinelio.map

object GZMMapViewConstants {
    const val GZM_DEFAULT_ANIMATION_DURATION: Float = -1f
    const val NAV_CAMERA_ANIMATE_DURATION: Float = 0.75f
}
