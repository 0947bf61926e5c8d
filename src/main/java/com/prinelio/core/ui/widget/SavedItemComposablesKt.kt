/*
 * Draws a titled, horizontally scrolling section of saved items and the card used for a single
 * saved item. SavedItemSection lays out a header row and a LazyRow, and hands each item to the
 * caller's itemContent inside a clickable box. SavedItem stacks two layers in one Box: a
 * fixed-width column holding an optional provider icon, a divider and a background image, and a
 * gradient card that is offset over it and holds the name, the date and optional buttons. Both set
 * LocalContentColor first, so text without an explicit color takes the colour passed in.
 */
@file:JvmName("SavedItemComposablesKt")
package com.prinelio.core.ui.widget

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.ui.R
import com.prinelio.core.util.navigation.SharedTransitionKey

/**
 * Clicks on an item report both its position in items and the item itself, while the header button
 * only calls onMoreClick. The caller decides how each item looks through itemContent.
 */
@Composable
@JvmName("SavedItemSection")
fun <T> SavedItemSection(
    modifier: Modifier,
    androidBackground: Color,
    title: String,
    items: List<T>,
    itemContent: @Composable (T) -> Unit,
    onItemClick: (Int, T) -> Unit,
    onMoreClick: () -> Unit,
) {
    // The Text and button inside read LocalContentColor for their default colour, so
    // androidBackground becomes the text colour of the whole section.
    CompositionLocalProvider(
        LocalContentColor provides androidBackground,
    ) {
        Column(
            modifier.fillMaxWidth(),
            Arrangement.spacedBy(ConnectTheme.spacings.xLarge),
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ConnectTheme.spacings.medium),
            ) {

                Text(
                    style = ConnectTheme.textStyles.largeBold,
                    text = title,
                )

                GenericControlButton(
                    text = stringResource(R.string.saved_cards_review_all),
                    trailingIcon = Icons.Default.ChevronRight,
                    onClick = onMoreClick,
                )
            }

            LazyRow(
                contentPadding = PaddingValues(horizontal = ConnectTheme.spacings.medium),
                horizontalArrangement = Arrangement.spacedBy(ConnectTheme.spacings.medium),
            ) {
                // itemsIndexed is given no key, so items are tracked by position. For example, a
                // click on the third entry calls onItemClick(2, item).
                itemsIndexed(items) { index, item ->
                    Box(
                        modifier = Modifier.clickable {
                            onItemClick(index, item)
                        },
                    ) {

                        itemContent(item)
                    }
                }
            }
        }
    }
}

/**
 * primaryProviderDetails is the only provider detail read here, and it only controls whether the
 * icon is shown. backgroundImageAlpha is read as a percentage.
 */
