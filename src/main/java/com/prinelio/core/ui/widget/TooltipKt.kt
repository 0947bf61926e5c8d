/*
 * Draws a full-width tooltip card on the inverse surface color, with a title, a subtitle and a
 * close icon button. tooltip is the simpler entry point: it calls tooltipContent with checked
 * fixed to false and ignores the Boolean that its callback receives. tooltipContent passes its
 * checked value back through onButtonClick when the close button is tapped, so the caller decides
 * what that flag means.
 */
@file:JvmName("TooltipKt")
package com.prinelio.core.ui.widget

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.prinelio.core.platform.ui.theme.ConnectTheme

@Composable
@JvmName("Tooltip")
fun tooltip(
    modifier: Modifier,
    title: String,
    subtitle: String,
    onButtonClick: () -> Unit
) {
    tooltipContent(modifier, title, subtitle, false, { onButtonClick() })
}

@Composable
fun tooltipContent(
    modifier: Modifier,
    title: String,
    subtitle: String,
    checked: Boolean,
    onButtonClick: (Boolean) -> Unit
) {
    val c = ConnectTheme.colors.scheme
    val containerColor = c.inverseSurface

    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12),
        color = containerColor
    ) {
        // contentColorFor looks the container color up in the Material theme's color scheme, and
        // uses the current content color if it finds no match there; this color tints both texts
        // and the icon.
        val contentColor = contentColorFor(containerColor)
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all the width the icon button leaves, so the button
            // stays at the end of the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = title, color = contentColor)
                Text(text = subtitle, color = contentColor)
            }
            IconButton(onClick = { onButtonClick(checked) }) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null, tint = contentColor)
            }
        }
    }
}
