/*
 * Image URL with an optional video URL, also buildable from a CMMedia's matching fields.
 */
package com.prinelio.client.data.model.db.brand

import com.prinelio.client.data.model.cm.brand.CMMedia

data class Media(
        val imageUrl: String,
        val videoUrl: String?
) {

    constructor(cmMedia: CMMedia) : this(
            imageUrl = cmMedia.imageUrl,
            videoUrl = cmMedia.videoUrl
    )
}
