/*
 * Shows a color as a 48 dp circle, with its label and its RGB hex code stacked and centered below
 * it. The whole column, including its padding, takes the clicks.
 */
package com.prinelio.core.ui.widget.design

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.prinelio.core.platform.ui.theme.ConnectTheme

/**
 * The color fills the circle and also gives the hex text, so the two always agree.
 */
@Composable
fun ColorSwatch(
    color: Color,
    label: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    // Clickable comes before the padding, so the padded border area also responds to clicks.
    Column(
        modifier =
            modifier
                .clickable(onClick = { onClick?.invoke() })
                .padding(ConnectTheme.space.xs),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The content is empty, so the circle shows only color, with a theme spacing value used as
        // its shadow elevation.
        Surface(
            shape = CircleShape,
            color = color,
            shadowElevation = ConnectTheme.space.sm,
            modifier = Modifier.size(48.dp),
            content = { },
        )
        Text(
            text = label,
            style = ConnectTheme.typography.labelMedium,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = ConnectTheme.space.xs),
        )
        // Each channel is a float from 0 to 1, scaled by 255 and truncated, not rounded. A red of
        // 0.5 gives 127.5, which becomes 127 and prints as 7f, and %02x zero-pads, so 10 prints as
        // 0a.
        Text(
            // RGB channels as a hex string; alpha is left out
            text =
                String.format(
                    "#%02x%02x%02x",
                    (color.red * 255).toInt(),
                    (color.green * 255).toInt(),
                    (color.blue * 255).toInt(),
                ),
            style = ConnectTheme.typography.labelSmall,
            textAlign = TextAlign.Center,
            color = ConnectTheme.colors.extended.onSurfaceLesser,
        )
    }
}
