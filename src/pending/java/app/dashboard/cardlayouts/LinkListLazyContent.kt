/*
 * Shows link list actions in a lazy horizontal row, with side padding and gaps both equal to the
 * card elevation. The row's items are built by ScrollListLambda from the items, the expanded flag
 * and both callbacks.
 */
package app.dashboard.cardlayouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.prinelio.core.model.db.dashboard.LinkListCardAction
import com.prinelio.core.platform.ui.dashboard.GZCardDefaults

@Composable
fun ColumnScope.LinkListLazyContent(
    items: List<LinkListCardAction>,
    expanded: Boolean,
    onIntersectedItemHeightChange: (Int, Int) -> Unit,
    onItemClick: (Int, LinkListCardAction) -> Unit
) {
    val elevation = GZCardDefaults.getCardElevation()
    // The content lambda is remembered on all four inputs, so a new callback instance on each
    // recomposition rebuilds it.
    LazyRow(
        contentPadding = PaddingValues(horizontal = elevation),
        horizontalArrangement = Arrangement.spacedBy(elevation),
        content = remember(onIntersectedItemHeightChange, items, expanded, onItemClick) {
            ScrollListLambda(items, expanded, onIntersectedItemHeightChange, onItemClick)
        }
    )
}
