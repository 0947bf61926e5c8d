@file:JvmName("ToolbarKt")
package com.prinelio.core.ui.dashboard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * The dashboard's collapsing top bar, drawn by [ToolbarContent]: [height] follows the scroll,
 * [elevation] lifts it once the list scrolls under it.
 */
@Composable
@JvmName("TopAppBar")
fun TopAppBar(
    modifier: Modifier = Modifier,
    height: Dp,
    elevation: Dp,
    containerColor: Color,
    contentColor: Color = contentColorFor(containerColor),
    contentPadding: PaddingValues,
) {
    // The height comes from the caller rather than from the content, so a collapsing height
    // applies at once. elevation is drawn as a shadow, not a tonal tint.
    Surface(
        modifier = modifier.fillMaxWidth().height(height),
        color = containerColor,
        contentColor = contentColor,
        shadowElevation = elevation,
    ) {
        Box(Modifier.padding(contentPadding))
    }
}
