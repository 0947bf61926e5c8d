/*
 * Renders a headed card listing link actions vertically. Each row is preceded by a divider, and
 * taps report the action's index and the action.
 */
package app.dashboard.linklist

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.dashboard.cardlayouts.ColorParser
import com.prinelio.core.model.db.dashboard.LinkListCardAction
import com.prinelio.core.platform.ui.dashboard.CardHeader
import com.prinelio.core.platform.ui.dashboard.DashboardDivider
import com.prinelio.core.ui.dashboard.cards.linklist.VerticalLinkListItem

@Composable
internal fun VerticalLinkListCard(
    title: String,
    actions: List<LinkListCardAction>,
    onActionClick: (index: Int, action: LinkListCardAction) -> Unit,
) {
    Column {
        CardHeader(title = title)
        actions.forEachIndexed { index, action ->
            DashboardDivider()
            VerticalLinkListItem(
                title = action.label,
                imageUrl = action.iconImageUrl,
                bgColor = action.iconTintColor?.let { ColorParser.parse(it) },
                onClicked = { onActionClick(index, action) },
            )
        }
    }
}
