/*
 * Turns a curated list index into the key the lazy list uses for that card.
 */
package com.prinelio.core.ui.places.search.panel

import com.prinelio.core.ui.places.PlaceListEntry

internal class CuratedPlaceKey(
    private val content: (Int, PlaceListEntry) -> Any,
    private val items: List<PlaceListEntry>
) : (Int) -> Any {
    /**
     * Maps a position in the section to the key that the given function computes from the index
     * and its entry.
     */
    override fun invoke(index: Int): Any {
        // An index outside the list throws here rather than returning a default key.
        val item = items[index]
        // Whatever the key function returns must be unique across the list, because Compose lazy
        // lists reject duplicate keys.
        return this.content.invoke(
            index,
            item
        )
    }
}
