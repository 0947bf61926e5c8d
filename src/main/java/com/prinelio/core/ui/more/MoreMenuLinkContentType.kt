/*
 * Supplies the content type for each more-menu row; any index inside links yields null, so every
 * row shares one slot type.
 */
package com.prinelio.core.ui.more

import com.prinelio.core.model.db.action.ActionLink

/** All rows share the same (null) content type. */
class MoreMenuLinkContentType(
    private val links: List<ActionLink>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The lookup still throws for an index outside the list, even though every row returns
        // null.
        links[index]
        return null
    }
}
