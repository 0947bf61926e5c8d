/*
 * Room join row that links a place to a curated section. The composite key allows one row per
 * place-and-section pair, and the same place may appear in several sections.
 */
package com.prinelio.core.model.db.place

import androidx.room.Entity
import com.prinelio.core.model.remote.cm.curated.CMCuratedPlace

@Entity(primaryKeys = ["placeId", "sectionId"])
data class CuratedPlace(
    val placeId: Int,
    val sectionId: Int
) {

    /**
     * Keeps only the remote place's placeId, and the caller supplies the section.
     */
    constructor(cmCuratedPlace: CMCuratedPlace, sectionId: Int) : this(cmCuratedPlace.placeId, sectionId)
}
