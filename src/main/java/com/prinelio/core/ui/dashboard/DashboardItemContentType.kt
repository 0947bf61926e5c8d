/*
 * Supplies the lazy list's content type per index by reading each entry's own contentType; an
 * index outside items throws.
 */
package com.prinelio.core.ui.dashboard

import com.prinelio.core.model.local.dashboard.DashboardEntry

class DashboardItemContentType(
    val items: List<DashboardEntry>
) : (Int) -> Any? {
    /**
     * This returns the entry's contentType so that items of the same type can share composition
     * slots.
     */
    override fun invoke(index: Int): Any? {
        return items[index].contentType
    }
}
