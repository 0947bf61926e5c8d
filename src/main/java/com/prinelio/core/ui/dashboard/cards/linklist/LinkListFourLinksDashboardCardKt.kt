/*
 * Renders a dashboard card of action links. LinkListFourLinksDashboardCard unpacks the colors,
 * title, links and optional card-level actionUrl, then builds two callbacks: one forwards a
 * clicked item's name and action, and the other exists only when actionUrl is set.
 * LinkListFourLinksContent adds an accessibility description and provides textColor as the content
 * color before delegating to LinkListDashboardCard. LinkListActionItem draws one clickable action
 * as a tinted icon above a centered label.
 */
@file:JvmName("LinkListFourLinksDashboardCardKt")

package com.prinelio.core.ui.dashboard.cards.linklist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.prinelio.core.R
import com.prinelio.core.model.db.dashboard.LinkListCardAction
import com.prinelio.core.model.local.dashboard.DashboardCardData
import com.prinelio.core.platform.ui.dashboard.DashboardCard
import com.prinelio.core.platform.ui.theme.ConnectTheme

/**
 * Link List Four Links Dashboard Card.
 */
@Composable
fun LinkListFourLinksDashboardCard(
    modifier: Modifier = Modifier,
    card: DashboardCardData.LinkList,
    onCardItemClick: (
        cardId: String,
        pageName: String,
        cardName: String,
        cardItemName: String,
        actionName: String
    ) -> Unit = { _, _, _, _, _ -> }
) {
    val linkListCard = card.card
    val backgroundColor = Color(linkListCard.backgroundColor)
    val textColor = Color(linkListCard.textColor)
    val title = linkListCard.title
    val links = linkListCard.links

    // Fills in the card id, the fixed page name "Dashboard" and the card title, so the caller
    // supplies only the item name and the action.
    val onClick = { cardItemName: String, actionName: String ->
        onCardItemClick(
            card.card.cardId,
            "Dashboard",
            card.card.title,
            cardItemName,
            actionName
        )
    }

    // Null when the card has no actionUrl, so the content then gets no card-level action;
    // otherwise the card title is sent as both cardName and cardItemName, with the URL as
    // actionName.
    val primaryAction = linkListCard.actionUrl?.let { url ->
        { onCardItemClick(card.card.cardId, "Dashboard", card.card.title, card.card.title, url) }
    }

    LinkListFourLinksContent(
        modifier = modifier,
        backgroundColor = backgroundColor,
        textColor = textColor,
        title = title,
        links = links,
        onClick = onClick,
        onLinkClick = primaryAction
    )
}

@Composable
@JvmName("LinkListFourLinksContent")
fun LinkListFourLinksContent(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    textColor: Color,
    title: String,
    links: List<LinkListCardAction>,
    onClick: (String, String) -> Unit,
    onLinkClick: (() -> Unit)?
) {
    // The link count in the description is capped at 4: a card with 6 links is described as having
    // 4, and one with 2 as having 2.
    val contentDesc = stringResource(
        R.string.dashboard_card_header_content_description,
        title,
        minOf(links.size, 4)
    )

    DashboardCard(
        backgroundColor = backgroundColor,
        contentColor = textColor,
        modifier = modifier
            .semantics {
                contentDescription = contentDesc
            }
    ) {
        // Descendants that read LocalContentColor, as the tint fallback in LinkListActionItem
        // does, see textColor inside this block.
        CompositionLocalProvider(LocalContentColor provides textColor) {
            LinkListDashboardCard(
                title = title,
                links = links,
                onClick = onClick,
                onLinkClick = onLinkClick
            )
        }
    }
}

/**
 * Single link action: icon above a centered label
 */
@Composable
@JvmName("LinkListActionItem")
fun LinkListActionItem(
    modifier: Modifier = Modifier,
    action: LinkListCardAction,
    iconSize: Dp,
    onClick: () -> Unit
) {
    // The whole column, icon and label together, is one click target, and because padding comes
    // after clickable it lies inside the clickable area.
    Column(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(horizontal = 2.dp, vertical = ConnectTheme.spacing.extraSmall),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Tint falls back to the current content color
        val iconTint = action.iconTintColor?.let { Color(it) } ?: LocalContentColor.current
        // The null description leaves the icon out of accessibility, so the label carries the
        // meaning; the tint recolors every icon, and it uses the inherited content color when
        // iconTintColor is null.
        AsyncImage(
            model = action.iconImageUrl,
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            colorFilter = ColorFilter.tint(iconTint)
        )
        Text(
            text = action.label,
            modifier = Modifier.padding(top = ConnectTheme.spacing.small),
            textAlign = TextAlign.Center,
            style = ConnectTheme.typography.actionLabel
        )
    }
}
