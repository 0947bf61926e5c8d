/*
 * Renders a dashboard image card as a compact clickable card with header, title, body and footer
 * text. SmallImageDashboardCard reads the fields of a DashboardCardData.Image and passes them to
 * StyledSmallImageCard. StyledSmallImageCard places ClickableCardContent inside a DashboardCard
 * and uses two colour pairs, one for the outer card and one for the inner content. A click on the
 * inner content goes back to the caller through onCardClick.
 */
package com.prinelio.core.ui.dashboard.cards.image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.dashboard.cards.ClickableCardContent
import com.prinelio.core.model.local.dashboard.DashboardCardData
import com.prinelio.core.platform.ui.dashboard.DashboardCard

/**
 * Unlike StyledBigImageCard, this function takes no padding, so it leaves contentPadding to
 * DashboardCard's default. The inner content colours are passed as Long values taken from each
 * Color's packed value.
 */
@Composable
fun StyledSmallImageCard(
    modifier: Modifier,
    cardContainerColor: Color,
    cardContentColor: Color,
    containerColor: Color,
    contentColor: Color,
    headerText: String?,
    titleText: String,
    bodyText: String?,
    footerText: String?,
    onClick: () -> Unit
) {
    DashboardCard(
        backgroundColor = cardContainerColor,
        contentColor = cardContentColor,
        modifier = modifier,
        content = {
            ClickableCardContent(
                onClick,
                headerText,
                titleText,
                bodyText,
                footerText,
                containerColor.value.toLong(),
                contentColor.value.toLong(),
            ).invoke(currentComposer, 0)
        }
    )
}

@Composable
fun SmallImageDashboardCard(
    modifier: Modifier = Modifier,
    card: DashboardCardData.Image,
    onCardClick: (cardData: DashboardCardData, title: String, subtitle: String?, buttonText: String?, imageUrl: String?) -> Unit
) {
    // The outer card takes the card colours, the inner content takes the button colours.
    StyledSmallImageCard(
        modifier = modifier,
        cardContainerColor = Color(card.card.backgroundColor),
        cardContentColor = Color(card.card.textColor),
        containerColor = Color(card.card.buttonBackgroundColor),
        contentColor = Color(card.card.buttonTextColor),

        headerText = card.card.imageUrl,
        titleText = card.card.title,
        bodyText = card.card.subtitle,
        footerText = card.card.buttonText,
        onClick = {
            onCardClick(card, card.card.title, card.card.actionUrl, card.card.buttonText, null)
        }
    )
}
