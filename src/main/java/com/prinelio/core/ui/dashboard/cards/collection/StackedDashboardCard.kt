/*
 * Renders a dashboard card as a title over a vertical stack of bordered, tappable text entries.
 * StackedDashboardCard parses the optional title colors and converts the card's shared item
 * colors. StackedCardContent places the entries in a Column inside TransparentCardWithItems, and
 * StackedCardItem draws each one. A tap goes from the item to StackedCardContent, which adds the
 * action and its index, then to onItemClick, which also receives the card, Offset.Zero and
 * IntSize.Zero.
 */
package com.prinelio.core.ui.dashboard.cards.collection

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.prinelio.core.model.db.dashboard.LinkListCardAction
import com.prinelio.core.model.db.dashboard.StackedCardWithItems
import com.prinelio.core.model.local.dashboard.DashboardCardData
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.dashboard.cards.TransparentCardWithItems
import app.dashboard.cardlayouts.ColorParser

/** Dashboard card that displays a stacked card. */
@Composable
fun StackedDashboardCard(
    modifier: Modifier = Modifier,
    card: DashboardCardData.Stacked,
    enabled: Boolean,
    onMidpointChange: (Float) -> Unit,
    onItemClick: (StackedCardWithItems, LinkListCardAction, Int, Offset, IntSize) -> Unit,
) {
    // Item colors come from the card as color ints shared by every item, while the title colors
    // are optional strings parsed here. The modifier passed to this card is applied to a Box
    // that wraps the content.
    Box(modifier = modifier) {
        // A null title becomes an empty string. The click lambda always passes Offset.Zero and
        // IntSize.Zero, so receivers get no position or size from this card.
        StackedCardContent(
            title = card.card.title ?: "",
            items = card.card.items,
            titleTextColor = card.card.titleTextColor?.let { ColorParser.toComposeColor(it) },
            overlayTitleTextColor = card.card.overlayTitleTextColor?.let { ColorParser.toComposeColor(it) },
            enabled = enabled,
            backgroundColor = Color(card.card.itemBackgroundColor),
            borderColor = Color(card.card.itemBorderColor),
            textColor = Color(card.card.itemTextColor),
            onPositionChanged = onMidpointChange,
            onClick = { action, index ->
                onItemClick(card.card, action, index, Offset.Zero, IntSize.Zero)
            },
        )
    }
}

/**
 * Draws one action as a Surface with the theme's medium shape and a 1 dp border, and the whole
 * surface takes the tap.
 */
@Composable
fun StackedCardItem(
    modifier: Modifier = Modifier,
    action: LinkListCardAction,
    backgroundColor: Color,
    borderColor: Color,
    textColor: Color,
    onClick: () -> Unit,
) {
    // Setting contentColor gives the Text inside its default color, which is why the Text sets no
    // color of its own.
    Surface(
        modifier = modifier
            .clickable(onClick = onClick),
        shape = ConnectTheme.shapes.medium,
        color = backgroundColor, // Background color
        contentColor = textColor, // Text color
        border = BorderStroke(width = 1.dp, color = borderColor),
    ) {
        Text(text = action.label)
    }
}

@Composable
fun StackedCardContent(
    title: String,
    items: List<LinkListCardAction>,
    titleTextColor: Color?,
    overlayTitleTextColor: Color?,
    enabled: Boolean,
    backgroundColor: Color,
    borderColor: Color,
    textColor: Color,
    onPositionChanged: (Float) -> Unit,
    onClick: (LinkListCardAction, Int) -> Unit,
) {
    // A bare Modifier is passed because the caller's modifier is already on the wrapping Box. Here
    // enabled reaches only the title colors; the item colors are fixed and do not change with it.
    TransparentCardWithItems(
        modifier = Modifier,
        title = title,
        titleTextColor = titleTextColor,
        overlayTitleTextColor = overlayTitleTextColor,
        enabled = enabled,
        debugTitleTag = "stacked card title color",
        onPositionChanged = onPositionChanged,
    ) {
        Column {
            // Every item gets the same three colors. The trailing lambda is the item's onClick,
            // which forwards the action with its position in items.
            items.forEachIndexed { index, item ->
                StackedCardItem(
                    action = item,
                    backgroundColor = backgroundColor,
                    borderColor = borderColor,
                    textColor = textColor,
                ) {
                    onClick(item, index)
                }
            }
        }
    }
}
