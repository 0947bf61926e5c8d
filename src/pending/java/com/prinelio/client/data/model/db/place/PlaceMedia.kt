/*
 * Links a media entry to its place and exposes the entry's URLs.
 */
package com.prinelio.client.data.model.db.place

import com.prinelio.client.data.model.cm.brand.CMMedia
import com.prinelio.client.data.model.db.brand.Media

data class PlaceMedia(
        val placeId: Int,
        val media: Media
) {
    /**
     * Declared outside the constructor, so equals and hashCode ignore it.
     */
    var id: Int = 0

    val imageUrl: String?
        get() = media.imageUrl

    val videoUrl: String?
        get() = media.videoUrl

    constructor(placeId: Int, cmMedia: CMMedia) : this(placeId=placeId, media=Media(cmMedia))
}
