/*
 * Turns a LazyRow index into its key by handing the index, and the item at that index, to the
 * given key lambda.
 */
package com.prinelio.core.ui.dashboard.cards.collection

import com.prinelio.core.model.db.dashboard.HorizontalScrollingCardItem

/**
 * Maps a LazyRow index to the key that the given lambda derives from the index and its item.
 */
class HorizontalScrollingItemKey(
    val key: (Int, HorizontalScrollingCardItem) -> Any,
    val items: List<HorizontalScrollingCardItem>,
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        // The index must lie in 0 until items.size. Anything else throws here.
        return key(index, items[index])
    }
}
