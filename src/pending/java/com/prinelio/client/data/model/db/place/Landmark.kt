/*
 * Stores a landmark as a Place with its id and detail columns prefixed detail_, built from a
 * CMLandmark.
 */
package com.prinelio.client.data.model.db.place

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.prinelio.client.data.model.cm.place.CMLandmark

@Entity
data class Landmark(
    @PrimaryKey override val id: Int,
    @Embedded(prefix = "detail_")
    override val detail: PlaceDetail
) : Place() {
    constructor(cmLandmark: CMLandmark) : this(
        cmLandmark.id,
        PlaceDetail(cmLandmark)
    )
}
