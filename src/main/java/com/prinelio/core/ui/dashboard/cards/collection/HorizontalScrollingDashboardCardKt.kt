/*
 * Draws a dashboard card whose items sit in one sideways-scrolling row, each item being a square
 * image above a label. HorizontalScrollingDashboardCard unpacks the card data into plain values
 * and passes them to HorizontalScrollingCardSection. That section places a LazyRow inside a
 * TransparentCard and forwards midpoint changes as Double. Item clicks come back up as an index
 * and an item, and the outer function adds the card, the label and the title. The selected flag
 * drives colour animations for the title and for each item label.
 */
package com.prinelio.core.ui.dashboard.cards.collection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.prinelio.core.R
import com.prinelio.core.model.db.dashboard.HorizontalScrollingCardItem
import com.prinelio.core.model.local.dashboard.DashboardCardData
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.dashboard.cards.animateCardColor
import com.prinelio.core.ui.dashboard.cards.TransparentCard

@Composable
fun HorizontalScrollingDashboardCard(
    modifier: Modifier = Modifier,
    card: DashboardCardData.HorizontalScrolling,
    selected: Boolean,
    expanded: Boolean,
    onMidpointChange: (Double) -> Unit,
    onItemClick: (DashboardCardData.HorizontalScrolling, Int, HorizontalScrollingCardItem, String, String) -> Unit,
) {
    // Inside this block, title, items and the colour fields resolve against card.card, not against
    // the outer card.
    with(card.card) {
        // A null title becomes an empty string both on screen and in the click callback, while a
        // null colour stays null. The click lambda is remembered, so it is rebuilt only when
        // onItemClick or card changes. For example, a click on index 2 calls onItemClick(card, 2,
        // item, item.label, title or "").
        HorizontalScrollingCardSection(
            modifier = modifier,
            title = title ?: "",
            items = items,
            titleColor = titleTextColor?.let { Color(it) },
            overlayColor = overlayTitleTextColor?.let { Color(it) },
            selected = selected,
            expanded = expanded,
            onMidpointChange = onMidpointChange,
            onItemClick = remember(onItemClick, card) {
                { index: Int, item: HorizontalScrollingCardItem ->
                    onItemClick(card, index, item, item.label, title ?: "")
                }
            }
        )
    }
}

/**
 * Each item has a fixed width of 130 dp, and aspectRatio(1f) makes the image 130 dp tall as well.
 * The same placeholder shows while the image loads and when loading fails.
 */
@Composable
fun HorizontalScrollingCardItem(
    modifier: Modifier,
    item: HorizontalScrollingCardItem,
    selected: Boolean,
    onSizeChanged: (IntSize) -> Unit,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .width(130.dp)
            .clickable(onClick = onClick)
    ) {
        AsyncImage(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(ConnectTheme.shapes.medium)
                .onSizeChanged { onSizeChanged(it) },
            model = item.imageUrl,
            contentDescription = item.imageContentDescription,
            placeholder = painterResource(id = R.drawable.placeholder_image),
            error = painterResource(id = R.drawable.placeholder_image),
            contentScale = ContentScale.Crop
        )

        // The label colour moves from overlayTextColor when not selected to textColor when
        // selected. Putting the item id in the label gives each item its own animation label.
        val overlayColor = animateCardColor(
            defaultTextColor = Color(item.overlayTextColor),
            selectedTextColor = Color(item.textColor),
            isSelected = selected,
            animationLabel = "horizontal scrolling card item ${item.id} text color"
        )

        Text(
            item.label,
            style = ConnectTheme.typography.bodySmall,
            modifier = Modifier.padding(top = ConnectTheme.spacing.small),
            color = overlayColor.value,
        )
    }
}

@Composable
fun HorizontalScrollingCardSection(
    modifier: Modifier = Modifier,
    title: String,
    items: List<HorizontalScrollingCardItem>,
    titleColor: Color?,
    overlayColor: Color?,
    selected: Boolean,
    expanded: Boolean,
    onMidpointChange: (Double) -> Unit,
    onItemClick: (Int, HorizontalScrollingCardItem) -> Unit,
) {
    // Title colours are titleColor and overlayColor, and the midpoint value is widened to Double
    // before it is forwarded.
    TransparentCard(
        modifier = modifier,
        title = title,
        defaultTextColor = titleColor,
        selectedTextColor = overlayColor,
        isSelected = selected,
        titleColorAnimationLabel = "horizontal scrolling card title color",
        onMidpointChange = { onMidpointChange(it.toDouble()) },
        content = { _ ->
            // Image sizes reported by the items, keyed by their position
            val itemSizes = remember { mutableStateMapOf<Int, IntSize>() }
            LazyRow {
                // Keys come from item.id, so each row's state follows its item rather than its
                // position when the list changes.
                items(
                    count = items.size,
                    key = HorizontalScrollingItemKey(
                        { _, item -> item.id },
                        items,
                    ),
                    contentType = HorizontalScrollingItemContentType(
                        items,
                    ),
                    itemContent = HorizontalScrollingItemContent(
                        items,
                        expanded,
                        { index, size -> itemSizes[index] = size },
                        onItemClick,
                    ),
                )
            }
        },
    )
}
