/*
 * Renders a dashboard card as a title over a horizontal row of tappable links, each a circular
 * remote image above a text label. NavLinksDashboardCard unpacks the card data, parses the
 * optional title color strings and hands everything to NavLinksContent. NavLinksContent wraps a
 * Row in TransparentCardWithItems and builds one NavLinkItem per entry. A tap travels upward: the
 * item reports it, NavLinksContent adds the item and its list index, and the outer card adds the
 * whole card before calling onItemClick.
 */
package com.prinelio.core.ui.dashboard.cards.collection

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import coil.compose.AsyncImage
import com.prinelio.core.model.db.dashboard.NavLinksCardItem
import com.prinelio.core.model.db.dashboard.NavLinksCardWithItems
import com.prinelio.core.model.local.dashboard.DashboardCardData
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.dashboard.cards.TransparentCardWithItems
import com.prinelio.core.ui.dashboard.cards.transparentCard
import app.dashboard.cardlayouts.ColorParser

/** Dashboard card that displays a nav links card. */
@Composable
fun NavLinksDashboardCard(
    modifier: Modifier = Modifier,
    card: DashboardCardData.NavLinks,
    enabled: Boolean,
    compactMode: Boolean,
    onMidpointChange: (Float) -> Unit,
    onItemClick: (NavLinksCardWithItems, NavLinksCardItem?, Int, Offset, IntSize) -> Unit,
) {
    // A null title becomes an empty string, while missing title colors stay null and are passed on
    // as null. The click lambda always sends Offset.Zero and IntSize.Zero, so receivers of
    // onItemClick get no tap position or icon size from this card.
    NavLinksContent(
        modifier = modifier,
        title = card.card.title ?: "",
        items = card.card.items,
        titleTextColor = card.card.titleTextColor?.let { ColorParser.toComposeColor(it) },
        overlayTitleTextColor = card.card.overlayTitleTextColor?.let { ColorParser.toComposeColor(it) },
        enabled = enabled,
        compact = compactMode,
        onPositionChanged = onMidpointChange,
        onClick = { item, index ->
            onItemClick(card.card, item, index, Offset.Zero, IntSize.Zero)
        },
    )
}

/**
 * Draws one link as a clickable column with the icon above the label; onIconSizeChanged receives
 * the icon's measured size each time it changes.
 */
@Composable
fun NavLinkItem(
    modifier: Modifier = Modifier,
    item: NavLinksCardItem,
    enabled: Boolean,
    onIconSizeChanged: (IntSize) -> Unit,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(horizontal = ConnectTheme.spacing.small),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Shown behind the icon until the image has loaded
        var iconBackgroundColor by remember { mutableStateOf(Color.LightGray) }

        // The icon is capped at the theme's large icon width, kept square by aspectRatio(1f) and
        // clipped to a circle. Only onSuccess clears the gray background, so it stays visible
        // behind the error image when a load fails. A tint is applied only when iconTintColor is
        // non-null.
        AsyncImage(
            model = item.imageUrl,
            contentDescription = item.imageContentDescription,
            modifier = Modifier
                .widthIn(max = ConnectTheme.dimensions.icon.large)
                .aspectRatio(1f)
                .clip(CircleShape)
                .background(iconBackgroundColor)
                .onSizeChanged { onIconSizeChanged(it) },
            placeholder = painterResource(2131230981),
            error = painterResource(2131230981),
            onSuccess = { iconBackgroundColor = Color.Transparent },
            contentScale = ContentScale.Crop,
            colorFilter = item.iconTintColor?.let { ColorFilter.tint(Color(it)) },
        )
        // transparentCard gets both the overlay and the plain label color together with enabled,
        // and returns an object whose value the Text below reads. The item id in the debug tag
        // tells the items' tags apart.
        val textColor = transparentCard(
            overlayTextColor = Color(item.overlayTextColor),
            textColor = Color(item.textColor),
            enabled = enabled,
            debugTag = "nav links card item ${item.id} text color",
        )
        Text(
            text = item.label,
            modifier = Modifier.padding(top = ConnectTheme.spacing.small),
            color = textColor.value,
            textAlign = TextAlign.Center,
            style = ConnectTheme.typography.body,
        )
    }
}

@Composable
fun NavLinksContent(
    modifier: Modifier = Modifier,
    title: String,
    items: List<NavLinksCardItem>,
    titleTextColor: Color?,
    overlayTitleTextColor: Color?,
    enabled: Boolean,
    compact: Boolean,
    onPositionChanged: (Float) -> Unit,
    onClick: (NavLinksCardItem, Int) -> Unit,
) {
    // The title and its two optional colors go to TransparentCardWithItems, whose position reports
    // go straight to onPositionChanged.
    TransparentCardWithItems(
        modifier = modifier,
        title = title,
        titleTextColor = titleTextColor,
        overlayTitleTextColor = overlayTitleTextColor,
        enabled = enabled,
        onPositionChanged = onPositionChanged,
        debugTitleTag = "nav links card title color",
    ) {
        Row {
            // The index is the item's position in items, and it reaches onClick with the item.
            // Icon sizes are discarded here by the empty callback. An empty list leaves an empty
            // Row under the title.
            items.forEachIndexed { index, item ->
                NavLinkItem(
                    item = item,
                    enabled = enabled,
                    onIconSizeChanged = {},
                    onClick = { onClick(item, index) },
                )
            }
        }
    }
}
