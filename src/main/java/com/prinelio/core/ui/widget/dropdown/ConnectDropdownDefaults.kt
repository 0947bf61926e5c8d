/*
 * Supplies theme-derived colours and a drop-down arrow icon for dropdown menus. The container
 * colour and MenuItemColors are read from ConnectTheme.colors inside composition, and the arrow
 * icon turns with the expanded flag.
 */
package com.prinelio.core.ui.widget.dropdown

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import com.prinelio.core.platform.ui.theme.ConnectTheme

object ConnectDropdownDefaults {
    @Composable
    fun getContainerColor(): Color {
        val colors = ConnectTheme.colors
        // Every dropdown container takes one theme colour, colorScheme.surface.
        return colors.colorScheme.surface
    }

    @Composable
    fun getMenuItemColors(): MenuItemColors {
        // The six reads below use the same ConnectTheme.colors expression; each one feeds exactly
        // one MenuItemColors argument.
        val colors = ConnectTheme.colors
        val colors2 = ConnectTheme.colors
        val colors3 = ConnectTheme.colors
        val extendedColors = ConnectTheme.colors
        val colors4 = ConnectTheme.colors
        val colors5 = ConnectTheme.colors
        // Text and the leading and trailing icons use colorScheme.onSurface when enabled and
        // onSurfaceLesser when disabled, in MenuItemColors argument order.
        return MenuItemColors(colors.colorScheme.onSurface, colors2.colorScheme.onSurface, colors3.colorScheme.onSurface, extendedColors.extendedColors.onSurfaceLesser, colors4.extendedColors.onSurfaceLesser, colors5.extendedColors.onSurfaceLesser)
    }

    /**
     * The null contentDescription below marks the icon as decorative, so accessibility services do
     * not announce it.
     */
    @Composable
    fun ArrowDropDownIcon(modifier: Modifier = Modifier, expanded: Boolean) {
        // When expanded is true the arrow is rotated 180 degrees so it points up; when it is false
        // it stays at 0 and points down.
        Icon(
            imageVector = Icons.Rounded.ArrowDropDown,
            contentDescription = null,
            modifier = modifier.rotate(if (expanded) 180.0f else 0.0f)
        )
    }
}
