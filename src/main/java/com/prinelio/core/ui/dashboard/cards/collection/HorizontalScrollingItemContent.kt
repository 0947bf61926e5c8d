/*
 * Draws the LazyRow slot at an index as a HorizontalScrollingCardItem. Each remembered callback
 * adds the slot's index, and for clicks also its item, before it calls the caller's handler.
 * Because of remember, recomposition keeps the same lambda instances until one of their keys
 * changes.
 */
package com.prinelio.core.ui.dashboard.cards.collection

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

import com.prinelio.core.model.db.dashboard.HorizontalScrollingCardItem

/**
 * Builds the content for each LazyRow slot, passing the flag it is given on as the item's selected
 * state.
 */
class HorizontalScrollingItemContent(
    val items: List<HorizontalScrollingCardItem>,
    val selected: Boolean,
    val onItemSizeChanged: (Int, IntSize) -> Unit,
    val onItemClick: (Int, HorizontalScrollingCardItem) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws here.
        val item = items[index]
        // Keyed on the index so a reused slot reports sizes under its current position, not a
        // stale one.
        val onSizeChanged = remember(onItemSizeChanged, index) {
            { size: IntSize -> onItemSizeChanged(index, size) }
        }
        // The item is part of the key so a click always passes the item now shown at this index.
        val onClick = remember(onItemClick, index, item) {
            { onItemClick(index, item) }
        }
        // Modifier is passed bare, so nothing adds size or padding here, and every item of the row
        // gets the same selected flag.
        HorizontalScrollingCardItem(Modifier, item, selected, onSizeChanged, onClick)
    }
}
