/*
 * A two-dimensional float coordinate that can be parcelled and serialized, built either directly
 * or from a GZMPoint, with a straight-line distance helper.
 */
package com.prinelio.core.model.local.map

import android.os.Parcelable
import com.prinelio.map.GZMPoint
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlin.math.pow
import kotlin.math.sqrt

@Parcelize
@Serializable
data class Point(
    val x: Float,
    val y: Float
) : Parcelable {
    constructor(gzmPoint: GZMPoint) : this(x = gzmPoint.x, y = gzmPoint.y)

    /**
     * Euclidean distance: from (0,0) to (3,4) it gives sqrt(9+16) = 5.
     */
    fun distanceTo(other: Point) = sqrt((x - other.x).pow(2) + (y - other.y).pow(2))
}
