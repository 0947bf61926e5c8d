/*
 * Renders a headed card with one row per link action. Each tap is passed back with the action's
 * index in actions and the action itself.
 */
package app.dashboard.linklist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelio.core.model.db.dashboard.LinkListCardAction
import com.prinelio.core.platform.ui.dashboard.CardHeader
import com.prinelio.core.platform.ui.dashboard.DashboardDivider
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.dashboard.cards.linklist.LinkListActionItem

@Composable
internal fun TwoLinksCard(
    title: String,
    actions: List<LinkListCardAction>,
    onActionClick: (index: Int, action: LinkListCardAction) -> Unit,
) {
    // The bottom padding leaves space after the last row.
    Column(
        modifier = Modifier.padding(bottom = ConnectTheme.spacing.xxs),
    ) {
        CardHeader(title = title)
        actions.forEachIndexed { index, action ->
            if (index > 0) {
                DashboardDivider()
            }
            LinkListActionItem(
                action = action,
                onClick = { onActionClick(index, action) },
            )
        }
    }
}
