package com.prinelio.core.ui.places.search.panel

import kotlin.jvm.internal.Lambda

/**
 * Maps an item index to the key computed from the index and the item at that position.
 */
class RecentPlaceRowKey(
    val key: (Int, Any?) -> Any,
    val items: List<*>,
) : Lambda<Any>(1), (Int) -> Any {
    /**
     * Throws IndexOutOfBounds when the index is outside the list; the list is read at call time.
     */
    override operator fun invoke(index: Int): Any = key(index, items[index])
}
