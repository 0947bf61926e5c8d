/*
 * Gives each curated place card its content type in the lazy list.
 */
package com.prinelio.core.ui.places.search.panel

import com.prinelio.core.ui.places.PlaceListEntry

/**
 * Holds the entries only to bounds-check the index it is given.
 */
internal class CuratedPlaceContentType(
    private val items: List<PlaceListEntry>
) : (Int) -> Any? {
    /**
     * Returns null for every index, so all cards share one default content type.
     */
    override fun invoke(index: Int): Any? {
        // The item is looked up, but no content type is given for it.
        items[index]
        // The entry is read first, so an index outside items throws before null is returned.
        return null
    }
}
