/*
 * Draws a small, faded, pill-shaped bar in a muted theme color with theme spacing around it; it
 * handles no input.
 */
package com.prinelio.core.ui.widget.scroll

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.prinelio.core.platform.ui.theme.ConnectTheme

@Composable
fun DragHandle(
    modifier: Modifier = Modifier,
) {
    // Padding comes before size, so the 20 by 4 dp bar sits inside a larger box, and clip comes
    // before background so the fill is rounded.
    Box(
        modifier = modifier
            .padding(ConnectTheme.spacing.space16)
            .size(20.dp, 4.dp)
            .alpha(0.57f)
            .clip(RoundedCornerShape(50.dp))
            .background(ConnectTheme.colors.onSurfaceLesser)
    )
}
