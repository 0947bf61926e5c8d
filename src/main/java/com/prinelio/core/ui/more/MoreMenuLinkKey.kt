/*
 * Turns a lazy-list index into an item key by passing the index and the link at that index to a
 * key function supplied from outside.
 */
package com.prinelio.core.ui.more

import com.prinelio.core.model.db.action.ActionLink

/** Maps a list index to the key of the link at that index. */
class MoreMenuLinkKey(
    private val key: (Int, ActionLink) -> Any,
    private val links: List<ActionLink>,
) : (Int) -> Any {
    /**
     * Both the key function and the link lookup use the same index, so an index outside the list
     * throws.
     */
    override fun invoke(index: Int): Any {
        return key(index, links[index])
    }
}
