/*
 * Renders a cycle dashboard card. CycleDashboardCard extracts the title, pages and optional title
 * colors and passes them to CycleCardContent, which puts PagesCardContent inside a
 * TransparentCard. A page click becomes a page id string and an action URL, and a lambda
 * remembered on onPageClick and card turns that into a five-argument call with the card title
 * first and two nulls last. The height of the intersected page goes to TransparentCard with its
 * index converted to a string key. Midpoint pixels are converted to Dp with the current density.
 */
package com.prinelio.core.ui.dashboard.cards.collection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import app.dashboard.cardlayouts.PagesCardContent
import com.prinelio.core.model.db.dashboard.CycleCardPage
import com.prinelio.core.model.local.dashboard.DashboardCardData
import com.prinelio.core.ui.dashboard.cards.TransparentCard

@Composable
fun CycleDashboardCard(
    modifier: Modifier = Modifier,
    card: DashboardCardData.Cycle,
    stickyHeader: Boolean,
    onMidpointChange: (Dp) -> Unit,
    onPageClick: (String?, String?, String?, String?, String?) -> Unit
) {
    val title = card.card.title
    val pages = card.card.pages
    val titleTextColor = card.card.titleTextColor?.let { Color(it) }
    val overlayTitleTextColor = card.card.overlayTitleTextColor?.let { Color(it) }
    // Binds the card to the page click callback
    val onCardPageClick: (String?, String?) -> Unit = remember(onPageClick, card) {
        { pageId, action -> onPageClick(card.card.title, pageId, action, null, null) }
    }

    CycleCardContent(
        title = title ?: "",
        pages = pages,
        titleTextColor = titleTextColor,
        overlayTitleTextColor = overlayTitleTextColor,
        stickyHeader = stickyHeader,
        onMidpointChange = onMidpointChange,
        onPageClick = onCardPageClick,
        modifier = modifier
    )
}

@Composable
internal fun CycleCardContent(
    modifier: Modifier = Modifier,
    title: String,
    pages: List<CycleCardPage>,
    titleTextColor: Color?,
    overlayTitleTextColor: Color?,
    stickyHeader: Boolean,
    onMidpointChange: (Dp) -> Unit,
    onPageClick: (String?, String?) -> Unit
) {
    // The density captured here converts TransparentCard's pixel midpoint to Dp inside the lambda
    // below.
    val density = LocalDensity.current
    // The page index that PagesCardContent passes to the click handler is ignored; only the page's
    // id, converted to a string, and its action URL go upward.
    TransparentCard(
        modifier = modifier,
        title = title,
        defaultTextColor = titleTextColor,
        selectedTextColor = overlayTitleTextColor,
        isSelected = stickyHeader,
        titleColorAnimationLabel = "stacked card title color",
        onMidpointChange = { onMidpointChange(with(density) { it.toDp() }) },
        content = { onContentHeightChange ->
            // TODO: Need to pass description for accessibility for Index
            PagesCardContent(
                pages = pages,
                // setVisibility = true,
                // setAlignment = false,
                onPageClick = { _, page -> onPageClick(page.id.toString(), page.actionUrl) },
                onIntersectedItemHeightChange = { index, height -> onContentHeightChange(index.toString(), height) },
            )
        }
    )
}

/**
 * This builds a CycleCardPage from positional arguments with a fixed id of "cardId" and fixed
 * colors, so every page it creates shares one id and click callbacks cannot tell those pages
 * apart. By default the secondary button text is empty.
 */
fun sampleCyclePage(
    title: String = "Title",
    subtitle: String = "Subtitle",
    pagesPrimaryButtonText: String = "Button",
    pagesSecondaryButtonText: String = ""
) = CycleCardPage(
    "cardId",
    Color.White.toArgb(),
    Color.Black.toArgb(),
    "",
    null,
    title,
    subtitle,
    0xFFFF0000.toInt(),
    0xFFFFFFFF.toInt(),
    pagesPrimaryButtonText,
    pagesSecondaryButtonText
)
