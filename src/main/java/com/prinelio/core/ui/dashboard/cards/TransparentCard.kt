/*
 * Lays out a card as a title above caller content and reports a vertical midpoint built from both
 * heights. The title height comes from its Box's size callback, and content parts report their
 * heights by key through the callback passed to the content lambda. The title colour animates
 * between selected and unselected shades.
 */
package com.prinelio.core.ui.dashboard.cards

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged

import com.prinelio.core.platform.ui.dashboard.GZCardDefaults
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.platform.ui.theme.resolveColor

/**
 * Explicit colours win: a non-null selectedTextColor or defaultTextColor is used, otherwise the
 * theme's selected or unselected text colour. The returned State animates towards that target
 * whenever it changes.
 */
@Composable
fun animateCardColor(
    selectedTextColor: Color?,
    defaultTextColor: Color?,
    isSelected: Boolean,
    animationLabel: String,
): State<Color> {
    val color = if (isSelected) {
        selectedTextColor ?: resolveColor(ConnectTheme.colors.text.selected)
    } else {
        defaultTextColor ?: resolveColor(ConnectTheme.colors.text.unselected)
    }
    return animateColorAsState(color, label = animationLabel)
}

@Composable
fun TransparentCard(
    modifier: Modifier = Modifier,
    title: String?,
    defaultTextColor: Color?,
    selectedTextColor: Color?,
    isSelected: Boolean,
    titleColorAnimationLabel: String,
    onMidpointChange: (Int) -> Unit,
    content: @Composable ColumnScope.(onContentHeightChange: (String, Int) -> Unit) -> Unit,
) {
    val titleHeight = remember { mutableIntStateOf(0) }
    // Heights keyed by content part; a repeated key replaces its earlier height rather than adding
    // one.
    val contentHeights = remember { mutableStateOf(emptyMap<String, Int>()) }
    // Tallest reported part, or 0 before any report. For example, a title of 40 and heights
    // {a=100, b=60} give a midpoint of 40 + 100/2 = 90.
    val contentHeight = contentHeights.value.values.maxOrNull() ?: 0
    LaunchedEffect(titleHeight.intValue, contentHeight) {
        // Reports the vertical midpoint below the title whenever the measured heights change
        onMidpointChange(titleHeight.intValue + contentHeight / 2)
    }
    val titleColor = animateCardColor(
        selectedTextColor = selectedTextColor,
        defaultTextColor = defaultTextColor,
        isSelected = isSelected,
        animationLabel = titleColorAnimationLabel,
    )
    Column(modifier = modifier) {
        // The Box is measured even when title is null, so titleHeight then holds the empty Box's
        // height.
        Box(modifier = Modifier.onSizeChanged { titleHeight.intValue = it.height }) {
            if (title != null) {
                Text(
                    text = title,
                    modifier = Modifier.padding(
                        vertical = GZCardDefaults.verticalPadding,
                        horizontal = GZCardDefaults.horizontalPadding,
                    ),
                    color = titleColor.value,
                    style = ConnectTheme.typography.cardTitle,
                )
            }
        }
        // Each report assigns a fresh map (the old map plus the pair), which changes the state and
        // recomputes contentHeight and the midpoint.
        content { key, height ->
            contentHeights.value = contentHeights.value + (key to height)
        }
    }
}
