/*
 * Shows SaveParkingControls inside an animated visibility scope, padded horizontally by the
 * theme's padding, and hands it the dismiss callback unchanged.
 */
package com.prinelio.core.ui.parking.spot

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelio.core.platform.ui.theme.ConnectTheme

/**
 * Animated wrapper that shows the save parking controls with horizontal theme padding.
 */
class ParkingOverlayVisibilityContent(
    private val onDismiss: (Any?) -> Unit
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        val modifier: Modifier = Modifier.padding(horizontal = ConnectTheme.dimensions.horizontalPadding)
        SaveParkingControls(modifier, onDismiss)
    }
}
