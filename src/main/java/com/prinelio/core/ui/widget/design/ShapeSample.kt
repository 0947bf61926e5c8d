/*
 * Previews a Shape by drawing a bordered Surface in it, at least 100 by 64 dp, with an optional
 * centered label inside. The inner Box fills the Surface, so its click area and content padding
 * cover the whole shape, and clicks are enabled only when onClick is given.
 */
package com.prinelio.core.ui.widget.design

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.prinelio.core.platform.ui.theme.ConnectTheme

/**
 * contentPadding defaults to large horizontal and small vertical theme spacing, and it sits inside
 * the clickable area rather than shrinking it.
 */
@Composable
fun ShapeSample(
    shape: Shape,
    modifier: Modifier = Modifier,
    label: String? = null,
    contentPadding: PaddingValues =
        PaddingValues(
            horizontal = ConnectTheme.space.lg,
            vertical = ConnectTheme.space.sm,
        ),
    fontSize: TextUnit = TextUnit.Unspecified,
    onClick: (() -> Unit)? = null,
) {
    // sizeIn sets only minimums, so a long label or a larger size from the caller can still grow
    // the shape. The 1 dp border in the theme's onSurface color outlines the shape.
    Surface(
        shape = shape,
        border = BorderStroke(1.dp, ConnectTheme.colors.core.onSurface),
        modifier = modifier.sizeIn(minWidth = 100.dp, minHeight = 64.dp),
        content = {
            Box(
                contentAlignment = Alignment.Center,
                modifier =
                    Modifier
                        .fillMaxSize()
                        .clickable(enabled = onClick != null, onClick = { onClick?.invoke() })
                        .padding(contentPadding),
                content = {
                    label?.let {
                        // This is drawn only when label is non-null; otherwise the outlined shape
                        // stays empty. The caller's fontSize goes into a copy of labelLarge, so
                        // every other text setting comes from the theme.
                        Text(
                            text = it,
                            style =
                                ConnectTheme.typography.labelLarge.copy(
                                    fontSize = fontSize,
                                ),
                            textAlign = TextAlign.Center,
                        )
                    }
                },
            )
        },
    )
}
