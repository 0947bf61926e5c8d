/*
 * Renders a headed card that shows at most the first four link actions side by side at equal
 * widths. Any actions past the fourth are not drawn. Instead the header's see-more callback is
 * enabled, so the caller can show the rest.
 */
package app.dashboard.linklist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelio.core.model.db.dashboard.LinkListCardAction
import com.prinelio.core.platform.ui.dashboard.CardHeader
import com.prinelio.core.platform.ui.dashboard.GZCardDefaults
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.dashboard.cards.linklist.LinkListActionItem

@Composable
internal fun FourLinksCard(
    title: String,
    actions: List<LinkListCardAction>,
    onMoreClick: (() -> Unit)?,
    onActionClick: (index: Int, action: LinkListCardAction) -> Unit,
) {
    Column {
        CardHeader(
            title = title,
            seeMoreClicked = onMoreClick.takeIf { actions.size > 4 },
        )
        Row(
            modifier = Modifier
                .padding(bottom = ConnectTheme.spacing.sm)
                .padding(horizontal = GZCardDefaults.CardPadding),
            horizontalArrangement = Arrangement.SpaceEvenly,
        ) {
            // Fewer than four actions get the small icon size, and four or more get the large one,
            // so three actions use the small size.
            val iconSize = when {
                actions.size < 4 -> ConnectTheme.dimensions.quickAction.iconSizeSmall
                else -> ConnectTheme.dimensions.quickAction.iconSizeLarge
            }
            // take(4) keeps the start of the list, so the reported indices match the positions in
            // actions. A tap on the third item reports 2.
            actions.take(4).forEachIndexed { index, action ->
                LinkListActionItem(
                    modifier = Modifier.weight(1f),
                    button = action,
                    iconSize = iconSize,
                    onClick = { onActionClick(index, action) },
                )
            }
        }
    }
}
