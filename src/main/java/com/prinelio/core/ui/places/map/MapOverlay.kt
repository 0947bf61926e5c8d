package com.prinelio.core.ui.places.map

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.prinelio.core.platform.ui.theme.ConnectTheme

/**
 * A scrim along the top of a map that fades from the surface colour to clear, so the panels and
 * status bar drawn over the map stay readable.
 */
@Composable
fun MapOverlay(modifier: Modifier = Modifier) {
    // The gradient runs top to bottom, from full surface colour at the top edge to fully
    // transparent 24 dp below, so it blends into the map.
    Box(
        modifier
            .fillMaxWidth()
            .height(24.dp)
            .background(Brush.verticalGradient(listOf(ConnectTheme.colors.colorScheme.surface, Color.Transparent)))
    )
}
