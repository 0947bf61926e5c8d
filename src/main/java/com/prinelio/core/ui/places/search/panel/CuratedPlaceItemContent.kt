/*
 * Draws one curated place card for each list index, with a divider below every card except the
 * last one in its section. The lazy list calls content with an index, and content passes its
 * receiver scope and that index to invoke. invoke reads the entry, shows its summary and button,
 * and sends a tap back through onPlaceResultClick.
 */
package com.prinelio.core.ui.places.search.panel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable

import com.prinelio.core.ui.places.showPlaceSummary
import com.prinelio.core.ui.places.PlaceListEntry

internal class CuratedPlaceItemContent(
    private val entries: List<PlaceListEntry>,
    private val onPlaceResultClick: (PlaceListEntry) -> Unit,
    val sectionPlaces: List<PlaceListEntry>
) {
    /** This closure as the list's item content. */
    val content: @Composable LazyItemScope.(Int) -> Unit = { invoke(this, it) }

    /**
     * listIndex indexes entries and sectionPlaces, and entries is read first, so an index past its
     * end throws before anything is drawn.
     */
    @Composable
    fun invoke(
        scope: LazyItemScope,
        listIndex: Int
    ) {
        // The index is local to this section's entries, because the list and the section places
        // are the same list.
        val entry: PlaceListEntry = entries[listIndex]
        // The summary is what the card draws; the entry's button is passed to the card separately.
        val place = entry.summary
        // The click hands back the whole entry, not just the place.
        showPlaceSummary(
            item = place,
            onClick = { onPlaceResultClick(entry) },
            placeButton = entry.button,
        )
        // With three places, the dividers go after indices 0 and 1 only, so the last card in a
        // section has none above the next header.
        if (listIndex < sectionPlaces.lastIndex) {
            // If sectionPlaces is empty, its lastIndex is -1, so no card draws a divider.
            HorizontalDivider()
        }
    }
}
