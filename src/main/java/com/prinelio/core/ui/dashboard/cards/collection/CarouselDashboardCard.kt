/*
 * Renders a carousel dashboard card by unpacking the card model (title, pages, ARGB color ints
 * wrapped in Color, alignment) and handing them to StackedCardContent, which places
 * CarouselCardColumnContent inside a TransparentCard. Page clicks travel upward. The column
 * reports a page, StackedCardContent reduces it to an id string and an action URL, and a
 * remembered lambda in CarouselDashboardCard adds the card title and two trailing nulls before
 * calling the caller's five-argument callback. That lambda is rebuilt only when onPageClick or
 * card changes. CarouselDashboardCardPage separately draws one clickable page on a Surface with
 * theme fallbacks for its colors.
 */
package com.prinelio.core.ui.dashboard.cards.collection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.dashboard.cardlayouts.CarouselCardColumnContent
import app.dashboard.cardlayouts.CarouselCardLayout
import com.prinelio.core.model.db.dashboard.CarouselCardPage
import com.prinelio.core.model.local.dashboard.DashboardCardData
import com.prinelio.core.model.remote.cm.dashboard.AlignmentType
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.platform.ui.theme.textColor
import com.prinelio.core.ui.dashboard.cards.TransparentCard

@Composable
fun CarouselDashboardCard(
    modifier: Modifier = Modifier,
    card: DashboardCardData.Carousel,
    stickyHeader: Boolean,
    onMidpointChange: (Dp) -> Unit,
    onPageClick: (String?, String?, String?, String?, String?) -> Unit
) {
    val title = card.card.title
    val pages = card.card.pages
    // Optional colors stay null when the model has none, while the page indicator color is always
    // wrapped because the model supplies it as a plain value.
    val titleTextColor = card.card.titleTextColor?.let { Color(it) }
    val overlayTitleTextColor = card.card.overlayTitleTextColor?.let { Color(it) }
    val pageIndicatorColor = Color(card.card.pageIndicatorColor)
    val contentAlignmentText = card.card.layoutAlignment
    // Binds the card to the page click callback
    val onCardPageClick: (String?, String?) -> Unit = remember(onPageClick, card) {
        { pageId, action -> onPageClick(card.card.title, pageId, action, null, null) }
    }

    // A missing title becomes an empty string because StackedCardContent takes a non-null String.
    StackedCardContent(
        carouselCardTitle = title ?: "",
        carouselCardPages = pages,
        titleTextColor = titleTextColor,
        overlayTitleTextColor = overlayTitleTextColor,
        stickyHeader = stickyHeader,
        pageIndicatorColor = pageIndicatorColor,
        layoutAlignment = contentAlignmentText,
        onMidpointChange = onMidpointChange,
        onPageClick = onCardPageClick
    )
}

@Composable
fun CarouselDashboardCardPage(
    modifier: Modifier = Modifier,
    layoutAlignment: AlignmentType,
    pageWidth: Dp,
    pageHeight: Dp,
    page: CarouselCardPage,
    onPageClick: () -> Unit
) {
    // The page's overlay color is used when present, otherwise the theme surface color; the same
    // value is the Surface background and the overlay given to the layout.
    val containerColor = page.backgroundOverlayColor?.let { Color(it) } ?: ConnectTheme.colors.colorScheme.surface
    // The when expression is exhaustive over the two AlignmentType values, so adding a constant to
    // that type makes this line fail to compile until it is mapped.
    val textAlignment = when (layoutAlignment) {
        AlignmentType.START -> TextAlign.Start
        AlignmentType.CENTER -> TextAlign.Center
    }
    // The content color is the page's own text color if set, otherwise one derived from the
    // container color through textColor().
    Surface(
        modifier = Modifier
            .wrapContentWidth()
            .clickable(onClick = onPageClick),
        color = containerColor,
        contentColor = page.textColor?.let { Color(it) } ?: containerColor.textColor()
    ) {
        // CarouselCardLayout yields a composable lambda that is invoked directly with the current
        // composer and 0 as its last argument.
        CarouselCardLayout(
            page = page,
            overlayColor = containerColor,
            horizontalPadding = pageWidth,
            contentOffset = pageHeight,
            alignment = layoutAlignment,
            textAlign = textAlignment
        ).invoke(currentComposer, 0)
    }
}

@Suppress("SpellCheckingInspection")
@Composable
internal fun StackedCardContent(
    modifier: Modifier = Modifier,
    carouselCardTitle: String,
    carouselCardPages: List<CarouselCardPage>,
    titleTextColor: Color?,
    overlayTitleTextColor: Color?,
    stickyHeader: Boolean,
    pageIndicatorColor: Color,
    layoutAlignment: AlignmentType,
    onMidpointChange: (Dp) -> Unit,
    onPageClick: (String?, String?) -> Unit,
) {
    // Density is read from the composition so the pixel midpoint reported by TransparentCard can
    // be converted to Dp; for example, 300 px at density 2.0 reaches onMidpointChange as 150 dp.
    val density = LocalDensity.current
    // stickyHeader is passed as isSelected together with the default and selected title colors,
    // with the color change labelled for animation tooling.
    TransparentCard(
        modifier = modifier,
        title = carouselCardTitle,
        defaultTextColor = titleTextColor,
        selectedTextColor = overlayTitleTextColor,
        isSelected = stickyHeader,
        titleColorAnimationLabel = "stacked card title color",
        onMidpointChange = { onMidpointChange(with(density) { it.toDp() }) },
        content = { onContentHeightChange ->
            // TODO: Need to pass description for accessibility for Index
            CarouselCardColumnContent(
                pages = carouselCardPages,
                alignment = layoutAlignment,
                indicatorColor = pageIndicatorColor,
                onPageClick = { _, page -> onPageClick(page.id.toString(), page.actionUrl) },
            ).invoke(this, onContentHeightChange, currentComposer, 0)
        }
    )
}
