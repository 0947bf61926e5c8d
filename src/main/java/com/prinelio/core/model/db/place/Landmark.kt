/*
 * Room entity for a landmark, built from a CMLandmark, with its shared place data held in an
 * embedded PlaceDetail that Place reads through.
 */
package com.prinelio.core.model.db.place

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.prinelio.core.model.remote.cm.place.CMLandmark

@Entity
data class Landmark(
    @PrimaryKey
    override val id: Int,

    @Embedded
    override val detail: PlaceDetail,

    val parentId: Int,

    val markerImageUrl: String?

) : Place() {
    constructor(cmLandmark: CMLandmark) : this(
        id = cmLandmark.id,
        detail = PlaceDetail( cmLandmark),
        parentId = cmLandmark.parentId,
        markerImageUrl = cmLandmark.markerImagePNG

    )

    /**
     * The marker position is just the detail's map location; a landmark has no separate indoor
     * marker position.
     */
    override val indoorMarkerLocation: IndoorMapLocation?
        get() = mapLocation





}
