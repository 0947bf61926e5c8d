/*
 * Returns null as the content type of every version row, after indexing items.
 */
package com.prinelio.core.ui.debug.data

class VersionRowContentType(
    val items: List<Int>
) : (Int) -> Any? {

    // Content type of each item; always null.
    override fun invoke(index: Int): Any? {
        // Indexing still fails for an out-of-range index before the null is returned.
        items[index]
        return null
    }
}
