/*
 * Gives every result section the same null content type, so the vertical lazy list treats all
 * sections as one kind of item.
 */
package com.prinelio.core.ui.debug.search

import com.prinelio.core.model.local.search.SearchDebugResult

// Items have no content type.
class SearchResultSectionContentType(val results: List<SearchDebugResult>) :
    Function1<Int, Any?> {
    /**
     * The lookup still throws IndexOutOfBoundsException for a bad index, but the element is
     * discarded.
     */
    override fun invoke(index: Int): Any? {
        results.get(index)
        return null
    }
}
