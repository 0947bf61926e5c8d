/*
 * Bundles a place with its rank, icon, optional distance, open status and favorite flag.
 */
package com.prinelio.client.data.model.local.place

import com.prinelio.client.data.model.db.place.Place

data class ExtendedPlaceDetail(
    val rank: Float,
    val place: Place,
    val travelIcon: Int,
    val distanceFeet: Double? = null,
    val openStatus: Pair<Boolean, String?>,
    val isFavorite: Boolean
){
    /**
     * This is mutable and declared outside the constructor, so equals and copy ignore it.
     */
    var locationDescription: Triple<String?, String?, String?>? = null
}
