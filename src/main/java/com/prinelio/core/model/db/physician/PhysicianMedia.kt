/*
 * Room row linking one Media to a physician by id, with the Media's fields flattened into this
 * table's columns; the secondary constructor builds the Media from a CMMedia.
 */
package com.prinelio.core.model.db.physician

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.prinelio.core.model.db.brand.Media
import com.prinelio.core.model.remote.cm.brand.CMMedia

@Entity
data class PhysicianMedia(
    val physicianId: Int,
    @Embedded val media: Media
) {
    /**
     * Room assigns the id on insert while it is 0. Because it sits outside the primary
     * constructor, equals and hashCode ignore it.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    val imageUrl get() = media.imageUrl
    val videoUrl get() = media.videoUrl

    constructor(physicianId: Int, cmMedia: CMMedia) : this(
        physicianId = physicianId,
        media = Media(cmMedia)
    )
}
