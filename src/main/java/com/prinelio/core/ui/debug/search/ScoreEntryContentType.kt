/*
 * Gives every score entry the same null content type, so the horizontal lazy list treats all
 * entries as one kind of item.
 */
package com.prinelio.core.ui.debug.search

import com.prinelio.search.GZMDebugResult

// Items have no content type.
class ScoreEntryContentType(val results: List<GZMDebugResult>) :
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
