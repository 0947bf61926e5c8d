/*
 * Gives the media thumbnail row its content type per index; mediaList must contain every index the
 * row requests, or the lookup throws IndexOutOfBoundsException.
 */
package com.prinelio.core.ui.widget

import com.prinelio.core.model.db.brand.Media

import kotlin.jvm.internal.Lambda

/**
 * Content type of each row item: looks the item up and reports no type.
 */
public class MediaThumbnailContentType(
    public val mediaList: List<Media>,
) : Lambda<Any?>(1), (Int) -> Any? {
    /**
     * Indexing first makes an out-of-range index throw here, the same as item content would.
     */
    override fun invoke(index: Int): Any? {
        mediaList[index]
        // Null content type puts every thumbnail in one reuse pool.
        return null
    }
}
