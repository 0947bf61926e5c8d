/*
 * Plain holder of a map position and zoom level, copied field by field from CMMapDetail.
 */
package com.prinelio.client.data.model.db.map

import com.prinelio.client.data.model.cm.map.CMMapDetail

class MapDetail (
    val lat: Double,
    val lon: Double,
    val zoom: Float
) {
    constructor(cmMapDetail: CMMapDetail): this(
        cmMapDetail.lat,
        cmMapDetail.lon,
        cmMapDetail.zoom
    )
}
