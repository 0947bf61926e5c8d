/*
 * Records an indoor map click by its type and point; the IDs default to -1, and the key and reason
 * default to null when not given.
 */
package com.prinelio.core.model.local.map

import com.prinelio.map.GZMPoiSelectionReason

data class IndoorMapClick(
    val type: IndoorMapClickType,
    val mapSiteId: Int = -1,
    val mapBuildingId: Int = -1,
    val mapFloorId: Int = -1,
    val x: Float,
    val y: Float,
    val mapKey: String? = null,
    val reason: GZMPoiSelectionReason? = null,
)
