/*
 * Builds the dashboard's link cards in Compose, plus sample link cards for previews. DashboardCard
 * reads the colors, image URLs, text lines and click action from a DashboardCardData.Link and
 * passes them to StyledCard. StyledCard draws a clickable GZCard with an optional cropped
 * background image, then picks the one-column or two-column layout. Both layouts are built from
 * CardImage, CardTextLines and CardIconButton. CardGroupRow and DashboardCardPair arrange cards in
 * rows, and DashboardGridCard hides detail on cards whose weight is small.
 */
package com.prinelio.core.ui.dashboard.cards.link

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.prinelio.core.model.db.dashboard.DashboardCardDetail
import com.prinelio.core.model.db.dashboard.LinkCard
import com.prinelio.core.model.local.dashboard.DashboardCardData
import com.prinelio.core.model.local.dashboard.TintedCard
import com.prinelio.core.platform.ui.dashboard.GZCard
import com.prinelio.core.platform.ui.dashboard.GZCardDefaults
import com.prinelio.core.platform.ui.theme.ConnectTheme

// Sample link card with fixed colors, used for previews
fun createDefaultLinkCard(
    pre: String = "Pre Title",
    title: String = "Title",
    pst: String = "Post Title"
): DashboardCardData.Link {

    val defaultDetail = DashboardCardDetail(
        "link",
        0,
        null,
        null,
        null
    )

    // The two color literals are larger than Int's range, so Kotlin reads them as Long, and
    // toInt() gives the signed ARGB Int that the constructor takes.
    val previewCard = LinkCard(
        "card",
        defaultDetail,
        false,
        null,
        null,
        null,
        "",
        null,
        pre,
        title,
        pst,
        true,
        0xFFFFFFFF.toInt(),
        0xFF444444.toInt()
    )

    return DashboardCardData.Link(previewCard)
}

@Composable
fun RowScope.DashboardCardPair(
    modifier: Modifier = Modifier,
    cardTop: DashboardCardData,
    weightTop: Float,
    cardBottom: DashboardCardData,
    weightBottom: Float,
    onCardClick: (DashboardCardData, String?, String?, String?, String?) -> Unit
) {

    Column(
        modifier = modifier
            .weight(1f, fill = true)
            .fillMaxHeight(),
        verticalArrangement = Arrangement.spacedBy(DashboardCardGroupDimension.cardSpacing.dp)
    ) {

        // Each weight is a share of the column. For example, weights 2 and 1 give the top card 2/3
        // and the bottom card 1/3 of the height left after spacing. Modifier.weight rejects values
        // that are not positive, so both weights must be above zero.
        val totalWeight = weightTop + weightBottom
        DashboardGridCard(
            modifier = Modifier.weight(weightTop / totalWeight),
            card = cardTop,
            width = weightTop,
            onCardClick = onCardClick
        )
        DashboardGridCard(
            modifier = Modifier.weight(weightBottom / totalWeight),
            card = cardBottom,
            width = weightBottom,
            onCardClick = onCardClick
        )
    }
}

@Composable
fun DashboardGridCard(
    modifier: Modifier,
    card: DashboardCardData,
    width: Float,
    onCardClick: (DashboardCardData, String?, String?, String?, String?) -> Unit
) {
    // The weight doubles as a size threshold. The icon is shown only above xSmallHeight, and the
    // pre and post titles only above smallHeight.
    DashboardCard(
        modifier = modifier,
        padding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
        card = card,
        width = width,
        showItem = width > DashboardCardGroupDimension.GridItemHeight.xSmallHeight,
        showTitle = width > DashboardCardGroupDimension.GridItemHeight.smallHeight,
        onCardClick = onCardClick,
        onClick = null
    )
}

