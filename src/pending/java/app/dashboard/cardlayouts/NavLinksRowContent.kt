/*
 * Places every nav link item in one non-scrolling, full-width row spread with SpaceBetween. Each
 * NavLinkItem reports its height through onHeight, which is forwarded with its index, and a click
 * passes the index and item to onItemClick.
 */
package app.dashboard.cardlayouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.prinelio.core.model.db.dashboard.NavLinksCardItem
import com.prinelio.core.ui.dashboard.cards.collection.NavLinkItem

@Composable
fun ColumnScope.NavLinksRowContent(
    items: List<NavLinksCardItem>,
    compact: Boolean,
    onIntersectedItemHeightChange: (Int, Int) -> Unit,
    onItemClick: (Int, NavLinksCardItem) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Weight with fill false gives each item an equal share of the width as an upper bound but
        // lets it be narrower. Each item is at least 96.dp tall.
        items.forEachIndexed { idx, item ->

            val itemModifier = Modifier
                .weight(1f, false)
                .defaultMinSize(minHeight = 96.dp)

            NavLinkItem(
                modifier = itemModifier,
                item = item,
                compact = compact,
                onHeight = { height -> onIntersectedItemHeightChange(idx, height) },
                onClick = { onItemClick(idx, item) },
            )
        }
    }
}
