/*
 * Gives every LazyRow item the same null content type, so all slots share one group for reuse.
 */
package com.prinelio.core.ui.dashboard.cards.collection

import com.prinelio.core.model.db.dashboard.HorizontalScrollingCardItem

class HorizontalScrollingItemContentType(
    val items: List<HorizontalScrollingCardItem>,
) : (Int) -> Any? {

    // All items share the same (null) content type
    override fun invoke(index: Int): Any? {
        // The lookup still throws for an out-of-range index, even though the result is discarded.
        items[index]
        return null
    }
}
