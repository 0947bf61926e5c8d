/*
 * Draws a Custom detail button's icon from its IconSource as a decorative icon with no content
 * description.
 */
package com.prinelio.core.ui.widget.button

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun CustomDetailIcon(
    icon: DetailButton.Custom,
    modifier: Modifier = Modifier,
) {
    Icon(
        modifier = modifier,
        painter = icon.icon.createPainter(),
        contentDescription = null,
    )
}
