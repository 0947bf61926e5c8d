/*
 * Two-dimensional float point; both coordinates default to zero, so GZMPoint() is the origin.
 */
package com.prinelio.map

data class GZMPoint(
    @JvmField val x: Float = 0f,
    @JvmField val y: Float = 0f,
)
