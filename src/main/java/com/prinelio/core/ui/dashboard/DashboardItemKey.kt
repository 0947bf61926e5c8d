/*
 * Wraps a caller-given key function so the lazy list can ask for a key by index alone; items must
 * match the list being shown.
 */
package com.prinelio.core.ui.dashboard

import com.prinelio.core.model.local.dashboard.DashboardEntry

class DashboardItemKey(
    val key: (Int, DashboardEntry) -> Any,
    val items: List<DashboardEntry>
) : (Int) -> Any {
    /**
     * This maps a list position to the key function applied to that index and its entry. An index
     * outside items throws.
     */
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
