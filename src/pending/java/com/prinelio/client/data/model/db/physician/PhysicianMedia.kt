/*
 * Stores one media item per row in the physician_media table, linked to a physician by
 * physicianId, with the Media fields embedded as columns of the same row.
 */
package com.prinelio.client.data.model.db.physician

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.prinelio.client.data.model.cm.brand.CMMedia
import com.prinelio.client.data.model.db.brand.Media

@Entity(tableName = "physician_media")
data class PhysicianMedia(
    val physicianId: Int,
    @Embedded
    val media: Media
) {
    /**
     * Room treats 0 as unset, so it generates a new key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    /**
     * Builds the embedded Media from the CMMedia.
     */
    constructor(physicianId: Int, cmMedia: CMMedia): this (
        physicianId = physicianId,
        media = Media(cmMedia = cmMedia)
    )

    val imageUrl: String? get() = media.imageUrl
    val videoUrl: String?get() = media.videoUrl

}
