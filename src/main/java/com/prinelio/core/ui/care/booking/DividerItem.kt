/*
 * Draws a horizontal divider as a lazy grid item, sized from the given width and indented and
 * spaced with the theme's paddings.
 */
package com.prinelio.core.ui.care.booking

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.prinelio.core.platform.ui.theme.ConnectTheme
import modifier.expandMaxWidth

class DividerItem(val dividerWidth: Dp) : @Composable (LazyGridItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        // expandMaxWidth receives twice dividerWidth, and the start padding then indents the line.
        HorizontalDivider(modifier = Modifier.expandMaxWidth(dividerWidth * 2)
            .padding(start = ConnectTheme.sizes.padding)
            .padding(vertical = ConnectTheme.sizes.paddingHalf),)
    }
}
