/*
 * Wraps the Material 3 Switch so callers get colors from ConnectTheme by default, while a caller
 * can still pass its own SwitchColors; every other argument goes to Switch unchanged.
 */
@file:JvmName("SwitchKt")
package com.prinelio.core.ui.widget

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.prinelio.core.platform.ui.theme.ConnectTheme

/**
 * The default colors are read from ConnectTheme each time this is composed, so a theme change
 * recolors the switch, and a null onCheckedChange is handed to Switch as is.
 */
@Composable
fun themedSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: SwitchColors = SwitchDefaults.colors(
        checkedThumbColor = ConnectTheme.colors.scheme.onPrimary,
        checkedTrackColor = ConnectTheme.colors.scheme.primary,
        checkedBorderColor = ConnectTheme.colors.scheme.primary,
        checkedIconColor = ConnectTheme.colors.scheme.primary,
        uncheckedThumbColor = ConnectTheme.colors.scheme.onSurface,
        uncheckedTrackColor = ConnectTheme.colors.scheme.surfaceVariant,
        uncheckedBorderColor = ConnectTheme.colors.scheme.onSurface,
        uncheckedIconColor = ConnectTheme.colors.scheme.surface
    )
) {
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = colors
    )
}
