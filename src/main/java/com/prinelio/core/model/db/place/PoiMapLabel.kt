/*
 * Plain data holder, not an entity, with presence, name, priority, an optional redirect id and a
 * nullable embedded indoor map location.
 */
package com.prinelio.core.model.db.place

import androidx.room.Embedded

import com.prinelio.core.model.remote.cm.place.detail.PlacePresence

data class PoiMapLabel(
    val visibleOnMap : PlacePresence,
    val name : String,
    @Embedded
    val mapLocation: IndoorMapLocation?,
    val priority : Int,
    val nav_instruction_redirectPlaceId : Int?
)
