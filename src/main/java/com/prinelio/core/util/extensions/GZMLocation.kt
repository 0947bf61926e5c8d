/*
 * Copies a location's site, building, floor and x/y into a map point.
 */
package com.prinelio.core.util.extensions

import com.prinelio.ips.GZMLocation
import com.prinelio.map.GZMMapPoint
import com.prinelio.map.GZMPoint

fun GZMLocation.toGZMMapPoint(): GZMMapPoint =
    GZMMapPoint(this.siteId, this.buildingId, this.floorId, GZMPoint(this.x, this.y))
