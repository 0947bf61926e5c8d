package com.prinelio.core.ui.dashboard.cards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Transparent card holding a row or column of items (nav links, stacked cards): TransparentCard
 * with the title colour switching to the overlay colour while enabled, and the title midpoint
 * reported as a Float.
 */
@Composable
fun TransparentCardWithItems(
    modifier: Modifier = Modifier,
    title: String,
    titleTextColor: Color?,
    overlayTitleTextColor: Color?,
    enabled: Boolean,
    debugTitleTag: String,
    onPositionChanged: (Float) -> Unit,
    content: @Composable () -> Unit,
) {
    // enabled drives the switch to the overlay colour, and debugTitleTag only labels the colour
    // animation. The midpoint goes through toFloat whatever number type TransparentCard reports.
    TransparentCard(
        modifier = modifier,
        title = title,
        defaultTextColor = titleTextColor,
        selectedTextColor = overlayTitleTextColor,
        isSelected = enabled,
        titleColorAnimationLabel = debugTitleTag,
        onMidpointChange = { onPositionChanged(it.toFloat()) },
    ) { _ ->
        content()
    }
}

/**
 * Item text colour inside a transparent card: the overlay colour while enabled, else the normal
 * colour, animated between the two.
 */
@Composable
fun transparentCard(
    overlayTextColor: Color,
    textColor: Color,
    enabled: Boolean,
    debugTag: String,
): State<Color> = animateCardColor(overlayTextColor, textColor, enabled, debugTag)
