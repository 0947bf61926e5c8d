package com.prinelio.core.model.db.place

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.prinelio.core.model.db.brand.Media
import com.prinelio.core.model.remote.cm.brand.CMMedia

/**
 * Place-specific wrapper class for media, using a [Media] instance.
 *
 * @property placeId - the id of the place.
 * @property media - the [Media] describing the video and images.
 */
@Entity
data class PlaceMedia(
	val placeId: Int,
	@Embedded val media: Media,
) {
	/**
	 * Declared in the body, not the constructor, so it is left out of equals, hashCode and copy;
	 * it is always 0 when built here.
	 */
	@PrimaryKey(autoGenerate = true)
	var id: Int = 0

	/**
	 * Create one from a [CMMedia] media instance.
	 */
	constructor(placeId: Int, cmMedia: CMMedia): this(
		placeId = placeId, media = Media(cmMedia = cmMedia)
	)

	/**
	 * Pass-throughs to the embedded media, so callers need not reach into it.
	 */
	internal val imageUrl: String        get() = media.imageUrl
	internal val videoUrl: String?       get() = media.videoUrl
}
