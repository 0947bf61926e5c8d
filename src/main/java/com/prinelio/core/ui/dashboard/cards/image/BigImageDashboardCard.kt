/*
 * Renders a dashboard image card as a large card with an image, text and a button.
 * BigImageDashboardCard reads the nested card fields of a DashboardCardData.Image and passes them
 * to StyledBigImageCard, turning each stored colour value into a Compose Color. StyledBigImageCard
 * places an ImageTextCard inside a DashboardCard container. A click on the inner ImageTextCard
 * goes back to the caller through onCardClick.
 */
package com.prinelio.core.ui.dashboard.cards.image

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.dashboard.cards.ImageTextCard
import com.prinelio.core.model.local.dashboard.DashboardCardData
import com.prinelio.core.platform.ui.dashboard.DashboardCard
import com.prinelio.core.platform.ui.dashboard.GZCardDefaults

/**
 * Passes a null image description, so the inner card gets an empty description through the
 * fallback in StyledBigImageCard. The click lambda sends the card data object to onCardClick,
 * along with values read from its nested card.
 */
@Composable
fun BigImageDashboardCard(
    modifier: Modifier = Modifier,
    card: DashboardCardData.Image,
    onCardClick: (cardData: DashboardCardData, title: String, subtitle: String?, buttonText: String?, imageUrl: String?) -> Unit
) {
    StyledBigImageCard(
        modifier = modifier,
        containerColor = Color(card.card.backgroundColor),
        contentColor = Color(card.card.textColor),
        imageUrl = card.card.imageUrl,
        imageDescription = null,
        title = card.card.title,
        subtitle = card.card.subtitle,
        buttonContainerColor = Color(card.card.buttonBackgroundColor),
        buttonContentColor = Color(card.card.buttonTextColor),
        buttonText = card.card.buttonText,
        onClick = {
            onCardClick(card, card.card.title, card.card.actionUrl, card.card.buttonText, null)
        }
    )
}

/**
 * Turns nullable inputs into non-null values before it hands them on. If padding is passed as
 * null, the content gets no padding (PaddingValues()) rather than the default. A null image URL or
 * description becomes an empty string. The NaN aspectRatio is passed on as it is, and the button
 * colours stay nullable.
 */
@Composable
@JvmName("StyledBigImageCard")
fun StyledBigImageCard(
    modifier: Modifier = Modifier,
    padding: PaddingValues? = GZCardDefaults.contentPadding,
    containerColor: Color,
    contentColor: Color,
    imageUrl: String?,
    imageDescription: String?,
    aspectRatio: Float = Float.NaN,
    title: String,
    subtitle: String?,
    buttonContainerColor: Color?,
    buttonContentColor: Color?,
    buttonText: String?,
    onClick: () -> Unit,
) {
    DashboardCard(
        modifier = modifier,
        backgroundColor = containerColor,
        contentColor = contentColor,
        contentPadding = padding ?: PaddingValues(),
        content = {
            ImageTextCard(
                onClick = onClick,
                aspectRatio = aspectRatio,
                imageUrl = imageUrl ?: "",
                imageDescription = imageDescription ?: "",
                title = title,
                subtitle = subtitle,
                buttonText = buttonText,
                buttonContainerColor = buttonContainerColor,
                buttonContentColor = buttonContentColor
            )
        }
    )
}
