/*
 * Reads items at the given index, so out-of-range indexes throw, then returns null.
 */
package com.prinelio.core.ui.parking.spot

class ItemsIndexedDefault2 (
    val items: List<String>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index]; return null
    }
}
