/*
 * Renders a list of cycle card pages as a row of image cards that scrolls sideways only when there
 * is more than one page. The width from BoxWithConstraints fixes one width and height that every
 * card shares, and the row stretches all cards to the height of the tallest. Each card reports its
 * laid-out height with its index through onIntersectedItemHeightChange. A tap passes the index and
 * page to onPageClick.
 */
package app.dashboard.cardlayouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import com.prinelio.core.model.db.dashboard.CycleCardPage
import com.prinelio.core.platform.ui.dashboard.GZCardDefaults
import com.prinelio.core.ui.dashboard.cards.image.StyledBigImageCard

@Composable
fun CycleCardPagesContent(
    pages: List<CycleCardPage>,
    onIntersectedItemHeightChange: (Int, Int) -> Unit,
    onPageClick: (Int, CycleCardPage) -> Unit,
) {
    BoxWithConstraints {
        val elevation = GZCardDefaults.getCardElevation()
        val constraintMaxWidth = this.maxWidth

        // Several pages scroll sideways, so each card gets a capped share of the width
        val (individualItemWidth, individualItemHeight) = remember(constraintMaxWidth, pages.size) {
            // The multi-page width is capped at 84% of the container. On a 400.dp box a card is
            // 336.dp wide, unless DimensionConstants.cardHeight.dp is smaller. The remember keys
            // are only the width and the page count.
            val multiItemWidth = minOf(DimensionConstants.cardHeight.dp, constraintMaxWidth * 0.84f)
            val cardWidth =
                if (pages.size > 1) multiItemWidth else constraintMaxWidth - (elevation * 2)
            // Dividing by 1.5 gives a 3:2 card, e.g. 336.dp wide by 224.dp tall; the same ratio
            // goes to StyledBigImageCard as aspectRatio.
            val cardHeight = cardWidth / (3f / 2f)
            cardWidth to cardHeight
        }

        // IntrinsicSize.Max together with fillMaxHeight on each card makes every card as tall as
        // the tallest one.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState(), enabled = pages.size > 1)
                .padding(GZCardDefaults.getContentPadding())
                .height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.spacedBy(elevation)
        ) {
            pages.forEachIndexed { index, page ->
                val bgColor = Color(page.backgroundColor)
                val txtColor = Color(page.textColor)

                // onSizeChanged runs after layout whenever the card's size changes, so a height is
                // reported again whenever it changes.
                val itemModifier = Modifier
                    .width(individualItemWidth)
                    .fillMaxHeight()
                    .onSizeChanged { size ->
                        onIntersectedItemHeightChange(index, size.height)
                    }

                // Button colours are parsed only when set; a missing colour is passed on as null.
                StyledBigImageCard(
                    modifier = itemModifier,
                    padding = PaddingValues(),
                    containerColor = bgColor,
                    contentColor = txtColor,
                    imageUrl = page.imageUrl,
                    imageDescription = page.imageContentDescription,
                    aspectRatio = individualItemWidth / individualItemHeight,
                    title = page.title,
                    subtitle = page.subtitle,
                    buttonContainerColor = page.buttonBackgroundColor?.let { ColorParser.parse(it) },
                    buttonContentColor = page.buttonTextColor?.let { ColorParser.parse(it) },
                    buttonText = page.buttonText,
                    onClick = { onPageClick(index, page) }
                )
            }
        }
    }
}