@Composable
fun DashboardCard(
    modifier: Modifier,
    padding: PaddingValues = PaddingValues(GZCardDefaults.getCardPadding()),
    card: DashboardCardData,
    selected: Boolean = false,
    width: Float = DashboardCardGroupDimension.resolveCardHeight(card),
    showItem: Boolean = true,
    showTitle: Boolean = true,
    onCardClick: (DashboardCardData, String?, String?, String?, String?) -> Unit,
    onClick: (() -> Unit)? = null
)
{
    // Any TintedCard supplies its own background. Every other card falls back to the theme's card
    // background.
    val cardBackgroundColor = (card as? TintedCard)?.let { tinted ->
        Color(tinted.backgroundColor)
    } ?: ConnectTheme.colors().card.background

    val cardForegroundColor = (card as? DashboardCardData.Link)?.let { background ->
        Color(background.card.textColor)
    } ?: ConnectTheme.colors().card.content

    val cardImageUrl: String? = (card as? DashboardCardData.Link)?.let { it.card.backgroundImageUrl }

    // The icon, pre title and post title are dropped when the caller hides them. The main title is
    // kept whatever showTitle says.
    val cardIconUrl: String? = if (showItem)  (card as? DashboardCardData.Link)?.let { it.card.iconImageUrl } else null

    val cardLinePreTitle: String? = if (showTitle) (card as? DashboardCardData.Link)?.let { it.card.linePreTitle } else null
    val cardLineTitle: String? = (card as? DashboardCardData.Link)?.let { it.card.lineTitle }
    val cardLinePostTitle: String? = if (showTitle) (card as? DashboardCardData.Link)?.let { it.card.linePostTitle } else null
    // Only link cards get a card-level click. remember keyed on the callback and the link keeps
    // the same lambda across recompositions, so the clickable modifier is not rebuilt each time.
    // The callback receives the link, its title and its action URL, with the last two arguments
    // null.
    val cardOnClick = (card as? DashboardCardData.Link)?.let { link ->
        remember(onCardClick, link) {
            {
                onCardClick(
                    link,
                    link.card.lineTitle,
                    link.card.actionUrl,
                    null,
                    null
                )
            }
        }
    }

    // Cards that are not links still render, but with no image, no text and no card-level click.
    StyledCard(
        modifier = modifier,
        padding = padding,
        selected = selected,
        width = width,
        background = cardBackgroundColor,
        textColor = cardForegroundColor,
        imageUrl = cardImageUrl,
        iconImageUrl = cardIconUrl,
        linePreTitle = cardLinePreTitle,
        lineTitle = cardLineTitle,
        linePostTitle = cardLinePostTitle,
        onCardClick = cardOnClick,
        onClick = onClick,
    )
}

@Composable
fun LinkCardLayout(
    width: Float,
    imageUrl: String?,
    preText: String?,
    title: String?,
    postText: String?,
    onCardClick: (() -> Unit)?,
) {

    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Balances the trailing icon button so the centered column stays centered
        if (onCardClick != null) Spacer(Modifier.minimumInteractiveComponentSize())

        // width is used as a minimum height in dp, so a card is at least as tall as its weight
        // value.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .heightIn(min = width.dp)
                .weight(1f, fill = true)
                .padding(GZCardDefaults.getContentPadding()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Image above the text
            CardImage(boxModifier = Modifier.padding(bottom = ConnectTheme.spacing().small), imageUrl = imageUrl)

            // Text lines
            CardTextLines(textAlign = TextAlign.Center, title = preText, preTitle = title, linkPath = postText)
        }

        // Icon button at the end of the row
        CardIconButton(preTitle = title, onClick = onCardClick)
    }
}




@Composable
internal fun StyledCard(
    modifier: Modifier,
    padding: PaddingValues,
    selected: Boolean,
    width: Float,
    background: Color,
    textColor: Color,
    imageUrl: String?,
    iconImageUrl: String?,
    linePreTitle: String?,
    lineTitle: String?,
    linePostTitle: String?,
    onCardClick: (() -> Unit)?,
    onClick: (() -> Unit)?
) {
    GZCard(
        background,
        textColor,
        modifier,
        padding
    ) {
        // The Box fills the card so the whole surface takes clicks. With no callback the clickable
        // is disabled rather than removed.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(enabled = onCardClick != null) { onCardClick?.invoke() }
        ) {
            if (imageUrl != null) {
                // The image is drawn before the layout, so it sits behind the text. Crop fills the
                // card without stretching the image.
                AsyncImage(
                    model = imageUrl,
                    contentDescription = null,
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.Crop
                )
            }
            // Selected cards use the wide layout with the icon beside the text. The plain onClick,
            // not onCardClick, drives the arrow button in both layouts.
            if (selected) {
                TwoColumnLinkCard(width, iconImageUrl, linePreTitle, lineTitle, linePostTitle, onClick)
            } else {
                LinkCardLayout(width, iconImageUrl, linePreTitle, lineTitle, linePostTitle, onClick)
            }
        }
    }
}

