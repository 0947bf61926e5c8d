package com.prinelio.core.ui.care.map

// Resolves the content type of the item at the given index.
internal class FilterBarContentType(
    private val contentType: FilterBarNoContentType,
    private val items: List<*>,
) : (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException when the index is outside items.
     */
    override fun invoke(p1: Int): Any? = this.contentType(this.items[p1])
}
