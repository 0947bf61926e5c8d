/*
 * Renders a dashboard link-list card from DashboardCardData.LinkList. The public entry point
 * unwraps the card's colors, title and links and hands them to LinkListCard, which draws the title
 * and then one LinkListActionItem per link inside CardStyle. Each item delegates to
 * VerticalLinkListItem with a large icon and small spacing. Clicks travel upward: an item reports
 * its action and index, and the entry point widens that into the five-argument callback.
 */
package com.prinelio.core.ui.dashboard.cards.linklist

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.prinelio.core.R
import com.prinelio.core.model.db.action.ActionLink
import com.prinelio.core.model.db.dashboard.LinkListCardAction
import com.prinelio.core.model.local.dashboard.DashboardCardData
import com.prinelio.core.platform.ui.dashboard.CardStyle
import com.prinelio.core.platform.ui.theme.ConnectTheme

/**
 * A null iconTintColor stays null, so the icon is drawn untinted; otherwise the stored value is
 * wrapped in Color. No notificationCount is passed, so these items never show a badge.
 */
@Composable
fun LinkListActionItem(
    modifier: Modifier = Modifier,
    action: LinkListCardAction,
    onClick: () -> Unit,
) {
    VerticalLinkListItem(
        modifier = modifier,
        label = action.label,
        iconUrl = action.iconImageUrl,
        iconTintColor = action.iconTintColor?.let { Color(it) },
        iconSize = ConnectTheme.dimens.icon.large,
        itemSpacingIn = ConnectTheme.spacing.small,
        onClick = onClick,
    )
}

@Composable
fun LinkListTwoLinksDashboardCard(
    modifier: Modifier = Modifier,
    card: DashboardCardData.LinkList,
    onCardItemClick: (link: ActionLink?, position: Int, context: Context, path: String, label: String) -> Unit,
) {
    val linkListCard = card.card
    // Read during composition because the click lambda runs later, outside composition, where
    // LocalContext cannot be read.
    val context = LocalContext.current
    // The context, the card id and the action label are added to each item click here, so the inner
    // card only reports the tapped action and its index.
    LinkListCard(
        modifier = modifier,
        backgroundColor = Color(linkListCard.backgroundColor),
        textColor = Color(linkListCard.textColor),
        title = linkListCard.title,
        links = linkListCard.links,
        onCardItemClick = { action: LinkListCardAction, index: Int ->
            onCardItemClick(action.actionLink, index, context, card.cardId, action.label)
        },
    )
}

@Composable
@JvmName("LinkListCard")
internal fun LinkListCard(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    textColor: Color,
    title: String,
    links: List<LinkListCardAction>,
    onCardItemClick: (link: LinkListCardAction, index: Int) -> Unit,
) {
    // The string resource is filled with the title and the link count, so a card with three links
    // passes the title and 3 as format arguments.
    val accessibilityLabel = stringResource(
        id = R.string.linklist_card_content_description,
        title, links.size
    )
    // The label is added on top of the caller's modifier, so the whole card exposes a single
    // description to accessibility services.
    val semanticModifier = modifier.semantics {
        contentDescription = accessibilityLabel
    }
    CardStyle(
        color = backgroundColor,
        contentColor = textColor,
        modifier = semanticModifier,
    ) {
        Column {
            Text(text = title)
            // The index is the zero-based position in links, and it reaches the outer callback
            // unchanged as its position argument.
            links.forEachIndexed { index, link ->
                LinkListActionItem(
                    action = link,
                    onClick = { onCardItemClick(link, index) },
                )
            }
        }
    }
}
