package com.prinelio.core.ui.dashboard.cards.linklist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelio.core.model.db.dashboard.LinkListCardAction
import com.prinelio.core.platform.ui.theme.ConnectTheme

/**
 * Body of the four-link card (written from its one caller, LinkListFourLinksContent): the title,
 * clickable when onLinkClick is given, over one row of up to four link actions. A tapped action
 * reports its label and url through onClick.
 */
@Composable
fun LinkListDashboardCard(
    title: String,
    links: List<LinkListCardAction>,
    onClick: (String, String) -> Unit,
    onLinkClick: (() -> Unit)?
) {
    Column(verticalArrangement = Arrangement.spacedBy(ConnectTheme.spacing.small)) {
        // Without onLinkClick the title is plain text, with no click target or ripple.
        Text(
            text = title,
            modifier = if (onLinkClick != null) Modifier.clickable(onClick = onLinkClick) else Modifier
        )
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            // Links past the fourth are dropped. Each shown item has weight 1, so the items split
            // the row width equally. An empty list leaves an empty row under the title.
            links.take(4).forEach { link ->
                LinkListActionItem(
                    modifier = Modifier.weight(1f),
                    action = link,
                    iconSize = ConnectTheme.dimens.icon.medium,
                    onClick = { onClick(link.actionLink.label, link.actionLink.url) }
                )
            }
        }
    }
}
