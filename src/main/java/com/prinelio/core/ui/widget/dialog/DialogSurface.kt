/*
 * Wraps content in a full-width Material Surface with dialog defaults: the theme's large rounded
 * corners and its core surface color.
 */
package com.prinelio.core.ui.widget.dialog

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.prinelio.core.platform.ui.theme.ConnectTheme
import com.prinelio.core.platform.ui.theme.RoundedCornerShape as ConnectCornerShape

/**
 * contentColor is derived from containerColor through contentColorFor, so overriding only the
 * container color also changes the default content color. JvmName fixes the JVM method name as
 * DialogSurface.
 */
@Composable
@JvmName("DialogSurface")
fun DialogSurface(
    modifier: Modifier = Modifier,
    shape: RoundedCornerShape = ConnectCornerShape.large,
    containerColor: Color = ConnectTheme.colors.core.surface,
    contentColor: Color = contentColorFor(containerColor),
    contentPadding: PaddingValues = PaddingValues(),
    content: @Composable () -> Unit,
) {
    // contentPadding comes after fillMaxWidth in the modifier passed in, so it pads outside the
    // Surface's shape and color. The drawn Surface ends up narrower than the full width by the
    // horizontal padding.
    Surface(
        shape = shape,
        color = containerColor,
        contentColor = contentColor,
        modifier =
            modifier
                .fillMaxWidth()
                .padding(contentPadding),
        content = content,
    )
}
