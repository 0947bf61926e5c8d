/*
 * Content type function for the recent place rows; it reads the list only to check the index.
 */
package com.prinelio.core.ui.places.search.panel

import kotlin.jvm.internal.Lambda

/**
 * Content type lookup for an indexed item list; every item has no content type.
 */
class RecentPlaceRowContentType(
    val items: List<*>,
) : Lambda<Any?>(1), (Int) -> Any? {
    /**
     * Every item gets a null content type, so all rows share one reuse pool.
     */
    override operator fun invoke(index: Int): Any? {
        // Reading the item still throws on an out-of-range index.
        items[index]
        // The element type does not matter, because a list of any type gives the same null for
        // every valid index.
        return null
    }
}
