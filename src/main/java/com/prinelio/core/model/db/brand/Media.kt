/*
 * Holds an image URL and an optional video URL, and can be passed as a Parcelable or encoded with
 * kotlinx serialization.
 */
package com.prinelio.core.model.db.brand

import android.os.Parcelable
import com.prinelio.core.model.remote.cm.brand.CMMedia
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Media(
    val imageUrl: String,
    val videoUrl: String?
) : Parcelable {

    /**
     * Copies both URLs straight from CMMedia.
     */
    constructor(cmMedia: CMMedia): this(
        imageUrl = cmMedia.imageUrl,
        videoUrl = cmMedia.videoUrl
    )
}
