/*
 * Draws one provider result row for each lazy list index. Each row shows the result at that index
 * in a full-width card, with a divider above it unless it is the first row. Taps go to
 * onItemClick.
 */
package com.prinelio.core.ui.providers.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import com.prinelio.core.model.local.physician.PhysicianSearchResult

/**
 * ProviderListPanelContent passes count = results.size with this same list, so every index it asks
 * for is in range.
 */
class ProviderResultItemContent(
    val items: List<PhysicianSearchResult>,
    val onItemClick: (Int, PhysicianSearchResult) -> Unit
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val result = items[index]
        // A divider goes only between rows, so the first row has none above it.
        if (index > 0) {
            // Three rows give dividers above rows 1 and 2, two in all.
            HorizontalDivider()
        }
        // The click passes both the position and the item, so callers need not look the item up
        // again.
        ProviderResultCard(null, result) {
            // The closure captures this call's index and result, so a tap reports the row as it
            // was drawn.
            onItemClick(index, result)
        }
    }
}