@Composable
@JvmName("SavedItem")
fun SavedItem(
    modifier: Modifier,
    primaryProviderDetails: SharedTransitionKey.ProviderDetail? = null,
    secondProviderDetails: SharedTransitionKey.ProviderDetail? = null,
    thirdProviderDetails: SharedTransitionKey.ProviderDetail? = null,
    cardTextColor: Color,
    backgroundDarkColor: Color,
    backgroundLightColor: Color,
    backgroundImageContent: Color? = null,
    backgroundImageUrl: String?,
    backgroundImageAlpha: Int,
    imageClip: CornerBasedShape,
    imageContentScale: ContentScale? = ContentScale.Crop,
    name: String,
    dateValue: String?,
    actionButton: SavedItemActionButton?,
    deleteButton: SavedItemDeleteButton?,
) {
    CompositionLocalProvider(
        LocalContentColor provides cardTextColor,
    ) {

        Box(
            modifier,
        ) {
            // This column has a fixed width and fills the Box height. Its image column takes
            // weight(1f), so it gets whatever height is left after the icon, the divider and the
            // bottom spacer.
            Column(
                verticalArrangement = Arrangement.spacedBy(ConnectTheme.spacings.xSmall),
                modifier = Modifier
                    .width(ConnectTheme.dimensions.widthSizeXMedium)
                    .fillMaxHeight(),
            ) {
                // With no primary provider detail the icon is skipped entirely, and the divider
                // moves up to the top.
                if (primaryProviderDetails != null) {
                    ProviderIcon(
                        icon = backgroundImageUrl,
                        size = ConnectTheme.dimensions.avatarSizeSmall,
                        tint = EmptyPainter,
                        sharedKey = primaryProviderDetails,
                        backgroundColor = Color.White,
                        border = BorderStroke(
                            1.dp,
                            ConnectTheme.colors.ourPalette.divider,
                        ),
                        paddingValues = PaddingValues(ConnectTheme.spacings.xSmall),
                    )
                }

                Box(
                    Modifier
                        .padding(start = ConnectTheme.spacings.xSmall),
                ) {
                    HorizontalDivider(
                        color = ConnectTheme.colors.ourPalette.dividerDark,
                        thickness = ConnectTheme.dimensions.outlineSizeSmall,
                    )
                }

                // A null backgroundImageContent falls back to EmptyColor. The background is
                // clipped to imageClip, so the fill follows the caller's corner shape.
                Column(
                    modifier = Modifier
                        .background(backgroundImageContent ?: EmptyColor, imageClip)
                        .fillMaxWidth()
                        .weight(1f),
                ) {
                    // The SVG decoder factory lets backgroundImageUrl point at an SVG as well as a
                    // bitmap. The request is rebuilt on every recomposition from the current
                    // context and URL.
                    val decoder = ImageRequest
                        .Builder(LocalContext.current)
                        .decoderFactory(SvgDecoder.Factory())
                        .crossfade(true)
                        .data(backgroundImageUrl)
                        .build()

                    // The percentage is turned into a fraction, so backgroundImageAlpha 60 gives
                    // alpha 0.6 and 100 gives full opacity. A null imageContentScale falls back to
                    // Crop.
                    AsyncImage(
                        modifier = Modifier
                            .alpha(backgroundImageAlpha / 100f)
                            .weight(1f),
                        model = decoder,
                        contentDescription = "BackgroundImage",
                        alignment = Alignment.BottomEnd,
                        contentScale = imageContentScale ?: ContentScale.Crop,
                    )

                }
                Spacer(Modifier.height(ConnectTheme.spacings.small))
            }


            // Card content
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .offset(
                        x = ConnectTheme.spacings.widthSizeXMedium,
                        y = ConnectTheme.spacings.heightSizeXSmall,
                    )
                    .background(
                        Brush.verticalGradient(listOf(backgroundLightColor, backgroundDarkColor)),
                        RoundedCornerShape(ConnectTheme.spacings.borderRadiusDefault),
                    )
                    .paddingHorizontal(ConnectTheme.spacings.medium)
                    .paddingHorizontal(ConnectTheme.spacings.medium),
            ) {
                // The enclosing column fills the Box and is shifted right and down with offset,
                // which changes where it draws but not its measured size. Its vertical gradient
                // runs from backgroundLightColor at the top to backgroundDarkColor at the bottom.
                Spacer(Modifier.size(ConnectTheme.spacings.medium))

                Text(
                    style = ConnectTheme.textStyles.largeBold,
                    text = name,
                )

                // A null dateValue still takes a text line, showing an empty string.
                Text(
                    style = ConnectTheme.textStyles.mediumSmall,
                    text = dateValue.orEmpty(),
                )
                // The button appears only when actionButton is non-null and shows its own label.
                actionButton?.let { androidx.compose.material3.TextButton(onClick = it.onClick) { Text(text = it.label) } }
                // Comparing with true treats a null deleteButton as not allowed. It also lets
                // deleteButton be smart-cast to non-null inside the branch.
                if (deleteButton?.deleteAllowed == true) androidx.compose.material3.TextButton(onClick = deleteButton.onDeleteClick) { Text(text = stringResource(R.string.delete)) }
            }

        }

    }

}
