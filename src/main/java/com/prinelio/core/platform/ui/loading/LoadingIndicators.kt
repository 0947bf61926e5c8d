@file:JvmName("LoadingIndicatorsKt")
package com.prinelio.core.platform.ui.loading

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.prinelio.core.platform.ui.theme.ConnectTheme

/** The app's indeterminate loading indicator in [color]. */
@Composable
@JvmName("LoadingIndicator")
fun LoadingIndicator(
    color: Color = ConnectTheme.colors.colorScheme.primary,
    modifier: Modifier = Modifier,
) = PlainLoadingIndicator(color, modifier)

/** The loading indicator without defaults. */
@Composable
@JvmName("PlainLoadingIndicator")
fun PlainLoadingIndicator(color: Color, modifier: Modifier) {
    // The spinner is indeterminate and takes no progress value.
    CircularProgressIndicator(modifier = modifier, color = color)
}

/** The loading indicator; see [LoadingIndicator]. */
@Composable
fun LoadingIndicators(color: Color = ConnectTheme.colors.colorScheme.primary) = LoadingIndicator(color)

/**
 * A scrim over the whole screen with the loading indicator in its centre; it takes every touch,
 * so nothing under it can be used while it shows.
 */
@Composable
fun LoadingOverlay(modifier: Modifier = Modifier) {
    // The empty click handler with no indication takes taps without a ripple. The 0.32 alpha dims
    // the content but leaves it visible.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(ConnectTheme.colors.colorScheme.scrim.copy(alpha = 0.32f))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {},
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The spinner reads ConnectTheme colours directly, so a setColors call shows only after a
        // recomposition.
        LoadingIndicator()
    }
}