@Composable
fun CardGroupRow(
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit
) {
    // IntrinsicSize.Min gives the row the tallest child's minimum intrinsic height. Children that
    // use fillMaxHeight, such as DashboardCardPair's column, then stretch to match.
    Row(
        modifier = modifier
            .padding(GZCardDefaults.getCardPadding())
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(DashboardCardGroupDimension.cardSpacing.dp),
        verticalAlignment = Alignment.Top
    ) {
        content()
    }
}

@Composable
fun TwoColumnLinkCard(
    col1Width: Float,
    imageUrl: String?,
    title: String?,
    preTitle: String?,
    linkPath: String?,
    onClick: (() -> Unit)?
) {

    Row(
        modifier = Modifier,
    ) {

        // This inner row takes all the width the arrow button leaves, and centers the image and
        // text vertically.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .heightIn(min = col1Width.dp)
                .weight(1f, fill = true)
                .padding(GZCardDefaults.getContentPadding()),
            horizontalArrangement = Arrangement.spacedBy(ConnectTheme.spacing().medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Image beside the text
            CardImage(imageUrl = imageUrl)
            // Here the slots keep their names: title is the small label, preTitle the large line,
            // and linkPath the body.
            CardTextLines(textAlign = TextAlign.Start, title = title, preTitle = preTitle, linkPath = linkPath)
        }
        // The large-line text doubles as the button's content description for accessibility.
        CardIconButton(preTitle = preTitle, onClick = onClick)
    }
}

@Composable
fun CardIconButton(
    boxModifier: Modifier = Modifier,
    preTitle: String?,
    onClick: (() -> Unit)?
) {
    // With no callback nothing is emitted, so the row has no gap where the button would be.
    if (onClick != null)
        IconButton(
            onClick = onClick,
            modifier = boxModifier,
        ) {
            Icon(Icons.Filled.KeyboardArrowRight, contentDescription = preTitle)
        }
}

@Composable
fun CardTextLines(
    boxModifier: Modifier = Modifier,
    textAlign: TextAlign,
    title: String?,
    preTitle: String?,
    linkPath: String?
) {
    // Each Text fills the width, so textAlign, not the column's Start alignment, sets where the
    // text sits.
    Column(
        modifier = boxModifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(ConnectTheme.spacing().small),
        horizontalAlignment = Alignment.Start
    ) {
        // Null or blank lines are skipped, so spacedBy adds space only between lines that are
        // shown. Only this first line is clipped to one line with an ellipsis; the others wrap.
        if (title != null && title.isNotBlank()) {
            Text(
                text = title,
                modifier = Modifier.fillMaxWidth(),
                style = ConnectTheme.typography().labelSmall,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                textAlign = textAlign
            )
        }
        if (preTitle != null && preTitle.isNotBlank()) {
            Text(
                text = preTitle,
                modifier = Modifier.fillMaxWidth(),
                style = ConnectTheme.typography().titleLarge,
                textAlign = textAlign
            )
        }
        if (linkPath != null && linkPath.isNotBlank()) {
            Text(
                text = linkPath,
                modifier = Modifier.fillMaxWidth(),
                style = ConnectTheme.typography().bodyMedium,
                textAlign = textAlign
            )
        }
    }
}

@Composable
fun CardImage(
    boxModifier: Modifier = Modifier,
    imageUrl: String?,
) {
    // A blank URL is treated like null, so no empty image slot takes space. The height comes from
    // the theme's large icon size, and the width follows the image.
    if (imageUrl != null && imageUrl.isNotBlank()) {
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier =  boxModifier.height(ConnectTheme.dimensions().icon.large)
        )
    }
}

/**
 * [createDefaultLinkCard] in the shape the Java previews call: a clear bit 2 in [mask] means
 * [message] is given as the post title; every other value keeps its default.
 */
fun createDefaultLinkCard(mask: Int, message: String?): DashboardCardData.Link =
    if (mask and 4 == 0 && message != null) createDefaultLinkCard(pst = message) else createDefaultLinkCard()
