/*
 * Supplies the content for each index of a lazy list. Each index picks the matching CareFilter and
 * shows it as a FilterButton in the theme's filter colors. Clicks are reported to onFilterClick
 * with that filter.
 */
package com.prinelio.core.ui.care.map

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.widget.button.FilterButton

// Renders one filter button of the filter bar.
internal class MelreTraPaneFilterBarLambdaLambdaInlinedItemsDefaultClosure60x59x4(
    private val filters: List<MelreTraViewModel.CareFilter>,
    private val onFilterClick: (MelreTraViewModel.CareFilter, Boolean) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope, p2: Int) {
        // The list index must lie within filters, or this lookup throws.
        val filter = this.filters[p2]
        val label = filter.label
        val backgroundColors = ConnectTheme.colors.extendedColors
        val contentColors = ConnectTheme.colors.extendedColors
        // Remembered per callback and filter, so recompositions reuse one click lambda until
        // either of them changes.
        val onClick = remember(this.onFilterClick, filter) {
            { selected: Boolean -> this.onFilterClick(filter, selected) }
        }
        FilterButton(
            Modifier,
            label,
            backgroundColors.filterBackground,
            contentColors.filterContent,
            filter.description,
            filter.isSelected,
            onClick,
        )
    }
}
