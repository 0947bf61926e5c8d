/*
 * Renders the unlimited link-list card from DashboardCardData.LinkListUnlimited. The entry point
 * passes the card's colors, title and links to UnlimitedLinkListCard, which draws the title and
 * then one VerticalLinkListItem per link inside CardStyle. Unlike the two-link card, rows keep
 * VerticalLinkListItem's default icon size and spacing, and the card adds no content description
 * of its own.
 */
package com.prinelio.core.ui.dashboard.cards.linklist

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.model.db.dashboard.LinkListCardAction
import com.prinelio.core.model.local.dashboard.DashboardCardData
import com.prinelio.core.platform.ui.dashboard.CardStyle

@Composable
fun LinkListUnlimitedDashboardCard(
    modifier: Modifier = Modifier,
    card: DashboardCardData.LinkListUnlimited,
    onCardItemClick: (link: ActionLink?, position: Int, context: Context, path: String, label: String) -> Unit,
) {
    // Read during composition so the later click lambda can pass it to the outer callback.
    val context = LocalContext.current
    // Same click wiring as the two-link card: the outer callback gets the tapped action, its
    // index, the context, the card id and the action label.
    UnlimitedLinkListCard(
        modifier = modifier,
        backgroundColor = Color(card.card.backgroundColor),
        textColor = Color(card.card.textColor),
        title = card.card.title,
        links = card.card.links,
        onCardItemClick = { data: LinkListCardAction, index: Int ->
            onCardItemClick(
                data.actionLink,
                index,
                context,
                card.cardId,
                data.label
            )
        },
    )
}

@Composable
@JvmName("UnlimitedLinkListCardStyle")
internal fun UnlimitedLinkListCard(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    textColor: Color,
    title: String,
    links: List<LinkListCardAction>,
    onCardItemClick: (link: LinkListCardAction, index: Int) -> Unit,
) {
    // The caller's modifier is passed through as it is, with no semantics added.
    CardStyle(
        color = backgroundColor,
        contentColor = textColor,
        modifier = modifier,
    ) {
        Column {
            Text(text = title)
            // The index is the zero-based position in links, so tapping the third row reports 2. A
            // null iconTintColor is passed as null, which leaves that icon untinted.
            links.forEachIndexed { index, link ->
                VerticalLinkListItem(
                    label = link.label,
                    iconUrl = link.iconImageUrl,
                    iconTintColor = link.iconTintColor?.let { Color(it) },
                    onClick = { onCardItemClick(link, index) },
                )
            }
        }
    }
}
